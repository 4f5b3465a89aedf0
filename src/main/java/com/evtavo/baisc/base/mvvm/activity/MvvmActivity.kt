/*
 * Base activity over DataBindingActivity that adds NetworkStateManager as an observer of its
 * lifecycle and gives subclasses ViewModels from this activity's store or the shared application
 * store.
 */
package com.evtavo.baisc.base.mvvm.activity

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.evtavo.baisc.base.core.network.NetworkStateManager
import com.evtavo.baisc.base.mvvm.common.ViewModelScope

abstract class MvvmActivity<VB : ViewDataBinding> : DataBindingActivity<VB>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate, so the observer receives the activity's later lifecycle
        // events.
        lifecycle.addObserver(NetworkStateManager)
    }

    private val mViewModelScope = ViewModelScope()

    /**
     * 获取 Activity Scope 的 ViewModel
     */
    protected fun <T : ViewModel?> getActivityScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getActivityScopeViewModel(this, modelClass)
    }

    /**
     * 获取全局的 ViewModel
     */
    protected fun <T : ViewModel?> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getApplicationScopeViewModel(modelClass)
    }
}
