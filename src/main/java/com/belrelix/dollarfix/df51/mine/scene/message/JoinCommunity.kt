/*
 * Holds an int id, a position that defaults to zero, and a new MineCommunityRecord by default.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

import com.belrelix.dollarfix.df51.mine.bean.MineCommunityRecord

class JoinCommunity(
    var id: Int,
    var position: Int = 0,
    var data: MineCommunityRecord = MineCommunityRecord(),
)
