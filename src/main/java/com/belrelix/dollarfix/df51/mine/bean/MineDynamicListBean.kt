package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * One page of the user's own posts. Every field has a default, so a JSON reply that omits a key
 * still decodes.
 */
@Serializable
data class MineDynamicListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: MutableList<MineDynamicRecord> = mutableListOf(),
    val size: Int = 0,
    val total: Int = 0
) {
    /**
     * createId and imageHeight are var: the adapter marks the drafts entry with createId -100 and
     * caches the measured picture height. liked is 1 when liked, 2 when not.
     */
    @Serializable
    data class MineDynamicRecord(
        var contentUrls: MutableList<String> = mutableListOf(),
        var createId: Int = 0,
        var createName: String = "",
        var fileType: Int = 0,
        var iconUrl: String = "",
        var imageHeight: Int = 0,
        var liked: Int = 2,
        var likedCount: Int = 0,
        var title: String = ""
    )
}
