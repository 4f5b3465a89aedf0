/*
 * Holds media files, title and content text, three nullable lists, a privacy flag and a mutable
 * timestamp.
 */
package com.belrelix.dollarfix.df51.mine.bean

import com.luck.picture.lib.entity.LocalMedia
import com.wt.mention.bean.FormatItemResult

class DraftBean(
    val mediaFile: List<LocalMedia> = ArrayList(),
    val strTitle: String = "",
    val strContent: String = "",
    val topicList: List<FormatItemResult>?,
    val userList: List<FormatItemResult>?,
    val communities: List<DraftCommunitiesData>?,
    val isPrivate: Boolean = false,
    var currentTime: Long = 0
) {

    override fun toString(): String {
        // The text leaves out currentTime, so two drafts that differ only in that value print the
        // same.
        return "DraftBean(mediaFile=$mediaFile, strTitle='$strTitle', strContent='$strContent', topicList=$topicList, userList=$userList, communities=$communities, isPrivate=$isPrivate)"
    }

}
