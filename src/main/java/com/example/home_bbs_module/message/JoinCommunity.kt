/*
 * Holds a required Int id and a position that defaults to 0.
 */
package com.example.home_bbs_module.message

class JoinCommunity(
    var id: Int,
    var position: Int = 0)
