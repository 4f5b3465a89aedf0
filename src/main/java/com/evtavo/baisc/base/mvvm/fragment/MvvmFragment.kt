/*
 * Adds view model lookups at fragment, activity and application scope on top of
 * DataBindingFragment, each delegated to the one ViewModelScope instance this fragment holds.
 */
package com.evtavo.baisc.base.mvvm.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.evtavo.baisc.base.mvvm.common.ViewModelScope

abstract class MvvmFragment<VB : ViewDataBinding> : DataBindingFragment<VB>() {
    private val mViewModelScope = ViewModelScope()

    /**
     * 获取Fragment级别作用域的ViewModel
     */
    protected open fun <T : ViewModel?> getFragmentScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getFragmentScopeViewModel(this, modelClass)
    }

    /**
     * Resolves against the activity of the fragment passed in, which need not be this one;
     * requireActivity throws if that fragment is not attached.
     */
    fun <T : ViewModel?> getActivityScopeViewModel(fragment: Fragment, modelClass: Class<T>): T {
        return mViewModelScope.getActivityScopeViewModel(fragment.requireActivity(), modelClass)
    }

    /**
     * 获取Application级别ViewModel
     */
    protected open fun <T : ViewModel?> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getApplicationScopeViewModel(modelClass)
    }
}
