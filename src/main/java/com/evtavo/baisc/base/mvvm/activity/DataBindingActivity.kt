/*
 * Builds the content view through data binding in a fixed order: the subclass first creates its
 * view models and returns the config, then its view, event and data setup run on the finished
 * binding.
 */
package com.evtavo.baisc.base.mvvm.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evtavo.baisc.base.core.BaseActivity
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig

/**
 * DataBinding Activity
 */
abstract class DataBindingActivity<VB : ViewDataBinding> : BaseActivity() {

    private lateinit var mBinding: VB

    protected val binding: VB
        get() = mBinding

    protected abstract fun getDataBindingConfig(): DataBindingConfig
    protected abstract fun initViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before getDataBindingConfig, so the config can hand over view models created here.
        initViewModel()
        val config = getDataBindingConfig()
        mBinding = DataBindingUtil.setContentView(this, config.layout)
        // Makes LiveData used in binding expressions follow this activity's lifecycle.
        mBinding.lifecycleOwner = this
        if (config.vmVariableId != null)
            mBinding.setVariable(config.vmVariableId!!, config.stateViewModel)
        val bindingParams = config.bindingParams
        var i = 0
        val length = bindingParams.size()
        while (i < length) {
            mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
            ++i
        }
        onViewCreated()
        initEvent()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
    }
}
