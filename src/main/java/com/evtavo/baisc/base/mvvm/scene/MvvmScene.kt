/*
 * Marks a data-binding scene as MVVM without adding any behavior.
 */
package com.evtavo.baisc.base.mvvm.scene

import androidx.databinding.ViewDataBinding

abstract class MvvmScene<VB : ViewDataBinding> : DataBindingScene<VB>() {

}
