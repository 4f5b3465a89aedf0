/*
 * Holds a user id, a list of SocialData and a state string; resubmit defaults to false.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class CreateSocialAuth(
    var userId: String,
    var socialDatas: List<SocialData>,
    var state: String,
    var resubmit: Boolean = false//本次审核失败后重新添加

)
