package com.evtavo.baisc.base.mvvm.scene

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.evtavo.baisc.base.core.scene.BaseAyncVisibleScene
import com.evtavo.baisc.base.mvvm.common.ViewModelScope

/**
 * Adds scene- and application-scoped view model lookups to the async visible scene.
 */
abstract class AsynInflateMvvmVisibilityScene<VB : ViewDataBinding> : BaseAyncVisibleScene<VB>() {
    private val mViewModelScope = ViewModelScope()

    /**
     * 获取SceneScope级别的ViewModel
     * @param <T>        ViewModel子类
     * @param modelClass ViewModel类对象
     * @return SceneScope 级别的ViewModel
     */
    protected open fun <T : ViewModel?> getSceneScopeViewModel(modelClass: Class<T>): T {
        // Passes this scene as the scope owner, so the view model follows this scene.
        return mViewModelScope.getSceneScopeViewModel(this, modelClass)
    }

    /**
     * 获取Application级别的ViewModel
     * @param <T>        ViewModel子类
     * @param modelClass ViewModel类对象
     * @return Application 级别的ViewModel
     */
    protected open fun <T : ViewModel?> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return mViewModelScope.getApplicationScopeViewModel(modelClass)
    }
}
