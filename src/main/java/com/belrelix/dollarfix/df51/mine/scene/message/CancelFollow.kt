/*
 * Mutable pair of Ints with no defaults, so callers must supply both values.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class CancelFollow @JvmOverloads constructor(
    var followeeId: Int,//被关注的用户的ID
    var position: Int//在列表中的位置

)
