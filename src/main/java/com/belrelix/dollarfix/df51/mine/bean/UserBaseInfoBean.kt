package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * The profile header of the Me tab. Each auth flag is "" or "2" while that authentication is not
 * held. Every property has a default, so absent JSON keys decode to "".
 */
@Serializable
data class UserBaseInfoBean(
    val bio: String = "",
    val bg: String = "",
    val carOwnerAuth: String = "",
    val technicianAuth: String = "",
    val socialAuth: String = ""
)
