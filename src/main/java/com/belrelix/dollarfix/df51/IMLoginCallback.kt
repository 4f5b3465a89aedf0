/*
 * Reacts to the result of an IM login for one user. On success it registers the user's id, name
 * and avatar with the IM user manager and pushes updated profile data with the default device
 * serial. On a 401 failure it records the message and code through the scene, then logs out on the
 * main thread.
 */
package com.belrelix.dollarfix.df51

import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.thinkim.ThinkIM
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.bean.UpdateUserBean
import com.evtavo.thinkim.core.im.listener.LoginCallback
import com.evtavo.thinkim.core.im.manager.ThinkUserManager
import com.evtavo.thinkim.core.im.thread.ThinkThreadManager

internal class IMLoginCallback(
    private val userInfoEntity: UserInfoEntity,
    private val scene: MainScene
) : LoginCallback {

    override fun onSuccess() {
        // The numeric id is turned into a string by the template.
        ThinkUserManager.setUser(
            "${userInfoEntity.id}",
            userInfoEntity.name,
            userInfoEntity.avatar
        )
        val userBean = UpdateUserBean(
            userInfoEntity.name,
            "",
            userInfoEntity.email,
            null,
            CarIconUtils.getInstance().getDefaultSn()
        )
        ThinkIM.updateUserInfo(userBean)
        MLog.e("JChan", "login IM Success")
    }

    override fun onFail(s: String, errorCode: Int) {
        // Every other error code is ignored.
        if (errorCode == 401) {
            scene.writeConflict2File("$s - $errorCode")
            ThinkThreadManager.getInstance().runOnMainThread {
                ThinkClient.getInstance().logout()
                MLog.e("JChan", "login IM Fail")
            }
        }
    }
}
