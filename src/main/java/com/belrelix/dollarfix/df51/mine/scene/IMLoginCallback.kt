/*
 * Reacts to the result of an IM login for one user. On success it registers the user's id, name
 * and avatar and pushes profile details, including the default sn, to the IM service. On failure
 * only code 401 is handled: the conflict is recorded through the LoginScene, then the client logs
 * out on the main thread.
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

class IMLoginCallback(
    private val userInfoEntity: UserInfoEntity,
    private val loginScene: LoginScene
) : LoginCallback {

    override fun onSuccess() {
        // The id is turned into a String before use as the IM user key.
        ThinkUserManager.setUser(
            userInfoEntity.id.toString() + "",
            userInfoEntity.name,
            userInfoEntity.avatar
        )

        val defaultSn = CarIconUtils.getInstance().getDefaultSn()
        val userBean = UpdateUserBean(userInfoEntity.name, "", userInfoEntity.email, null, defaultSn)
        ThinkIM.updateUserInfo(userBean)
        MLog.e("JChan", "login IM Success")
    }

    /**
     * Any failure code other than 401 is ignored with no logging.
     */
    override fun onFail(message: String, code: Int) {
        if (code == 401) {

            loginScene.writeConflict2File("$message - $code", userInfoEntity)

            // The logout and its log are posted to the main thread, so they run after the conflict
            // has been written.
            ThinkThreadManager.getInstance().runOnMainThread(Runnable {
                ThinkClient.getInstance().logout()
                MLog.e("JChan", "login IM Fail")
            })

        }
    }
}
