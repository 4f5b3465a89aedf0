/*
 * Shows a titled container screen holding either a topic list or a community list, chosen by an
 * integer type passed in the argument bundle. The factory stores the type under the "type" key,
 * initArguments reads it back, and initData then sets the toolbar title and adds the matching
 * child scene into R.id.fm.
 */
package com.example.home_bbs_module

import android.os.Bundle
import com.bytedance.scene.Scene
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutFmBinding

class SearchHotTagDetailsScene : MvvmScene<LayoutFmBinding>() {

    companion object {

        const val TYPE_SEARCH_HOT_TOPIC = 10001

        const val TYPE_SEARCH_HOT_COMMUNITY = 10002

        /**
         * Pass one of the two constants; any other value matches neither branch of initData,
         * leaving the container empty.
         */
        fun newInstance(type: Int) : SearchHotTagDetailsScene{
            val scene = SearchHotTagDetailsScene()
            val bundle = Bundle()
            bundle.putInt("type", type)
            scene.arguments = bundle
            return scene
        }
    }

    /**
     * Holds -1 until initArguments runs, and -1 matches neither branch.
     */
    private var type = -1

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        type = bundle.getInt("type")
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_fm)
    }

    override fun initData() {
        super.initData()
        when(type){
            TYPE_SEARCH_HOT_TOPIC -> {
                toolbar.setTitle("Hot Topic")
                val topicScene: Scene = createOrReuse("0"){TopicScene.newInstance(1)}
                add(R.id.fm, topicScene as TopicScene, "0")
            }
            TYPE_SEARCH_HOT_COMMUNITY -> {
                toolbar.setTitle("Hot Community")
                val communityScene: Scene = createOrReuse("0"){CommunityScene.newInstance(1, 2)}
                add(R.id.fm, communityScene as CommunityScene, "0")
            }
        }

    }

    override fun initViewModel() {

    }


}
