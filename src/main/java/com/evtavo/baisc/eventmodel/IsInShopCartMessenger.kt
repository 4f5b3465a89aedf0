/*
 * Checks whether a software item is already in the shopping cart: onHandle passes each message to
 * isInShopCart, which looks up a cart row by sn and softId, stores the answer on the same message
 * and sends it back.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.db.EvtaVoDBManager

/**
 * @ClassName IsInShopCartMessenger
 * @Description  通过SoftId判断软件是否已在购物车中
 */
class IsInShopCartMessenger : MviDispatcher<IsInShopCartMessage>() {

    override fun onHandle(intent: IsInShopCartMessage) {
        super.onHandle(intent)

        isInShopCart(intent)
    }

    fun isInShopCart(intent: IsInShopCartMessage) {
        scopeLife {
            // Both sn and softId must be set, since a null in either throws.
            val shopCartEntity = EvtaVoDBManager.db.shoppingCartDao
                .getShopCarEntityBySoftId(intent.sn!!, intent.softId!!)
            intent.isInShopCart = shopCartEntity != null
            sendResult(intent)
        }
    }

}
