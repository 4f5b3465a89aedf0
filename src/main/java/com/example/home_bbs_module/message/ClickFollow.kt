/*
 * Single mutable followeeId, with the same shape as CancelFollow but a separate type.
 */
package com.example.home_bbs_module.message

class ClickFollow(var followeeId:Int) {

}
