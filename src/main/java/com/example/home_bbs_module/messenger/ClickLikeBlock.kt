/*
 * Fills the POST body for a like, with every value sent as a string. A comment like adds commentId
 * and, if set, awardUserId. A feed like adds whichever of communityId, communityCreateId and
 * createId are set. Both kinds always add newsFeedId and thumbType.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.ClickLike
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

/**
 * @Description: 点赞
 */
class ClickLikeBlock(private val clickLike: ClickLike) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        val paras = HashMap<String, String>()
        post.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        if (clickLike.isComments) {
            paras["commentId"] = "${clickLike.id}"
        }

        if (clickLike.isComments) {
            // An id of zero or below counts as absent and is left out. For example, awardUserId 0
            // adds nothing, while 12 adds "12".
            if (clickLike.awardUserId > 0) {
                paras["awardUserId"] = "${clickLike.awardUserId}"
            }
        } else {
            if (clickLike.communityId > 0) {
                paras["communityId"] = "${clickLike.communityId}"
            }
            if (clickLike.communityCreateId > 0) {
                paras["communityCreateId"] = "${clickLike.communityCreateId}"
            }
            if (clickLike.createId > 0) {
                paras["createId"] ="${clickLike.createId}"
            }
        }

        // Sent for both kinds of like, so a comment like also carries newsFeedId.
        paras["newsFeedId"] = "${clickLike.newsFeedId}"
        paras["thumbType"] = "${clickLike.thumbType}"
        post.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        post.json(paras)
    }
}
