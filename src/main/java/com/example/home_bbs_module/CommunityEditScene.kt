/*
 * Edits an existing community record: it reads a RecordDetail from its arguments, shows the
 * record's icon, background and brief, and sends each change as an UpdateCommunity message to
 * CommunalMessenger. initViewModel must set both messengers, and onViewCreated must set record,
 * before initData or any click handler uses them. Picking a picture keeps that one file in the
 * shared images list and sends it tagged "1" for the icon or "2" for the background. Returning
 * from the introduction editor sends the new brief with an empty tag and whatever images currently
 * holds.
 */
package com.example.home_bbs_module

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.getNavigationScene
import com.belrelix.dollarfix.basic.dialog.TagBottomDialog
import com.example.home_bbs_module.bean.RecordDetail
import com.example.home_bbs_module.message.ManagerTask
import com.example.home_bbs_module.message.UpdateCommunity
import com.example.home_bbs_module.message.UpdateCommunityData
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.utils.ImageFileCompressEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutCommunityEditBinding
import java.io.File

class CommunityEditScene :
    MvvmScene<LayoutCommunityEditBinding>() {

    private lateinit var dynamicMessenger: DynamicMessenger
    lateinit var communalMessenger: CommunalMessenger

    override fun isShowToolbar(): Boolean = false

    private lateinit var tagBottomDialog: TagBottomDialog
    lateinit var record: RecordDetail
    /**
     * Builds and returns a new scene rather than setting up this one, storing the record under the
     * "record" key that onViewCreated reads back.
     */
    fun newInstance(record: RecordDetail): CommunityEditScene {
        return CommunityEditScene().apply {
            arguments = Bundle().apply {
                putSerializable("record", record)
            }
        }
    }

    /**
     * Holds the last picked icon file; it is only read when it is added to images.
     */
    var communalIcon: File? = null
    var communalBackground: File? = null

    /**
     * Holds at most one file, because each pick clears it before adding. The brief update sends it
     * as is: empty if nothing was picked, otherwise the last icon or background picked on this
     * screen.
     */
    val images = arrayListOf<File>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the scene was created without a "record" argument, so it has to be
        // built through newInstance.
        record = (arguments?.getSerializable("record") as RecordDetail?)!!
        tagBottomDialog = TagBottomDialog(requireSceneContext())
        binding?.run {
            Glide.with(requireSceneContext())
                .load(record.iconUrl)
                .apply(RequestOptions.bitmapTransform( CircleCrop()))
                .into(ivIcon)
            // The background URL is shown in ivCommunalIcon with the same circle crop as the icon.
            Glide.with(requireSceneContext())
                .load(record.bgUrl)
                .apply(RequestOptions.bitmapTransform( CircleCrop()))
                .into(ivCommunalIcon)
            tvName?.text = record.name
            tvCommunityBgNameDesc.text = record.brief
            rlSelectCommunity.setOnClickListener {
                showXpopup(tagBottomDialog)
            }
            ivIcon.setOnClickListener {
                // The type string picks the branch in onResult: "1" updates the icon and any other
                // value updates the background.
                initImgRv("1")
            }
            rlSelectCommunityPhoto.setOnClickListener {
                initImgRv("2")
            }
            ibtnToolbarLeft.setOnClickListener {
                onToolbarBack()
            }

            rlCommunityIntroduction.setOnClickListener {
                // The current brief text is passed to the editor. The callback below receives the
                // edited text as its result and shows it before building the update.
                getNavigationScene()?.push(CommunityIntroductionEditScene().newInstance(binding?.tvCommunityBgNameDesc?.text.toString()),PushOptions.Builder()
                    .setPushResultCallback {
                        tvCommunityBgNameDesc.text = it.toString()
                        // Only ids, brief, join and creator id are filled here, and the name,
                        // counts and creator name go as empty strings, unlike the picture updates.
                        val data = UpdateCommunityData(
                            record.newsFeedId.toString(),
                            record.id.toString(),
                            "",

                            binding?.tvCommunityBgNameDesc?.text.toString(),
                            "",
                            "",
                            "",
                            "",
                            record.join,
                            record.createId.toString(),
                            ""
                        )

                        // The empty tag marks this as a text-only update, in contrast to "1" and
                        // "2".
                        communalMessenger.input( UpdateCommunity(data,images,""))
                    }
                    .build()

                )
            }
            rlUserManagement.setOnClickListener {
                val scene = CommunityPersonnelManagementScene()
                // Opens member management for this community with its id, name and state.
                pushScene(scene.newInstance(record.id,record.name,record.state))
            }
        }




    }

    override fun initData() {
        super.initData()
        // Reads record, so it depends on onViewCreated having already run.
        communalMessenger.input(ManagerTask(record.id))
    }

    override fun initViewModel() {
        dynamicMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
        communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_community_edit)
    }

    override fun initEvent() {
        super.initEvent()
    }
    private fun initImgRv(type:String){

        // Opens the image gallery with a limit of one item and a direct return on a single pick.
        // The sandbox engine copies each source path into the app sandbox and passes both the
        // source path and the copy back to the selector.
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(2)
            .isDirectReturnSingle(true)
            .setFilterVideoMaxSecond(60) //筛选出时长之内的视频
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mineType, call ->
                call?.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(
                        context,
                        srcPath,
                        mineType
                    )
                )
            })



            .setMaxSelectNum(1)

            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // result!![0] assumes a non-null list with at least one item, which the
                // single-selection setup is relied on to deliver.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if(type=="1"){
                        // Clearing first means the message below carries only the new icon, never
                        // a previously picked background.
                        images.clear()

                        val path = result!![0].availablePath
                        communalIcon =  File(path)
                        Glide.with(requireSceneContext())
                            .load(path)
                            .apply(RequestOptions.bitmapTransform( CircleCrop()))
                            .into(binding?.ivIcon!!)
                        images.add(communalIcon!!)
                        // Unlike the brief update, this fills name, member and post counts, and
                        // creator name from the record. The user-facing fields are the loaded name
                        // plus the brief as currently shown.
                        val data = UpdateCommunityData(
                            record.newsFeedId.toString(),
                            record.id.toString(),
                            record.name,
                            binding?.tvCommunityBgNameDesc?.text.toString(),
                            "",
                            "",
                            record.userTotal.toString(),
                            record.newsTotal.toString(),
                            record.join,
                            record.createId.toString(),
                            record.createName

                        )

                        // Tag "1" marks the single file in images as the community icon.
                        communalMessenger.input( UpdateCommunity(data,images,"1"))

                    }else{
                        val path = result!![0].availablePath
                        communalBackground =  File(path)
                        Glide.with(requireSceneContext())
                            .load(result[0].availablePath)
                            .apply(RequestOptions.bitmapTransform( CircleCrop()))
                            .into(binding?.ivCommunalIcon!!)
                        // The clear here happens after the file is loaded but before the add, so
                        // images again holds exactly one file.
                        images.clear()
                        images.add(communalBackground!!)
                        val data = UpdateCommunityData(
                            record.newsFeedId.toString(),
                            record.id.toString(),
                            record.name,
                            binding?.tvCommunityBgNameDesc?.text.toString(),
                            "",
                            "",
                            record.userTotal.toString(),
                            record.newsTotal.toString(),
                            record.join,
                            record.createId.toString(),
                            record.createName

                        )

                        // Tag "2" marks the file as the background.
                        communalMessenger.input( UpdateCommunity(data,images,"2"))
                    }

                }
                // A cancelled pick sends nothing and leaves images and the picked files unchanged.
                override fun onCancel() {
                }
            })
    }

    /**
     * No extra cleanup is done here beyond the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()


    }

}
