/*
 * Centered XPopup that owns a ViewModelStore keyed by a random mWho in the shared
 * PopupWindowInstance map. It also closes itself when a broadcast with the "com.android.home"
 * action arrives. onCreate creates the store and registers the receiver. onDestroy unregisters the
 * receiver and removes the store. ViewModels and the receiver are therefore only live between
 * those two callbacks.
 */
package com.evtavo.baisc.base.mvvm.xpopup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.CallSuper
import androidx.annotation.NonNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.base.mvvm.common.PopupWindowInstance
import com.evtavo.baisc.base.mvvm.common.ViewModelScope
import com.evtavo.baisc.utils.destroyLoading
import com.evtavo.baisc.utils.initLoading
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import java.util.UUID

open class CenterPopupWindow(@NonNull context: Context) : CenterPopupView(context),
    ViewModelStoreOwner {
    /**
     * ViewModelScope
     */
    private val mViewModelScope = ViewModelScope()
    var mWho: String
    /**
     * Created with the popup and registered in onCreate.
     */
    private var keyBroadcast: KeyBroadReceiver = KeyBroadReceiver()

    protected open fun <T : ViewModel?> getPopupWindowScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getPopupWindowScopeViewModel(this, modelClass)
    }

    /**
     * Popup mWho
     */
    init {
        mWho = UUID.randomUUID().toString()
    }

    @CallSuper
    override fun onCreate() {
        super.onCreate()
        initLoading(this, context)
        // Must exist before popup-scope ViewModels are requested.
        PopupWindowInstance.mViewModelStores[mWho] = ViewModelStore()
        val filter = IntentFilter().apply {
            addAction("com.android.home")
        }
        // Registration goes through ReceiverRegisterCompat, with the popup's context.
        ReceiverRegisterCompat.registerReceiver(context, keyBroadcast, filter)
    }

    override val viewModelStore: ViewModelStore get() {
        // Throws before onCreate and after onDestroy, when the key is absent.
        if (PopupWindowInstance.mViewModelStores[mWho] == null) {
            throw IllegalStateException("Can't access ViewModels from destroyed popup")
        }
        return PopupWindowInstance.mViewModelStores[mWho]!!
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        destroyLoading(this);
        // runCatching swallows the exception unregisterReceiver throws when the receiver is not
        // registered.
        runCatching { context.unregisterReceiver(keyBroadcast) }
        PopupWindowInstance.mViewModelStores.remove(mWho);
    }

    inner class KeyBroadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            // A null intent or action falls through, and nothing happens.
            intent?.action?.let {
                when (action) {
                    "com.android.home" -> {
                        dismiss()
                    }
                }
            }
        }

    }
}
