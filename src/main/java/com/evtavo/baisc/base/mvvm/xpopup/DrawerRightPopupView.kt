/*
 * Right-side XPopup drawer, half the screen wide, that owns a ViewModelStore keyed by a random
 * mWho in the shared PopupWindowInstance map. It also closes when a "com.android.home" broadcast
 * arrives. onCreate sets the side, initialises loading, creates the store and registers the
 * receiver. onDestroy undoes these, so ViewModels and the receiver only work while the drawer is
 * created.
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
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.evtavo.baisc.base.mvvm.common.PopupWindowInstance
import com.evtavo.baisc.base.mvvm.common.ViewModelScope
import com.evtavo.baisc.utils.destroyLoading
import com.evtavo.baisc.utils.initLoading
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import java.util.UUID

open class DrawerRightPopupView(@NonNull context: Context) : DrawerPopupView(context),
    ViewModelStoreOwner {
    /**
     * ViewModelScope
     */
    private val mViewModelScope = ViewModelScope()


    protected open fun <T : ViewModel?> getPopupWindowScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getPopupWindowScopeViewModel(this, modelClass)
    }

    var mWho: String
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private var keyBroadcast : KeyBroadReceiver = KeyBroadReceiver()

    /**
     * Popup mWho
     */
    init {
        mWho = UUID.randomUUID().toString()
    }

    @CallSuper
    override fun onCreate() {
        super.onCreate()
        // Set before the drawer is shown, so it slides from the right.
        drawerLayout.setDrawerPosition(PopupPosition.Right)
        initLoading(this, context)
        // Popup-scope ViewModels need this entry to exist.
        PopupWindowInstance.mViewModelStores[mWho] = ViewModelStore()
        val filter = IntentFilter().apply {
            addAction("com.android.home")
        }
        ReceiverRegisterCompat.registerReceiver(context,keyBroadcast,filter)
    }

    override val viewModelStore: ViewModelStore get() {
        // Throws when the key is absent, that is, before onCreate or after onDestroy.
        if (PopupWindowInstance.mViewModelStores[mWho] == null) {
            throw IllegalStateException("Can't access ViewModels from destroyed popup")
        }
        return PopupWindowInstance.mViewModelStores[mWho]!!
    }

    override fun getPopupWidth(): Int {
        // Half the screen width, e.g. 1080 px wide gives (1080 * 0.5).toInt() = 540.
        return (context.resources.displayMetrics.widthPixels * .5f).toInt()
    }

    @CallSuper
    public override fun onDestroy() {
        super.onDestroy()
        destroyLoading(this);
        // Unlike registration, this calls the platform method directly on the context.
        context?.unregisterReceiver(keyBroadcast)
        PopupWindowInstance.mViewModelStores.remove(mWho);
    }

    inner class KeyBroadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            // Nothing happens for a null intent or action.
            intent?.action?.let {
                when (action) {
                    "com.android.home" -> {
                        // Runs the dismiss callback, dismisses the popup and then closes its
                        // dialog if present.
                        onDismiss()
                        dismiss()
                        dialog?.dismiss()
                    }
                }
            }
        }

    }
}
