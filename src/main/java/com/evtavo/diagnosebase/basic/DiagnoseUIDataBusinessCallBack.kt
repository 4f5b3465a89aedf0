package com.evtavo.diagnosebase.basic

import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

class DiagnoseUIDataBusinessCallBack {
    suspend fun uploadVehicleConfig(cfg: String) {
        // coroutineScope gives Post a scope, so the call suspends until done and request errors
        // reach the caller.
        coroutineScope {
            // Post the vehicle config to the default host and wait for the request to finish
            Post<String>("") {
                // cfg goes out unchanged as the JSON body.
                json(cfg)
            }.await()
        }
    }
}
