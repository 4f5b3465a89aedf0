/*
 * Variant of BaseScene whose view comes from a data binding layout described by
 * getDataBindingConfig instead of getLayoutId. It calls initViewModel first, then binds the
 * config's view model and extra variables, and exposes the binding as null until it exists.
 * Sub-view bindings made through bindView are kept and unbound with the main binding when the view
 * is destroyed.
 */
package com.evtavo.diagnosebase.basic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig

abstract class DataBindingScene<VB : ViewDataBinding> : BaseScene() {

    private lateinit var mBinding: VB
    
    protected val binding: VB?
        get() = if (::mBinding.isInitialized) mBinding else null

    private lateinit var dataBindingConfig: DataBindingConfig
    
    /**
     * 当前Fragment是否可见
     */
    private var isFragmentVisible = false

    /**
     * 是否加载过数据
     */
    private var isDataLoaded = false

    private val tbindingList: MutableList<ViewDataBinding> = arrayListOf()

    override fun onCreateView(inflate: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        // initViewModel must run before the config is read, since the config carries the
        // stateViewModel to bind.
        initViewModel()
        dataBindingConfig = getDataBindingConfig()
        val inflater = LayoutInflater.from(requireActivity())
        // The layout must be a data binding layout, otherwise bind returns null and !! throws.
        mBinding = DataBindingUtil.bind(inflater.inflate(dataBindingConfig.layout, null, false))!!
        mBinding.lifecycleOwner = this
        dataBindingConfig.vmVariableId?.let { mBinding.setVariable(it, dataBindingConfig.stateViewModel) }
        val bindingParams = dataBindingConfig.bindingParams
        for (i in 0 until bindingParams.size()) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        return mBinding.root as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // super.onViewCreated calls initView first; this no-argument initData is separate from
        // initData(bundle), which runs later from onActivityCreated.
        initData()
    }

    open fun isDebug(): Boolean {
        return applicationContext != null && applicationContext!!.applicationInfo != null && applicationContext!!.applicationInfo.flags and 2 != 0
    }

    protected abstract fun getDataBindingConfig(): DataBindingConfig

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
        for (binding in tbindingList) {
            binding.unbind()
        }
    }

    protected abstract fun initViewModel()

    open fun initData() {}

    /**
     * Returns null when the main binding is not created yet or vid is not found; each binding made
     * is kept for unbinding in onDestroyView.
     */
    protected fun <T : ViewDataBinding> bindView(vid: Int): T? {
        var b: T? = null
        if (binding != null) {
            val view = binding!!.root.findViewById<View>(vid)
            if (view != null) {
                b = DataBindingUtil.bind(view)
            }
        }
        if (b != null) {
            tbindingList.add(b)
        }
        return b
    }
}
