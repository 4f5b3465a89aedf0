/*
 * Declares a minimal MVVM scene that inflates layout_test and adds no view model setup, data or
 * events of its own.
 */
package com.belrelix.dollarfix.df51.service.scene

import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.LayoutTestBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class TestSence : MvvmScene<LayoutTestBinding>() {
    override fun initViewModel() {

    }

    /**
     * Only defers to the base initData.
     */
    override fun initData() {
        super.initData()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_test)
    }

}
