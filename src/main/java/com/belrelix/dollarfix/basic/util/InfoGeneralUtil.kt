/*
 * Fills an InfoGlobalUtil panel with one of three preset messages: no data, communication failure
 * or detection failed. Each method resets the panel, sets its icon and texts, builds it, and then
 * sets the root background to 0, which is transparent. The failure messages put tappable options
 * into tv4, and these either open a help scene or go to feedback. A null panel skips the whole
 * chain through the safe calls.
 */
package com.belrelix.dollarfix.basic.util

import com.belrelix.dollarfix.basic.event.GoAnySceneEvent
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baseres.R

object InfoGeneralUtil {

    fun setNoDataObtainInfo(infoGlobalUtil: InfoGlobalUtil?){
        // Calling reset first keeps icons or texts from a previous message out of this one.
        infoGlobalUtil?.reset()
            ?.setIconImageRes(R.drawable.icon_no_data)
            ?.setText(InfoGlobalUtil.Ids.tv2Id, R.string.no_data_obtained)
            ?.build()
            ?.setBackgroundColor(InfoGlobalUtil.Ids.root, 0)
    }

    fun setCommunicationFailureInfo(infoGlobalUtil: InfoGlobalUtil?, baseScene: BaseScene){
        infoGlobalUtil?.reset()
            ?.setText(InfoGlobalUtil.Ids.tv1Id, R.string.communication_failure_title)
            ?.setText(InfoGlobalUtil.Ids.tv3Id, R.string.communication_failure_msg)
            ?.setText(InfoGlobalUtil.Ids.tv4Id, "")
            ?.setTV4Style(InfoGlobalUtil.TV4Style.Shapebg)
            ?.setSpannableText(InfoGlobalUtil.Ids.tv4Id, { option:String ->
                if(option == "0"){
                    // The option string "0" goes with the first entry of the array, here the only
                    // one.
                    submitFeedback(baseScene)
                }
            }, R.string.submit_feedback, arrayOf(R.string.submit_feedback))
            ?.build()
            ?.setBackgroundColor(InfoGlobalUtil.Ids.root, 0)
    }

    fun setDetectFailedInfo(infoGlobalUtil: InfoGlobalUtil?, baseScene: BaseScene){
        infoGlobalUtil?.reset()
            ?.setIconImageRes(R.drawable.icon_detected_failed)
            ?.setText(InfoGlobalUtil.Ids.tv2Id, R.string.detection_failed)
            ?.setText(InfoGlobalUtil.Ids.tv3Id, R.string.please_check_detection_tip)
            ?.setTV4Style(InfoGlobalUtil.TV4Style.Shapebg)
            ?.setSpannableText(InfoGlobalUtil.Ids.tv4Id, { option:String ->
                if(option == "0"){
                    howToConnectDevice(baseScene)
                }else{
                    // Every option other than "0" leads to feedback, which matches the second
                    // array entry.
                    submitFeedback(baseScene)
                }
            }, R.string.detection_failed_tip_operation, arrayOf(R.string.how_to_connect_device, R.string.submit_feedback))
            ?.build()
            ?.setBackgroundColor(InfoGlobalUtil.Ids.root, 0)
    }

    private fun howToConnectDevice(baseScene: BaseScene) {
        baseScene.pushScene("h.HOW_TO_CONNECT")
    }

    fun submitFeedback(baseScene: BaseScene) {
        // The current scene is popped before the event is posted, so the feedback scene opens
        // without this one beneath it.
        baseScene.pop()
        GoAnySceneEvent("m.FEEDBACK").post()
    }
}
