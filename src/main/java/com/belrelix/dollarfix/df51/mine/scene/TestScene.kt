/*
 * Shows a minimal scene that inflates the test_scene layout and titles its toolbar with the
 * about-us string. It sets up no view model and adds no event handling of its own.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAboutSceneBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class TestScene : MvvmScene<LayoutAboutSceneBinding>() {


    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(R.layout.test_scene)
    }

    override fun initViewModel() {

    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.about_us)
    }

    override fun initEvent() {
        super.initEvent()
    }

}
