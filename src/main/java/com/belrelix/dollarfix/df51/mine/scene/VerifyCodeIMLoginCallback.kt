/*
 * The IM login callback of the verification-code scene. On success it registers the user with
 * ThinkUserManager and sends name, email and the default serial to ThinkIM. On a 401 failure it
 * records the conflict through the scene and logs out.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.thinkim.ThinkIM
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.bean.UpdateUserBean
import com.evtavo.thinkim.core.im.listener.LoginCallback
import com.evtavo.thinkim.core.im.manager.ThinkUserManager
import com.evtavo.thinkim.core.im.thread.ThinkThreadManager

class VerifyCodeIMLoginCallback(
    private val userInfoEntity: UserInfoEntity,
    private val scene: AccountCancellationGetVerifyCodeScene
) : LoginCallback {

    override fun onSuccess() {
        // The id is turned into a string for the IM user id.
        ThinkUserManager.setUser(userInfoEntity.id.toString() + "", userInfoEntity.name,
            userInfoEntity.avatar)
        // The default serial from CarIconUtils goes into the update; the second and fourth fields
        // are empty and null.
        var sn = CarIconUtils.getInstance().defaultSn
        var userBean = UpdateUserBean(userInfoEntity.name, "", userInfoEntity.email, null, sn)
        ThinkIM.updateUserInfo(userBean)
        MLog.e("JChan", "login IM Success")
    }

    /**
     * Only a 401 is handled: it records the conflict and logs out of IM on the main thread. Other
     * error codes are ignored.
     */
    override fun onFail(
        s: String,
        errorCode: Int
    ) {
        // 401 时登出IM账号
        if (errorCode == 401) {
            // The conflict is written on the calling thread before the logout is posted.
            scene.writeConflict2File(s + " - " + errorCode, userInfoEntity)
            ThinkThreadManager.getInstance().runOnMainThread(Runnable {
                ThinkClient.getInstance().logout()
                MLog.e("JChan", "login IM Fail")
            })
        }
    }
}
