/*
 * Carries one integer followerId as a mutable value object.
 */
package com.example.home_bbs_module.message

class RemoveFansFollowers(var followerId:Int)
