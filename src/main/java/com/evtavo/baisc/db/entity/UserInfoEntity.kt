package com.evtavo.baisc.db.entity

import com.belrelix.dollarfix.basic.event.Event
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 用户信息
 * @property email String
 * @property access_token String
 * @property avatar String
 * @property bg String
 * @property cc String
 * @property goloToken String
 * @property expireTime String
 * @property name String
 * @property id String
 * @property isLogin Boolean
 * @property user_id Long
 */
@Serializable
data class UserInfoEntity(
    /**
     * 邮箱
     */
    var email: String = "",

    /**
     * 用户token
     */
    @SerializedName(value = "accessToken", alternate = ["access_token"])
    var access_token: String = "",

    /**
     * 用户头像链接
     */
    var avatar: String = "",

    var bg: String = "",

    var cc: String = "",

    /**
     * golo token
     */
    @SerializedName(value = "ccToken", alternate = ["goloToken"])
    var goloToken: String = "",

    /**
     * token过期时间
     */
    var expireTime: String = "",

    /**
     * 用户名
     */
    var name: String = "",

    /**
     * 用户id
     */
    var id: String = "",

    /**
     * 是否已登录
     */
    var isLogin: Boolean = false,

    var user_id: Long = 0L,

) : Event(), java.io.Serializable {

    /**
     * Hand-written toString overrides the data-class version: it leaves out bg and user_id and
     * labels name as "username". Any field added to the constructor must be added here by hand. It
     * prints access_token and goloToken in full, so logging this object also logs both tokens.
     */
    override fun toString(): String =
        "UserInfoEntity(email='$email', access_token='$access_token', avatar='$avatar', cc='$cc', goloToken='$goloToken', expireTime='$expireTime', username='$name', id='$id', isLogin=$isLogin)"
}
