/*
 * Parses the response's data field into the scene's user entity, then records the login, starts IM
 * login and asks the messenger for user info, in that order.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.df51.mine.scene.message.GetUserInfo
import com.google.gson.Gson
import com.evtavo.baisc.db.entity.UserInfoEntity
import org.json.JSONObject

internal fun AccountCancellationGetVerifyCodeScene.loginWithUserInfo(result: JSONObject) {
    userInfoEntity = Gson().fromJson(
        result.optString("data"),
        UserInfoEntity::class.java
    )
    // Throws if email is null.
    setLogin(email!!, userInfoEntity)
    handleIMLogin(userInfoEntity)
    mineMessenger?.input(GetUserInfo())
}
