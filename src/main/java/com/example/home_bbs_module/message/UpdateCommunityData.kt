/*
 * Holds ten mutable String fields and one join Boolean, with userTotal and newsTotal stored as
 * strings rather than numbers; every field has a default, so callers can set only the named fields
 * they need.
 */
package com.example.home_bbs_module.message

class UpdateCommunityData(
    var newsFeedId: String = "",
    var id: String = "",
    var name: String = "",
    var brief: String = "",
    var iconUrl: String = "",
    var bgUrl: String = "",
    var userTotal: String = "",
    var newsTotal: String = "",
    var join: Boolean = false,
    var createId: String = "",
    var createName: String = ""
)
