/*
 * A scene titled functional_support with one action. Tapping tv_model_selection posts
 * CommonEvent.EVENT_NO_RESULT and then closes this scene with pop(). The scene has no view model
 * and loads no data.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.df51.home.R
import com.belrelix.dollarfix.df51.home.databinding.ActivityNoResultBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class NoResultScene : MvvmScene<ActivityNoResultBinding>() {

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is set even though nothing is passed in.
         */
        fun newInstance(): NoResultScene {
            val scene = NoResultScene()
            val bundle = Bundle()
            scene.arguments = bundle
            return scene
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_no_result)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(com.evtavo.baseres.R.string.functional_support)
        val tv_model_selection = findViewById<TextView>(R.id.tv_model_selection)
        tv_model_selection.setOnClickListener {
            // The event is posted first and the scene is popped after it, in that order within one
            // click.
            postEvent(CommonEvent.EVENT_NO_RESULT)
            pop()
        }
    }

    /**
     * Nothing to set up, because the screen holds no data.
     */
    override fun initViewModel() {

    }
}
