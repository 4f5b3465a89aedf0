/*
 * Shows one community's profile and lets the viewer join it, leave it or, as its creator, open its
 * editor. The id is stored in the arguments by newInstance, and initData sends it to the
 * scene-scoped CommunalMessenger as a detail query. initEvent then handles each reply by its type.
 * A details reply fills the views and wires the button, while join and leave replies only restyle
 * the button. The loaded record and the isJoined flag are shared between these reply branches and
 * the click handler.
 */
package com.example.home_bbs_module

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.example.home_bbs_module.bean.CommunalDetailBean
import com.example.home_bbs_module.bean.JoinData
import com.example.home_bbs_module.bean.RecordDetail
import com.example.home_bbs_module.bean.SecedeData
import com.example.home_bbs_module.message.JoinCommunity
import com.example.home_bbs_module.message.QueryCommunitInfo
import com.example.home_bbs_module.message.SecedeCommunity
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.example.home_bbs_module.utils.NumberUtils
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutCommunitySynopsisBinding
import com.evtavo.baseres.R as BaseR

/****
 *   @Desc:  社区简介视图
 ****/
class CommunitySynopsisScene : MvvmScene<LayoutCommunitySynopsisBinding>() {

    companion object {
        /**
         * Stores the id under key "id", which initData reads back; a scene created without
         * arguments would fail at the !! there.
         */
        fun newInstance(id: Int): CommunitySynopsisScene {
            val userInfoScene = CommunitySynopsisScene()
            val bundle = Bundle()
            bundle.putInt("id", id)
            userInfoScene.arguments = bundle
            return userInfoScene
        }
    }

    private lateinit var communalMessenger: CommunalMessenger
    private lateinit var record: RecordDetail
    /**
     * Seeded from record.join when details arrive, then flipped by each JoinData or SecedeData
     * reply, so later clicks act on the latest reply rather than the first-loaded record.
     */
    private var isJoined = false

    override fun initViewModel() {
        communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_community_synopsis)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("Community Synopsis")
    }

    override fun initData() {
        super.initData()
        // The loading indicator stays up until a CommunalDetailBean reply reaches hideLoading in
        // initEvent.
        showLoading(this)
        // The query takes a list, here holding just this one id.
        communalMessenger.input(QueryCommunitInfo(arrayListOf(arguments?.getInt("id")!!)))
    }

    override fun initEvent() {
        super.initEvent()
        // Replies are told apart by their type; any type not matched below is ignored.
        communalMessenger.output(this) {
            when (it) {
                is CommunalDetailBean -> {
                    // Only the first record is used, and an empty records list would throw here.
                    record = it.records[0]
                    isJoined = record.join

                    binding?.apply {
                        Glide.with(requireSceneContext()).load(record.iconUrl)
                            .apply(bitmapTransform(CircleCrop())).into(ivManagerIcon)
                        tvManagerName.text = record.name
                        tvInfomation.text = record.brief
                        // Both totals pass through NumberUtils.amountConversion before being
                        // joined into one label.
                        tvFollower.text = "Posts: " +
                                NumberUtils.amountConversion(record.newsTotal) + " Members: " +
                                NumberUtils.amountConversion(record.userTotal)
                        tvCreateName.text = record.createName
                        Glide.with(requireSceneContext()).load(record.avatar)
                            .apply(bitmapTransform(CircleCrop())).into(ivCreateIcon)
                        // Compares the creator id with the stored "user_id" as strings; on a match
                        // the button becomes an entry to the edit scene and keeps its layout
                        // styling.
                        if (record.createId.toString() == SPUtils.getInstance().getString("user_id")){
                            tvJoin.text = getString(BaseR.string.mine_community_manager)
                            tvJoin.setOnClickListener {
                                pushScene(CommunityEditScene().newInstance(record))
                            }
                        }else{
                            if (record.join) {
                                tvJoin.text = getString(BaseR.string.mine_joined)
                                tvJoin.setTextColor(Color.BLACK)
                                tvJoin.background =
                                    requireSceneContext().getDrawable(R.drawable.shape_dynamic_is_follow)
                            } else {
                                tvJoin.text = getString(BaseR.string.mine_join)
                                tvJoin.setTextColor(Color.BLACK)
                                tvJoin.background =
                                    requireSceneContext().getDrawable(R.drawable.shape_dynamic_follow)
                            }
                            // The listener is set on every details reply, replacing the earlier
                            // one, and reads isJoined at click time.
                            tvJoin.setOnClickListener {
                                if (!checkIsLogin()){
                                    // Viewers who are not logged in are sent to the scene
                                    // registered as "m.Login" instead of joining or leaving.
                                    pushScene("m.Login")
                                }else{
                                    // The current join state decides whether a click leaves or
                                    // joins the community.
                                    if (isJoined) {
                                        communalMessenger.input(SecedeCommunity(record.id))
                                    } else {
                                        communalMessenger.input(JoinCommunity(record.id))
                                    }
                                }
                            }
                        }
                    }
                    // Only this branch ends the loading indicator, so a join or leave reply does
                    // not touch it.
                    hideLoading(this)

                }
                is JoinData -> {
                    // Applies the same joined text and styling as the details branch without
                    // reloading the community.
                    isJoined = true
                    binding?.apply {
                        tvJoin.text = getString(BaseR.string.mine_joined)
                        tvJoin.setTextColor(Color.BLACK)
                        tvJoin.background =
                            requireSceneContext().getDrawable(R.drawable.shape_dynamic_is_follow)
                    }
                }
                is SecedeData -> {
                    // Restores the unjoined text and styling, and the next click will send
                    // JoinCommunity.
                    isJoined = false
                    binding?.apply {
                        tvJoin.text = getString(BaseR.string.mine_join)
                        tvJoin.setTextColor(Color.BLACK)
                        tvJoin.background =
                            requireSceneContext().getDrawable(R.drawable.shape_dynamic_follow)
                    }
                }
            }
        }
    }
}
