/*
 * Scene that shows a vertical RecyclerView backed by HotCommunityAdapter and hides the toolbar.
 * The framework calls initViewModel to get a scene-scoped CommunalMessenger, and initData attaches
 * the layout manager and the adapter to the bound list.
 */
package com.example.home_bbs_module

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.home_bbs_module.adapter.HotCommunityAdapter
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutHotTopicsBinding

class HotCommunityScene : MvvmScene<LayoutHotTopicsBinding>() {
    private var communalMessenger: CommunalMessenger? = null
    companion object {
        /**
         * Stores the given index in the scene's arguments under the key "index".
         */
        fun newInstance(index: Int): HotCommunityScene {
            val args = Bundle()
            val hotClassicsScene = HotCommunityScene()
            args.putInt("index", index)
            hotClassicsScene.arguments = args
            return hotClassicsScene
        }
    }

    override fun initViewModel() {
        communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.layout_hot_topics
        )
    }

    override fun initData() {
        super.initData()
        initRv()

    }


    /**
     * When binding is null, the list is left without a layout manager or adapter and nothing else
     * happens.
     */
    private fun initRv() {
        val layoutManager = LinearLayoutManager(activity)
        val adapter = HotCommunityAdapter()
        binding?.let {
            it.rv.layoutManager = layoutManager
            it.rv.adapter = adapter
        }

    }


    override fun isShowToolbar(): Boolean {
        return false
    }

    /**
     * Returning false means the scene does not fit the system windows, so it draws under the
     * system bars.
     */
    override fun isFitsSystemWindows(): Boolean {
        return false
    }
}
