/*
 * Second step of community creation: it collects a required icon image, an optional background
 * image, board and tag selections and agreement consent, then submits the community. Both
 * messengers' replies load entries into the shared tagBottomDialog, and its confirm callback fills
 * boardTag and boardTagId and draws them into the board or the tag layout, depending on
 * selectTagType. The next button builds fileList and sends AddComunity, either at once or after
 * the agreement dialog. tagBottomDialog is lateinit and is assigned at the end of onViewCreated,
 * so the handlers and listeners that use it depend on that assignment having run first.
 */
package com.example.home_bbs_module

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.dialog.TagBottomDialog
import com.example.home_bbs_module.bean.CategorizedTagsBean
import com.example.home_bbs_module.bean.DynamicTagListBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.TagData
import com.example.home_bbs_module.message.AddComunity
import com.example.home_bbs_module.message.AddComunityData
import com.example.home_bbs_module.message.GetDynamicTagList
import com.example.home_bbs_module.messenger.CommunalMessenger
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.utils.ImageFileCompressEngine
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.http.url.THINK_H5_HOST
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.baisc.widget.FastFlowAdapter
import com.evtavo.baisc.widget.FastFlowLayout
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutCreateCommunalStyleBinding
import java.io.File
import java.util.ArrayList
import org.json.JSONArray

class CreateCommunalStyleScene : MvvmScene<LayoutCreateCommunalStyleBinding>() {

    lateinit var communalMessenger: CommunalMessenger
    private lateinit var dynamicMessenger: DynamicMessenger
    /**
     * Set by the image picker. The icon must be non-null before the next button submits anything;
     * the background may stay null.
     */
    var communalIcon: File? = null
    var communalBackground: File? = null
    /**
     * Rebuilt on every next click: the icon first, then the background if one was picked, so it
     * holds one or two files.
     */
    var fileList: ArrayList<File> = ArrayList()

    private lateinit var tagBottomDialog: TagBottomDialog
    /**
     * One list shared by board and tag selection, cleared and refilled on each dialog confirm;
     * boardTagId holds the ids of the same entries in the same order.
     */
    val boardTag: ArrayList<TagData> = ArrayList()

    val boardTagId: ArrayList<Int> = ArrayList()
    /**
     * Set just before the dialog opens, so the confirm callback knows which flow layout to fill:
     * "1" means board, any other value means tag.
     */
    private var selectTagType: String = "1" // 1 board 2 tag

    override fun initViewModel() {
        communalMessenger = getSceneScopeViewModel(CommunalMessenger::class.java)
        dynamicMessenger = getSceneScopeViewModel(DynamicMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_create_communal_style)
    }

    override fun initData() {
        super.initData()
        dynamicMessenger.input(GetDynamicTagList(false))
    }

    override fun initEvent() {
        super.initEvent()

        communalMessenger.output(this) {
            when (it) {
                is CategorizedTagsBean -> {
                    // The dialog takes its entries as a JSON string, so the reply data is
                    // serialized with Gson first.
                    tagBottomDialog.setData(Gson().toJson(it.data))
                }

                is AddComunity -> {
                    hideLoading()
                    // The manager scene is pushed first. Then every CreateCommunalStyleScene and
                    // CreateCommunalScene is removed from the stack, so going back from the
                    // manager skips the creation steps.
                    pushScene(CommunityManagerScene.newInstance(it.communityId))
                    for (scene in requireNavigationScene().sceneList) {
                        if (scene is CreateCommunalStyleScene || scene is CreateCommunalScene) requireNavigationScene().remove(
                            scene
                        )
                    }
                }

                is HideLoading -> {
                    // This reply carries a message in s, which is shown as a toast; the loading
                    // indicator is closed either way.
                    showShortToast(it.s)
                    hideLoading()
                }

                else -> {
                    // Any other reply only closes the loading indicator.
                    hideLoading()
                }
            }
        }

        dynamicMessenger.output(this) {
            when (it) {
                is DynamicTagListBean -> {
                    // Tag list records feed the same dialog as the categorized tags.
                    tagBottomDialog.setData(Gson().toJson(it.records))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("Creating Communities")

        binding?.apply {
            // getValueColor colours only the last character, which here is the trailing asterisk
            // that marks a required field.
            tvCommunityNameTitle.text = getValueColor("Community Icon *")
            tvCommunityBgNameTitle.text = "Background Image"
            tvSelectCommunityBoardNameTitle.text = getValueColor("Community Board *")
            tvSelectTagTitle.text = getValueColor("Community Tag *")

            rlSelectCommunityPhoto.setOnClickListener {
                initImgRv("1")
            }

            rlSelectCommunityBgPhoto.setOnClickListener {
                initImgRv("2")
            }

            rlSelectBoard.setOnClickListener {
                selectTagType = "1"
                showXpopup(tagBottomDialog)
            }

            rlSelectTag.setOnClickListener {
                selectTagType = "2"
                showXpopup(tagBottomDialog)
            }

            createCommunalNext.setOnClickListener {
                // Both values come from newInstance. If an argument is absent, toString on the
                // null result gives the text "null" rather than failing.
                val communityName = arguments?.getString("communityName").toString()
                val regionId = arguments?.getString("equipment").toString()

                // Cleared first so that repeated clicks do not collect the same files again.
                fileList.clear()
                communalIcon?.let {
                    fileList.add(it)
                }
                communalBackground?.let {
                    fileList.add(it)
                }

                // With no icon picked, the let is skipped and the elvis branch shows the
                // community_create_tips dialog instead.
                communalIcon?.let {
                    // A checked rbEn counts as consent already given; otherwise the agreement
                    // dialog is shown, and submission happens only from its agree click.
                    if (rbEn.isChecked) {
                        showLoading()
                        communalMessenger.input(
                            AddComunity(
                                AddComunityData(
                                    communityName,
                                    regionId
                                ), fileList
                            )
                        )
                    } else {

                        val communityAgreementDialog =
                            CommunityAgreementDialog(this@CreateCommunalStyleScene)

                        communityAgreementDialog.setOnAgreeClickListener(object :
                            CommunityAgreementDialog.OnAgreeClickListener {
                            override fun onClick() {

                                // Checking rbEn here lets a later click on next submit directly,
                                // without showing the dialog again.
                                binding?.rbEn?.isChecked = true
                                communityAgreementDialog.dismiss()

                                showLoading()
                                communalMessenger.input(
                                    AddComunity(
                                        AddComunityData(
                                            communityName,
                                            regionId
                                        ), fileList
                                    )
                                )

                            }
                        })
                        showXpopup(communityAgreementDialog)
                    }

                } ?: showTips(getString(com.evtavo.baseres.R.string.community_create_tips))
            }

            tvCommunityRules.setOnClickListener {
                // Opens the community building protocol page, appended to THINK_H5_HOST, in a web
                // view.
                startWebForUrl(THINK_H5_HOST + "vueh5/diag/communityBuildingProtocol", "", "CommunityBuildingProtocol")
            }
        }

        // The callback receives the dialog's entries as a JSON array string. Each object marked
        // isSelected adds its id to boardTagId and a TagData (classifyName, id, type) to boardTag.
        // JSONArray throws a JSONException if the string is not an array.
        tagBottomDialog = TagBottomDialog(requireSceneContext()) {
            boardTag.clear()
            boardTagId.clear()
            val jsonArray = JSONArray(it)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val isSelected = jsonObject.optBoolean("isSelected")
                if (isSelected) {
                    boardTagId.add(jsonObject.optInt("id"))

                    boardTag.add(
                        TagData(
                            jsonObject.optString("classifyName"),
                            jsonObject.optInt("id"),
                            jsonObject.optInt("type")
                        )
                    )
                }
            }
            // Because boardTag is one shared list, the layout filled most recently shows the
            // latest selection.
            if (selectTagType == "1") {
                setTagAdapter(binding?.fflBoardTag!!, boardTag)
            } else {
                setTagAdapter(binding?.fflTag!!, boardTag)
            }
        }
    }

    /**
     * Shows a centered tip dialog with only an OK button, which closes it.
     */
    private fun showTips(msg: String) {
        showXpopup(CenterCustomDialog(requireActivity()).setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
            .setMsg(msg).setCancelVisible(false).setOnActionListener(object : OnActionListener() {
                override fun onOk(v: BasePopupView) {
                    v.dismiss()
                }
            }),
            false
        )
    }

    /**
     * Binds each TagData to an item_communal_tag view, writing hashtagsName into tv_info.
     */
    private fun setTagAdapter(fastFlowLayout: FastFlowLayout?, arrays: ArrayList<TagData>) {
        val adapter = FastFlowAdapter(
            R.layout.item_communal_tag,
            arrays
        ) { layout, item, _ ->
            val tagArray = layout.findViewById<TextView>(R.id.tv_info)
            tagArray.text = item.hashtagsName
        }
        fastFlowLayout?.setAdapter(adapter)
    }

    /**
     * For "Community Icon *" (length 16), the span covers index 15 to 16, which is just "*". An
     * empty source would make the start -1, and setSpan would throw.
     */
    private fun getValueColor(source: String): SpannableString {
        return SpannableString(source).apply {
            setSpan(
                ForegroundColorSpan(requireSceneContext().getColor(com.evtavo.baseres.R.color.text_color_bd1313)),
                source.length - 1,
                source.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Opens the image gallery for one picture. Type "1" sets the icon and any other value sets the
     * background. The sandbox engine copies the chosen file into app storage and passes both paths
     * back to the selector.
     */
    private fun initImgRv(type: String) {
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(2)
            .isDirectReturnSingle(true)
            .setFilterVideoMaxSecond(60)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
            .setMaxSelectNum(1).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // Assumes a non-empty result and uses the first item's availablePath for both
                    // the File and the preview.
                    val path = result!![0].availablePath
                    val binder = binding
                    if (type == "1") {
                        communalIcon = File(path)
                        Glide.with(requireSceneContext()).load(path)
                            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binder!!.ivCommunalIcon)
                    } else {
                        // The background preview is also drawn with a circle crop, the same as the
                        // icon.
                        communalBackground =
                            File(result[0].availablePath)
                        Glide.with(requireSceneContext()).load(result[0].availablePath)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(binder!!.ivCommunalBackground)
                    }
                }

                // Cancelling leaves any earlier pick unchanged.
                override fun onCancel() {
                }
            })
    }

    companion object {
        /**
         * Stores both values under the argument keys that the next button reads; equipment is sent
         * as the region id.
         */
        fun newInstance(communityName: String, equipment: String): CreateCommunalStyleScene {
            val scene = CreateCommunalStyleScene()
            val bundle = Bundle()
            bundle.putString("communityName", communityName)
            bundle.putString("equipment", equipment)
            scene.arguments = bundle
            return scene
        }
    }
}
