/*
 * Shows the detail screen for one topic: a toolbar with a share button sits above an embedded
 * DynamicScene placed in the fm container. The topic name and view count go into the arguments
 * Bundle in newInstance, are read back in initArguments, and are then passed to the embedded scene
 * and to the share text. Tapping share opens ShareDialog for a logged-in user and pushes the login
 * scene for anyone else.
 */
package com.example.home_bbs_module

import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.widget.ShareDialog
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.http.url.H5_REPORT
import com.evtavo.baisc.http.url.H5_SHARE_URL
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutTopicDetailBinding
import com.evtavo.toolbar.bar.CommonBtn

class TopicDetailScene : MvvmScene<LayoutTopicDetailBinding>() {

    private var topicName = ""
    private var topicNameViewsCount = ""

    companion object {
        /**
         * Both values are stored under the same keys that initArguments reads, so the two places
         * must keep those keys in step.
         */
        fun newInstance(topicName: String = "", topicNameViewsCount: String = ""): TopicDetailScene {
            val scene = TopicDetailScene()
            val bundle = Bundle()
            bundle.putString("topicName", topicName)
            bundle.putString("topicNameViewsCount",topicNameViewsCount)
            scene.arguments = bundle
            return scene
        }
    }

    override fun initArguments(bundle : Bundle) {
        super.initArguments(bundle)
        // Bundle.getString returns null for a missing key, and toString then turns that into the
        // text "null" rather than an empty string.
        topicName = bundle.getString("topicName").toString()
        topicNameViewsCount = bundle.getString("topicNameViewsCount").toString()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_topic_detail)
    }

    override fun isShowToolbar(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle("Topic")
        // 1013 is the tag of the share button, checked again in onCommonClick
        toolbar.addRightBtns(CommonBtn(com.evtavo.baseres.R.drawable.ic_share, tag = 1013))
        // The tag "0" is passed to both createOrReuse and add, so both calls refer to the one
        // embedded scene.
        val dynamicScene =
            createOrReuse("0") {
                DynamicScene.newInstance(0, 10003, topicName,topicNameViewsCount)
            } as DynamicScene
        // The child is attached only when the binding exists, because the fm container it goes
        // into belongs to that layout.
        if (binding != null){
            add(R.id.fm, dynamicScene, "0")
        }
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        super.onCommonClick(res, btn)
        if (btn.tag == 1013){
            if (checkIsLogin()) {
                // The share text is built from the saved account user name, the topic name and
                // H5_SHARE_URL. The dialog callback opens the report page only when it receives
                // 0L, with the topic name URL-encoded into the query.
                showXpopupIsDestroyOnDismiss(
                    ShareDialog(
                        requireActivity(),
                        getSceneScopeViewModel(DynamicMessenger::class.java), resources.getString(
                            com.evtavo.baseres.R.string.share_topic,
                            SPUtils.getInstance().getString("account_user_name"), topicName, H5_SHARE_URL
                        ),arrayListOf()
                        , destroyOnDismiss = false, autoDestroy = false
                    ) {
                        if (it == 0L) startWebForUrl("${H5_REPORT}reportCode=${Uri.encode(topicName)}&reportType=5", "", "Report")
                    }
                )
            } else {
                // A user who is not logged in is sent to the "m.Login" scene and never sees the
                // dialog.
                pushScene("m.Login")
            }
        }
    }

    override fun initViewModel() {

    }
}
