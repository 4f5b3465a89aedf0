/*
 * Group-scene version of the data-binding base: onCreateView calls initViewModel, inflates the
 * configured layout into a binding, and sets the state view model and each bindingParams entry
 * before returning the root. onViewCreated then calls initEvent before initData, both empty by
 * default, and onDestroyView unbinds the binding.
 */
package com.evtavo.baisc.base.mvvm.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bytedance.scene.group.GroupScene
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig

/**
 * DataBinding GroupScene
 */
abstract class DataBindingGroupScene<VB : ViewDataBinding> : GroupScene() {

    private lateinit var mBinding: VB

    @Deprecated("不要使用Binding对View进行操作，这很可能会影响到MVVM的结构,从而埋下隐患")
    protected val binding: VB
        get() = mBinding

    protected abstract fun getDataBindingConfig(): DataBindingConfig
    protected abstract fun initViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        initViewModel()
        val config = getDataBindingConfig()
        // attachToParent is false, so the container only supplies layout params and the scene
        // framework attaches the view.
        mBinding = DataBindingUtil.inflate(inflater, config.layout, container, false)
        mBinding.lifecycleOwner = this
        if (config.vmVariableId != null)
            // Set before the bindingParams loop, so a param with the same id replaces the view
            // model.
            mBinding.setVariable(config.vmVariableId!!, config.stateViewModel)
        val bindingParams = config.bindingParams
        var i = 0
        val length = bindingParams.size()
        while (i < length) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
            ++i
        }
        // The layout's root must be a ViewGroup, or this cast throws ClassCastException.
        return mBinding.root as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }


    open fun initData() {

    }

    open fun initEvent() {

    }
}
