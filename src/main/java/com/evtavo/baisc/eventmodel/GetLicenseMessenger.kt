/*
 * Answers each GetLicenseMessage at once by marking it successful and sending the same object back
 * as the result, with no network call.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.base.mvvm.common.MviDispatcher

class GetLicenseMessenger : MviDispatcher<GetLicenseMessage>() {

    override fun onHandle(intent: GetLicenseMessage) {
        super.onHandle(intent)
        getLicense(intent)
    }


    fun getLicense(intent: GetLicenseMessage) {
        intent.isSuccess = true
        if(!intent.isOnekeyDownload){
            intent.viewHolder = intent.viewHolder
        }

        sendResult(intent)
    }

}
