/*
 * Adds ViewModel lookup to the data-binding visibility scene. Both lookups go through one
 * ViewModelScope per scene.
 */
package com.evtavo.baisc.base.mvvm.scene

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.bytedance.scene.Scene
import com.evtavo.baisc.base.mvvm.common.ViewModelScope

abstract class MvvmVisibilityScene<VB : ViewDataBinding>: DataBindingVisibilityScene<VB>() {
    /**
     * ViewModelScope
     */
    private val mViewModelScope = ViewModelScope()

    /**
     * Scene 内 ViewModel
     */
    protected open fun <T : ViewModel?> getSceneScopeViewModel(modelClass: Class<T>): T {
        // ViewModels here are shared only within this Scene.
        return mViewModelScope.getSceneScopeViewModel(this as Scene, modelClass)
    }

    /**
     * 应用内 ViewModel
     */
    protected open fun <T : ViewModel?> getApplicationScopeViewModel(modelClass: Class<T>): T {
        // ViewModels here are shared across the whole application.
        return mViewModelScope.getApplicationScopeViewModel(modelClass)
    }
}
