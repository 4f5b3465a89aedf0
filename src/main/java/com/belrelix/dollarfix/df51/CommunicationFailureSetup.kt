/*
 * Fills the communication-failure dialog through chained InfoGlobalUtil setters: a title,
 * left-aligned message text, a reconnect label on the action view, and two click handlers. Close
 * only dismisses the scene's dialog. The action button dismisses the dialog first and then posts a
 * forced reconnect action.
 */
package com.belrelix.dollarfix.df51

import android.view.Gravity
import com.belrelix.dollarfix.basic.event.linkaction.BTReconnectAction
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil.Ids
import com.tcar.bbs.R

internal class CommunicationFailureSetup(private val scene: MainScene) :
    (InfoGlobalUtil) -> Unit {

    override fun invoke(v: InfoGlobalUtil) {
        v
            .setText(Ids.tv1Id, R.string.communication_failure_title)
            .setText(Ids.tv3Id, R.string.communication_failure_msg)
            .setTextGravity(Ids.tv3Id, Gravity.LEFT)
            .setText(Ids.actionId, R.string.reconnect)
            .setOnClickListener(Ids.closeId) {
                scene.communicationFailureDlg?.dismiss()
            }
            .setOnClickListener(Ids.actionId) {
                scene.communicationFailureDlg?.dismiss()
                BTReconnectAction(true).post()
            }
    }
}
