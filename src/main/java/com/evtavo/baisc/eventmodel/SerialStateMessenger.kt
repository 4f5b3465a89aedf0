/*
 * Asks a remote blacklist endpoint whether a device serial number is locked, stores the answer on
 * the given entity and saves the entity to the local database. The work runs in a new main-scope
 * coroutine on the IO dispatcher, so the call returns before the entity changes. Any failure is
 * logged and nothing is saved.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.SerialEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SerialStateMessenger {

    companion object {
        private const val TAG: String = "SerialStateMessenger"
        private const val DEVICE_LOCK_CODE: Int = 10001
        var mSerialStateMessenger = SerialStateMessenger()
    }

    fun getSerialNoState(serialEntity: SerialEntity) {
        MainScope().launch(Dispatchers.IO) {
            try {
                val response = Get<String>("https://api.example/api/isBlacklistExists") {
                    param("headsn", serialEntity.serialNo)
                }.await()
                val json = JSONObject(response)
                // A code equal to DEVICE_LOCK_CODE sets the state to "2". Any other code sets it
                // to "0", including a missing code, which optInt reads as 0.
                if (json.optInt("code") == DEVICE_LOCK_CODE) {
                    serialEntity.serialState = "2"
                } else {
                    serialEntity.serialState = "0"
                }
                LogUtils.e(TAG, "response: $response")
                EvtaVoDBManager.db?.serialNoDao?.insertSerialEntity(serialEntity)
            } catch (e: Exception) {
                LogUtils.e(TAG, "errormsg: ${e.message}")
            }
        }
    }
}
