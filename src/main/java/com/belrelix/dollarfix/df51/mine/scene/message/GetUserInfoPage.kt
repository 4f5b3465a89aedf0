/*
 * Mutable holder for a user id, a required page number, and a page size that defaults to ten.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class GetUserInfoPage(
    var userId: String = "",
    var pageNum: Int,
    var pageSize: Int = 10,
) {

}
