/*
 * Receives add-or-delete messages through the MviDispatcher and applies each to the shopping-cart
 * table inside a scopeLife coroutine. It then sends the same message back as the result once the
 * database call has returned.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.db.EvtaVoDBManager

class AddOrDelSoftMessenger : MviDispatcher<AddOrDelSoftMessage>() {
    override fun onHandle(intent: AddOrDelSoftMessage) {
        super.onHandle(intent)
        addOrDelSoft(intent)
    }

    fun addOrDelSoft(intent: AddOrDelSoftMessage) {
        scopeLife {
            // Type 0 requires softDetail and other types require carSoft; a null one throws at the
            // non-null assertion before sendResult.
            if(intent.type == 0){
                EvtaVoDBManager.db.shoppingCartDao.insertShopCarEntity(intent.softDetail!!)
            }else{
                EvtaVoDBManager.db.shoppingCartDao.deleteCarSoftwareBeanBySoftId(intent.carSoft!!.serialNo,intent.carSoft!!.softId)
            }
            // Sent only after the insert or delete, so receivers are told after the table changes.
            sendResult(intent)
        }
    }
}
