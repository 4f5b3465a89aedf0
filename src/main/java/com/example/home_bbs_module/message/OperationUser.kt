/*
 * Mutable holder for user and community ids, a type and a name; position defaults to 0 and state
 * to -1.
 */
package com.example.home_bbs_module.message

class OperationUser(var userId: Int, var communityId: Int, var type: Int,var position: Int = 0, var userName: String, var state:Int = -1)
