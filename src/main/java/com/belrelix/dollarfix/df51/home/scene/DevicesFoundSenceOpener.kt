package com.belrelix.dollarfix.df51.home.scene

import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.event.diag.TokenEvent
import org.greenrobot.eventbus.EventBus

/**
 * Verifies login state and opens the [DevicesFoundSence] scene, or posts
 * [TokenEvent] if the user is not logged in.
 */
internal class DevicesFoundSenceOpener(
    private val scene: TabHomeScene,
) : () -> Unit {
    override fun invoke() {
        // A missing login flag counts as logged out, so only an explicit true opens the scene.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            // Posts the token event and returns without opening the scene.
            EventBus.getDefault().post(TokenEvent())
            return
        }
        scene.pushScene(DevicesFoundSence.newInstance())
    }
}
