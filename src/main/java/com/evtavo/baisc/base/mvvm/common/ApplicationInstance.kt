/*
 * Holds a single ViewModelStore in a singleton, so application-scope ViewModels are shared by
 * every provider built on it.
 */
package com.evtavo.baisc.base.mvvm.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

object ApplicationInstance : ViewModelStoreOwner {
    private var mAppViewModelStore: ViewModelStore = ViewModelStore()
    override val viewModelStore: ViewModelStore get() {
        return mAppViewModelStore
    }

}
