/*
 * Holds one shared, mutable map from string keys to ViewModel stores.
 */
package com.evtavo.baisc.base.mvvm.common

import androidx.lifecycle.ViewModelStore

import java.util.HashMap

object PopupWindowInstance {
    val mViewModelStores = HashMap<String, ViewModelStore>()
}
