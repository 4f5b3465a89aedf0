/*
 * Holds an integer id plus a position that defaults to 0.
 */
package com.example.home_bbs_module.message

class SecedeCommunity(var id: Int, var position: Int = 0)
