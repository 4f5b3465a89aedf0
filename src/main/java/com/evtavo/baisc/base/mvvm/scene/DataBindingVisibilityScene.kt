/*
 * Builds a Scene's view from a data-binding layout described by the subclass's DataBindingConfig,
 * then wires event and data setup after the activity is created. Subclasses must implement
 * initViewModel and getDataBindingConfig. onCreateView calls them in that order, inflates and
 * binds the layout, and pushes the state ViewModel and any extra binding parameters into it. The
 * binding lives from onCreateView until onDestroyView, where it is unbound.
 */
package com.evtavo.baisc.base.mvvm.scene

import android.content.Context
import android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evtavo.baisc.base.core.scene.BaseVisibilityScene
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig

abstract class DataBindingVisibilityScene<VB : ViewDataBinding> : BaseVisibilityScene() {
    private lateinit var mBinding: VB
    private lateinit var dataBindingConfig: DataBindingConfig


    protected val binding: VB
        get() = mBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        // Runs before the config is read, so getDataBindingConfig can use ViewModels that
        // initViewModel has just created.
        initViewModel()
        dataBindingConfig = getDataBindingConfig()
        val layoutInflater =
            LayoutInflater.from(requireActivity() as Context)
        val layout = dataBindingConfig.layout
        // Inflates with no parent and ignores container. bind returns null for a layout that is
        // not a data-binding layout, and the !! then throws.
        mBinding = DataBindingUtil.bind(layoutInflater.inflate(layout, null, false))!!
        // Lets LiveData used in the layout follow this scene's lifecycle.
        mBinding.lifecycleOwner = this
        // When there is no variable id, no state ViewModel is bound.
        dataBindingConfig.vmVariableId?.toInt()
            ?.let { mBinding.setVariable(it, dataBindingConfig.stateViewModel) }
        val bindingParams = dataBindingConfig.bindingParams
        // Each key/value pair becomes one layout variable, so one screen can bind several
        // ViewModels.
        for (i in 0 until bindingParams.size()) {
            /**
             * 同一个界面绑定多个ViewModel以及其他参数
             */
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        return mBinding.root as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only after the view and binding exist, so both methods can use binding.
        initEvent()
        initData()
    }

    open fun isDebug(): Boolean {
        // Returns false when the application context or its info is missing.
        return getApplicationContext() != null && getApplicationContext()!!.applicationInfo != null && getApplicationContext()!!.applicationInfo.flags and FLAG_DEBUGGABLE != 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }

    /**
     * 初始化DatabindingConfig
     */
    protected abstract fun getDataBindingConfig(): DataBindingConfig

    /**
     * 初始化ViewModel
     */
    protected abstract fun initViewModel()
}
