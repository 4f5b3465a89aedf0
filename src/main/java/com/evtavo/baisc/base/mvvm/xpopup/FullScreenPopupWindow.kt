/*
 * Full-screen XPopup that owns a ViewModelStore keyed by a random mWho in the shared
 * PopupWindowInstance map. onCreate creates the store and initialises loading. viewModelStore
 * serves the store only while its entry exists. onDestroy tears down loading, then removes and
 * clears the store. Popup-scope ViewModels therefore live from onCreate to onDestroy.
 */
package com.evtavo.baisc.base.mvvm.xpopup

import android.content.Context
import androidx.annotation.CallSuper
import androidx.annotation.NonNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.lxj.xpopup.impl.FullScreenPopupView
import com.evtavo.baisc.base.mvvm.common.PopupWindowInstance
import com.evtavo.baisc.base.mvvm.common.ViewModelScope
import com.evtavo.baisc.utils.destroyLoading
import com.evtavo.baisc.utils.initLoading
import java.util.UUID

open class FullScreenPopupWindow(@NonNull context: Context) : FullScreenPopupView(context),
    ViewModelStoreOwner {
    var mWho: String

    /**
     * ViewModelScope
     */
    private val mViewModelScope = ViewModelScope()


    protected open fun <T : ViewModel?> getPopupWindowScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getPopupWindowScopeViewModel(this, modelClass)
    }

    /**
     * Popup mWho
     */
    init {
        // Random per instance, so each popup gets a separate map entry.
        mWho = UUID.randomUUID().toString()
    }

    @CallSuper
    override fun onCreate() {
        super.onCreate()
        initLoading(this, context)
        // Must precede any getPopupWindowScopeViewModel call.
        PopupWindowInstance.mViewModelStores[mWho] = ViewModelStore()
    }

    override val viewModelStore: ViewModelStore get() {
        // Throws if the popup is not yet created or already destroyed.
        if (PopupWindowInstance.mViewModelStores[mWho] == null) {
            throw IllegalStateException("Can't access ViewModels from destroyed popup")
        }
        return PopupWindowInstance.mViewModelStores[mWho]!!
    }

    @CallSuper
    public override fun onDestroy() {
        super.onDestroy()
        destroyLoading(this);
        // clear() calls onCleared on each stored ViewModel. A missing entry yields null, and the
        // ?. skips the clear.
        PopupWindowInstance.mViewModelStores.remove(mWho)?.clear();
    }
}
