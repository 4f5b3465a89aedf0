/*
 * Abstract base that gives subclasses a BaseConnectionService for processing Messages.
 */
package com.melbevan.ramessageservice.model

import android.os.Message
import com.melbevan.ramessageservice.BaseConnectionService

abstract class RaChain(val baseConnectionService: BaseConnectionService) {
    
    /**
     * Subclasses may return null instead of a Message.
     */
    abstract fun proceed(message: Message, isSyncCall: Boolean) : Message?
}
