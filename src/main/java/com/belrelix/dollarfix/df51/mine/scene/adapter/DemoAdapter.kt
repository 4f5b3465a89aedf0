/*
 * Lists DemoAdapterBean items in the scene_demo_adapter layout through data binding, with one view
 * type registered at construction.
 */
package com.belrelix.dollarfix.df51.mine.scene.adapter

import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.SceneDemoAdapterBinding
import com.belrelix.dollarfix.df51.mine.scene.message.DemoAdapterBean
import com.drake.brv.BindingAdapter
import com.evtavo.tt.diagnosebases.BR

class DemoAdapter : BindingAdapter() {

    init {
        addType<DemoAdapterBean>(R.layout.scene_demo_adapter)

        onBind {
            val model = getModel<DemoAdapterBean>()
            val binding = getBinding<SceneDemoAdapterBinding>()
            // Layout expressions read each row through its bean variable.
            binding.setVariable(BR.bean, model)
        }

    }

}
