/*
 * Deletes each listed cart entry from the database with one call per entry. It then returns the
 * same message so observers can refresh.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.db.EvtaVoDBManager

class ShopCartDelMessenger : MviDispatcher<ShopCartDelMessage>() {
    override fun onHandle(intent: ShopCartDelMessage) {
        super.onHandle(intent)
        delSoft(intent)
    }

    private fun delSoft(intent: ShopCartDelMessage) {
        scopeLife {
            // softs must be set; an empty list deletes nothing and still sends the result.
            for (i in 0 until intent.softs!!.size) {
                EvtaVoDBManager.db.shoppingCartDao.deleteSoftDetailEntity(intent.softs!![i])
            }
            sendResult(intent)
        }
    }
}
