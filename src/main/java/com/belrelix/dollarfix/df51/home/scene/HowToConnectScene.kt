/*
 * Shows the how-to-connect layout as a scene with a titled toolbar and no view model setup.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.df51.home.R
import com.belrelix.dollarfix.df51.home.databinding.SceneHowToConnectBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class HowToConnectScene : MvvmScene<SceneHowToConnectBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.scene_how_to_connect
        )
    }

    override fun initViewModel() {

    }

    override fun initData() {
        super.initData()
        // The base initData runs first, then the title comes from the baseres string resources.
        toolbar.setTitle(com.evtavo.baseres.R.string.connection_description)
    }

}
