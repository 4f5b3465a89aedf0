/*
 * Single mutable followeeId, with the same shape as ClickFollow but a separate type.
 */
package com.example.home_bbs_module.message

class CancelFollow(var followeeId:Int) {
}
