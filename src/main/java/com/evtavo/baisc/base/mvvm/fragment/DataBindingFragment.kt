/*
 * Inflates a data-binding layout from the config a subclass supplies, binds the state view model
 * and extra variables into it, and returns the view that initDecodeWindow builds from the binding
 * root. onCreateView calls initViewModel before getDataBindingConfig, onViewCreated then calls
 * initEvent before initData, and onDestroyView unbinds the binding.
 */
package com.evtavo.baisc.base.mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evtavo.baisc.base.core.BaseFragment
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig

/**
 * DataBinding Fragment
 */
abstract class DataBindingFragment<VB : ViewDataBinding> : BaseFragment() {

    private lateinit var mBinding: VB

    protected val binding: VB
        get() = mBinding

    protected abstract fun getDataBindingConfig(): DataBindingConfig
    protected abstract fun initViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before getDataBindingConfig, so the config built next can refer to view models set
        // up here.
        initViewModel()
        val config = getDataBindingConfig()
        mBinding = DataBindingUtil.inflate(inflater,config.layout,container,false)
        val view = initDecodeWindow(mBinding.root)
        mBinding.lifecycleOwner = this
        // The view model is set first, so a bindingParams entry with the same variable id
        // overwrites it.
        if (config.vmVariableId != null)
            mBinding.setVariable(config.vmVariableId!!, config.stateViewModel)
        val bindingParams = config.bindingParams
        var i = 0
        val length = bindingParams.size()
        while (i < length) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
            ++i
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
        initData()
    }

    /**
     * Tests the bit with value 2 (ApplicationInfo.FLAG_DEBUGGABLE) in the host app's flags;
     * requireActivity throws IllegalStateException if the fragment is detached.
     */
    open fun isDebug() = requireActivity().applicationInfo != null && requireActivity().applicationInfo.flags and 2 != 0

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }
}
