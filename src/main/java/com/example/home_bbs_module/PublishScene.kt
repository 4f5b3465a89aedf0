/*
 * Lets the user compose a post with up to ten pictures or videos, a title, body text carrying
 * #topic and @user mentions, an optional community, category tags and a visibility choice, then
 * either posts it or saves it as a JSON draft. initArguments reads the values that newInstance
 * writes. initData then wires the media grid, the topic suggestion list, the text fields and a
 * keyboard layout listener, restores a draft when a draft path is given, and subscribes to
 * PublishMessenger. Requests go out through mMessenger.input, and each result type that comes back
 * feeds an adapter or dialog. Every save, post or exit check starts from getCreateDynamicBean,
 * which snapshots the current screen state.
 */
package com.example.home_bbs_module

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PathUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.example.home_bbs_module.adapter.GridImageAdapter
import com.example.home_bbs_module.adapter.SearchTopicInPublishAdapter
import com.example.home_bbs_module.bean.DynamicTagListBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.example.home_bbs_module.bean.SearchTopicBean
import com.example.home_bbs_module.bean.SearchUserBean
import com.example.home_bbs_module.bean.SelectCommunityBean
import com.example.home_bbs_module.bean.UserOperationCheckBean
import com.example.home_bbs_module.message.CreateTopic
import com.example.home_bbs_module.message.GetCommunity
import com.example.home_bbs_module.message.GetTopic
import com.example.home_bbs_module.message.GetUser
import com.example.home_bbs_module.message.UserOperationCheck
import com.example.home_bbs_module.messenger.PublishMessenger
import com.example.home_bbs_module.utils.ImageFileCompressEngine
import com.example.home_bbs_module.utils.MediaUtils
import com.example.home_bbs_module.widget.AdUserDialog
import com.example.home_bbs_module.widget.CommonListDialog
import com.example.home_bbs_module.widget.PublicationIsProhibitedDialog
import com.example.home_bbs_module.widget.SelectCategoryDialog
import com.example.home_bbs_module.widget.SelectCommunityDialog
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.evtavo.baseres.R
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.http.url.H5_CREATIVEGUIDE
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.baisc.utils.photoselect.FullyGridLayoutManager
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.baisc.widget.FastFlowAdapter
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.home_bbs.databinding.LayoutPublishBinding
import com.evtavo.toolbar.bar.CommonBtn
import com.wt.mention.bean.MentionTopic
import com.wt.mention.bean.MentionUser
import com.wt.mention.edit.listener.EditDataListener
import java.io.File

/**
 * The scene is also the click listener for every view registered in initEtContent, so a single
 * onClick dispatches on the view id.
 */
class PublishScene : MvvmScene<LayoutPublishBinding>(), View.OnClickListener {
    /**
     * The adapter's data list is the media source for every snapshot: getCreateDynamicBean casts
     * it to ArrayList, and both the picker and the preview edit it in place.
     */
    lateinit var mediaAdapter: GridImageAdapter
    private lateinit var searchTopicInPublishAdapter: SearchTopicInPublishAdapter
    /**
     * Backing list handed to GridImageAdapter at construction; it is empty at start.
     */
    private val list: MutableList<LocalMedia> = ArrayList()
    private val maxSelectNum = 10
    /**
     * Holds the text typed after the latest '#'. disposeTopic compares search results against it
     * to decide whether to prepend a row for creating the topic.
     */
    private var topicStr = ""
    private var curTopicPageNum = 1
    /**
     * Starts as the draft directory. It becomes a specific .json file path when an existing draft
     * is opened or after the first successful save, so later saves overwrite that file instead of
     * adding new ones.
     */
    private var createDynamicCachePath =
        PathUtils.getExternalAppFilesPath() + "/dynamic_draft/"
    /**
     * Stays -1 when the argument is absent; only positive values let topicParam be inserted into
     * the content in initData.
     */
    private var type = -1
    private var topicParam = ""
    private var draftPath = ""
    /**
     * Null means no community; otherwise it becomes the single element of the communities list in
     * each snapshot.
     */
    var selectCommunityBean: SelectCommunityBean.Record? = null
    private var communityID = ""
    private var communityIcon = ""
    private var communityName = ""
    /**
     * Ids of the checked categories. checkForDraft replaces it with the draft's list, and the
     * category dialog rebuilds it from the check flags.
     */
    private var categoryList: MutableList<Int> = mutableListOf()
    /**
     * Set once the user taps the draft button; from then on, leaving through the toolbar back
     * action saves the draft again without asking.
     */
    private var autoSaveDraft = false
    private var mMessenger: PublishMessenger? = null
    /**
     * Set by forbidPublish. While true, tapping the community row shows the prohibited dialog
     * instead of the community picker.
     */
    private var isForbidPublish = false
    /**
     * Last snapshot built by postDynamic; the UserOperationCheckBean handler also clears its
     * communities.
     */
    private var saveCreateDynamicBean: SaveCreateDynamicBean? = null
    /**
     * Set when a post is blocked only because no category is chosen, so confirming the category
     * dialog retries postDynamic.
     */
    private var needPost = false
    /**
     * Missing string keys become empty strings and a missing type becomes -1. draftPath switches
     * initData into draft-restore mode.
     */
    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        type = bundle.getInt("type", -1)
        topicParam = bundle.getString("topicParam", "").toString()
        draftPath = bundle.getString("draftPath", "").toString()
        communityID = bundle.getString("communityID", "").toString()
        communityIcon = bundle.getString("communityIcon", "").toString()
        communityName = bundle.getString("communityName", "").toString()

        // topicRankingsIn is true only for type 1; every other value, including the -1 default,
        // sets it false.
        if (type == 1){
            topicRankingsIn = true
        }else{
            topicRankingsIn = false
        }
    }

    override fun initViewModel() {
        // Scene-scoped view model; every request in this scene goes through its input, and every
        // response comes back through output.
        mMessenger = getSceneScopeViewModel(PublishMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.evtavo.home_bbs.R.layout.layout_publish)
    }

    /**
     * Order matters here: initImgRv must create mediaAdapter before checkForDraft writes to it,
     * and keyboardListener must assign the lateinit layout listener before onDestroyView removes
     * it.
     */
    override fun initData() {
        super.initData()
        // Asked first so that a forbid result can arrive and lock the community row early.
        mMessenger?.input(UserOperationCheck())
        // Index 0 saves and exits and index 1 exits directly, matching the branches in
        // onToolbarBack.
        exitDialogContentList = mutableListOf(
            resources.getString(R.string.save_the_draft_and_exit),
            resources.getString(R.string.exit_directly)
        )
        privacyOptions = mutableListOf(
            resources.getString(R.string.visible_to_everyone),
            resources.getString(R.string.privacy)
        )
        // Tag 1015 is the value onCommonClick matches to open the creative guide page.
        toolbar.addRightBtns(
            CommonBtn(
                imageRes = R.drawable.ic_toolbar_tips, tag = 1015
            ),
        )
        initImgRv()
        initTopicRv()
        initEtContent()
        keyboardListener()

        // When editing a draft, its file path replaces the cache directory so that saving
        // overwrites the same file. initSelectedCategoryTag runs after checkForDraft because
        // checkForDraft sets the check flags it reads.
        if (draftPath.isNotEmpty()) {
            createDynamicCachePath = draftPath
            checkForDraft()
            initSelectedCategoryTag()
        }
        // A topic passed in arguments is inserted twice: first as literal "#name" text, then as a
        // MentionTopic span with the same name.
        if (type > 0) {
            if (topicParam.isNotEmpty()) {
                binding?.etContent?.insert("#$topicParam")
                binding?.etContent?.insert(MentionTopic("11", topicParam))
            }
        }
        // Dispatches messenger results by type; any other type is ignored.
        mMessenger?.output(this) {
            when (it) {
                is SearchTopicBean -> {
                    disposeTopic(it)
                }
                is SearchUserBean -> {
                    // Safe call: if no '@' has been typed yet, no dialog exists and the result is
                    // dropped.
                    adUserDialog?.setList(it)

                }
                is SelectCommunityBean -> {
                    // Fills the community dialog with the results of the GetCommunity requests
                    // that the dialog's own search callback sends.
                    selectCommunityDialog.setList(it)
                }
                is UserOperationCheckBean -> {
                    // A single record equal to "1" is enough: it clears any chosen community,
                    // including in the stored snapshot, locks publishing to a community, and stops
                    // the scan.
                    for (record in it.records) {
                        if (record == "1") {
                            selectCommunityBean = null
                            saveCreateDynamicBean?.communities?.clear()
                            forbidPublish()
                            break
                        }
                    }
                }
                is HideLoading -> {
                    hideLoading()
                }
            }
        }
    }

    /**
     * Changes only the community row's label, colour and icon visibility, and sets the flag that
     * onClick checks.
     */
    private fun forbidPublish() {
        binding?.apply {
            isForbidPublish = true
            tvSelectCommunity.text = resources.getText(R.string.unable_to_post_in_community)
            tvSelectCommunity.setTextColor(
                resources.getColor(R.color.text_color_d10d0d)
            )
            ivSelectCommunityIcon.visibility = View.GONE
        }
    }

    /**
     * Reads the draft file and does nothing when it is missing or empty. Otherwise it restores
     * media, title, content, mention spans, community label, categories and visibility from the
     * parsed bean.
     */
    private fun checkForDraft() {
        val readFile = FileUtils.readFile(createDynamicCachePath)
        if (!readFile.isNullOrEmpty() == true) {
            binding?.apply {
                val gson = Gson()
                val saveBean = gson.fromJson(readFile, SaveCreateDynamicBean::class.java)
                // Media go into both the adapter and mediaList; with an empty saved list the
                // adapter keeps whatever it holds.
                if (saveBean.mediaFile.size > 0) {
                    mediaAdapter.data.clear()
                    mediaAdapter.data.addAll(saveBean.mediaFile)
                    mediaList.clear()
                    mediaList.addAll(saveBean.mediaFile)
                    mediaAdapter.notifyItemRangeChanged(0, mediaAdapter.data.size)
                }
                // Plain text is set first, and the mention spans are then rebuilt over it from
                // each saved start index and length, topics before users.
                etTitle.setText(saveBean.strTitle)
                etContent.setText(saveBean.strContent)
                saveBean.topicList?.forEach {
                    etContent.insertConvert(
                        MentionTopic(it.id, it.name),
                        it.fromIndex,
                        it.length
                    )
                }
                saveBean.userList?.forEach {
                    etContent.insertConvert(
                        MentionUser(it.id, it.name),
                        it.fromIndex,
                        it.length
                    )
                }
                if (saveBean.communities?.isNotEmpty() == true) {
                    tvSelectCommunityName.text = saveBean.communities[0].name
                    val iconUrl = saveBean.communities[0].iconUrl
                    circleImgLoader(iconUrl, ivSelectCommunityIcon)
                }
                // Checks every entry of the shared category list whose id appears in the draft, so
                // initSelectedCategoryTag can show them; ids with no matching entry are ignored.
                if (saveBean.classifyIds?.isNotEmpty() == true) {
                    categoryList = saveBean.classifyIds

                    TabDynamicScene.DYNAMIC_CATEGORY_LIST.forEach { tagListBean ->
                        categoryList.forEach {
                            if (tagListBean.id == it) {
                                tagListBean.isCheck = true
                            }
                        }
                    }

                }

                // Image level 1 with the red colour means private and level 0 with black means
                // everyone, the same indices that the privacy dialog uses.
                if (saveBean.isPrivate){
                    isPrivate = true
                    ivVisible.setImageLevel(1)
                    tvVisibleText.setTextColor(
                        resources.getColor(R.color.text_color_e61733)
                    )
                }else{
                    isPrivate = false
                    ivVisible.setImageLevel(0)
                    tvVisibleText.setTextColor(
                        resources.getColor(R.color.text_color_000000)
                    )
                }

            }
        }
    }
    /**
     * Copied into every snapshot; set by draft restore and by the privacy dialog.
     */
    var isPrivate = false

    /**
     * Mutates the received records in place. Example: topicStr "run" with results ["running",
     * "run"] gives containsCount 1, so the list is shown as is. Results ["running"] give 0, so a
     * Record named "run" with needCreateTopic true is put at index 0. With empty topicStr the
     * results are shown unchanged.
     */
    private fun disposeTopic(searchTopic: SearchTopicBean) {
        var containsCount = 0
        searchTopic.apply {
            records.forEach {
                if (topicStr.isNotEmpty() && it.topicName == topicStr) {
                    containsCount += 1
                }
            }
            if (topicStr.isNotEmpty() && containsCount < 1) {
                records.add(
                    0, SearchTopicBean.Record(
                        "", 0, topicStr, "", 0, needCreateTopic = true
                    )
                )
            }
            searchTopicInPublishAdapter.setList(records)
        }
    }

    /**
     * Vertical suggestion list shown under the content while a hashtag is being typed.
     */
    private fun initTopicRv() {
        binding?.apply {
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rvTopic.layoutManager = linearLayoutManager
            searchTopicInPublishAdapter = SearchTopicInPublishAdapter()
            rvTopic.adapter = searchTopicInPublishAdapter
            searchTopicInPublishAdapter.setOnItemClickListener { adapter, view, position ->
                val item =
                    adapter.data[position] as SearchTopicBean.Record
                // For the prepended placeholder row, a CreateTopic request is sent before the
                // mention is inserted; the inserted span uses the row's id as stored.
                if (item.needCreateTopic) {
                    mMessenger?.input(CreateTopic(item.topicName))
                }
                etContent.insert(MentionTopic(item.id.toString(), item.topicName))
                // Clearing the list and hiding it ends the suggestion session until the next '#'.
                searchTopicInPublishAdapter.setList(null)
                rvTopic.visibility = View.GONE
            }
        }
    }

    /**
     * Assigned in keyboardListener and removed in onDestroyView; it must be the same instance for
     * removal to work.
     */
    private lateinit var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * A new dialog is built on every '@', so search results always go to the latest one.
     */
    private var adUserDialog: AdUserDialog? = null
    /**
     * Hooks the mention editor: '@' opens the user search dialog, '#' starts a topic search, and
     * closing the edit hides both. It also keeps the title counter updated, shows optional rows
     * and registers all click targets.
     */
    private fun initEtContent() {
        binding?.apply {
            etContent.setEditDataListener(object : EditDataListener {
                override fun onEditAddAt(s: String, start: Int, count: Int) {
                    showUserDialog(this@apply)
                }

                // Each new hashtag restarts paging at page 1 with 20 results per request.
                override fun onEditAddHashtag(start: Int, content: String) {
                    topicStr = content
                    curTopicPageNum = 1
                    mMessenger?.input(GetTopic(content, curTopicPageNum, 20))
                    rvTopic.visibility = View.VISIBLE
                }

                override fun onCloseEdit() {
                    rvTopic.visibility = View.GONE
                    adUserDialog?.let {
                        if (it.isShow) {
                            it.dismiss()
                        }
                    }
                }
            })
            etTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Counts characters of the current title; a null sequence counts as 0.
                    tvTitleTetxCount.text = (s?.length ?: 0).toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // The category row appears only when the shared category list has entries, which
            // matches postDynamic requiring a category only in that case.
            if (TabDynamicScene.DYNAMIC_CATEGORY_LIST.size > 0) {
                rlSelectCategory.visibility = View.VISIBLE
                vSelectCategory.visibility = View.VISIBLE
            }
            // A community from arguments is applied only when id, icon and name are all non-empty.
            // The id is parsed with toInt, so a non-numeric id throws NumberFormatException. The
            // arrow becomes a close icon so a tap can clear it.
            if (communityID.isNotEmpty() && communityIcon.isNotEmpty() && communityName.isNotEmpty()) {
                tvSelectCommunityName.text = communityName
                ivSelectCommunityIcon.loadCircleImage(communityIcon)
                selectCommunityBean = SelectCommunityBean.Record(
                    id = communityID.toInt()
                )
                ivSelectCommunityArrow.setImageResource(com.evtavo.baisc.R.drawable.base_ic_close)
            }
            tvTopics.setOnClickListener(this@PublishScene)
            tvAdUser.setOnClickListener(this@PublishScene)
            rlSelectCommunity.setOnClickListener(this@PublishScene)
            rlSelectCategory.setOnClickListener(this@PublishScene)
            tvPost.setOnClickListener(this@PublishScene)
            llDraft.setOnClickListener(this@PublishScene)
            llViewingRange.setOnClickListener(this@PublishScene)
            ivHideKeybord.setOnClickListener(this@PublishScene)
            tvUser1.setOnClickListener(this@PublishScene)
            ivSelectCommunityArrow.setOnClickListener(this@PublishScene)
            KeyboardUtils.clickBlankArea2HideSoftInput()
        }
    }

    /**
     * The first lambda inserts the chosen user as a mention. The trailing lambda receives the
     * search text and sends GetUser, whose result comes back through the output handler to
     * setList.
     */
    private fun showUserDialog(binding: LayoutPublishBinding) {
        adUserDialog = AdUserDialog(
            requireSceneContext(),
            mMessenger,
            { user ->
                binding.etContent.insert(MentionUser(user.id.toString(), user.name))
            }
        ) {
            mMessenger?.input(GetUser(it))
        }
        showXpopup(adUserDialog!!)
    }

    /**
     * Treats the keyboard as open when the visible frame is under 80% of the decor height.
     * Example: decor 2400 px and visible 1600 px give 0.67, so open; visible 2000 px gives 0.83,
     * so closed.
     */
    private fun keyboardListener() {
        val decorView = activity?.window?.decorView!!
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            decorView.getWindowVisibleDisplayFrame(r)
            val visibleHeight: Int = r.bottom - r.top
            val heightPercentage = visibleHeight.toDouble() / decorView.height
            val b = heightPercentage < 0.8
            // Despite its name, this is the decor height minus the visible height, so while the
            // keyboard is open it includes the keyboard; in the example above it is 800 px.
            val navigationBarHeight: Int = decorView.height - r.height()
            binding?.apply {
                if (b) {
                    val layoutParams = placeholderView.layoutParams
                    // Recomputed on every layout pass while open: llTitle.bottom plus the distance
                    // from llViewingRange.bottom to sc.bottom.
                    layoutParams.height = llTitle.bottom + (sc.bottom - llViewingRange.bottom)
                    placeholderView.layoutParams = layoutParams
                    placeholderView.visibility = View.VISIBLE
                    sc.smoothScrollTo(0, llTitle.top)
                    if (navigationBarHeight > 0) {
                        // Margin and tvUser1 visibility are set only when ll1 goes from hidden to
                        // visible, so they reflect the first layout pass after opening. The bottom
                        // margin adds both height values.
                        if (ll1.visibility != View.VISIBLE) {
                            ll1.visibility = View.VISIBLE
                            val lp = ll1.layoutParams as RelativeLayout.LayoutParams
                            lp.setMargins(
                                0,
                                0,
                                0,
                                navigationBarHeight + getNavigationBarHeight()
                            )
                            ll1.layoutParams = lp
                            if (etContent.hasFocus()) {
                                tvUser1.visibility = View.VISIBLE
                            } else {
                                tvUser1.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    placeholderView.visibility = View.GONE
                    sc.smoothScrollTo(0, 0)
                    ll1.visibility = View.GONE
                }
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        binding?.apply {
            etContent.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Let the content field scroll on its own inside the outer scroll view
                    if (etContent.canScrollVertically(1) || etContent.canScrollVertically(-1)) {
                        // The disallow flag stays on for down and move events and is released on
                        // ACTION_UP; returning false keeps the field's normal touch handling.
                        v?.parent?.requestDisallowInterceptTouchEvent(event?.action != MotionEvent.ACTION_UP)
                    }
                    return false
                }

            })
        }
    }

    /**
     * Index 0 means visible to everyone and index 1 means private; the dialog's chosen index is
     * also used as the image level.
     */
    private lateinit var privacyOptions: MutableList<String>
    private lateinit var exitDialogContentList: MutableList<String>
    /**
     * Filled only from a draft in checkForDraft; snapshots read mediaAdapter.data, not this list.
     */
    var mediaList: MutableList<LocalMedia> = mutableListOf()
    /**
     * Four-column grid with 8 dp spacing. Change animations are off, so the range updates in
     * checkForDraft redraw without a cross-fade.
     */
    private fun initImgRv() {
        binding?.apply {
            val manager = FullyGridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false)
            rvImg.layoutManager = manager
            (rvImg.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            rvImg.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    DensityUtil.dip2px(activity, 8f), false
                )
            )
            mediaAdapter = GridImageAdapter(activity, list)
            mediaAdapter.setSelectMax(maxSelectNum)
            rvImg.adapter = mediaAdapter
            mediaAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                // Opens the picker already holding the current selection, capped at maxSelectNum.
                // Videos longer than 60 s are filtered out, and recording stops at 59 s. Each
                // picked file is copied into the app sandbox through the callback, and images go
                // through the compress engine.
                override fun openPicture() {
                    val model =
                        PictureSelector.create(requireActivity())
                            .openGallery(SelectMimeType.ofAll())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isDirectReturnSingle(true)
                            .setFilterVideoMaxSecond(60)
                            .setRecordVideoMaxSecond(59)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(ImageFileCompressEngine())
                            .setSandboxFileEngine { context, srcPath, mineType, call ->
                                call?.onCallback(
                                    srcPath, SandboxTransformUtils.copyPathToSandbox(
                                        context, srcPath, mineType
                                    )
                                )
                            }
                    model.setSelectedData(mediaAdapter.data)
                        .setMaxSelectNum(maxSelectNum)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null result leaves the selection untouched. Otherwise the
                                // whole list is replaced, so items unselected in the picker are
                                // dropped.
                                if (result == null) return
                                mediaAdapter.data.clear()
                                mediaAdapter.data.addAll(result)
                                mediaAdapter.notifyDataSetChanged()
                            }

                            override fun onCancel() {
                            }
                        })
                }

                override fun onItemClick(view: View?, position: Int) {
                    val picturePreview =
                        PictureSelector.create(requireActivity()).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                // The preview shares the adapter's list, so a delete there removes
                                // the same position here.
                                override fun onPreviewDelete(position: Int) {
                                    mediaAdapter.data.removeAt(position)
                                    mediaAdapter.notifyItemRemoved(position)
                                }

                                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                    return false
                                }
                            })
                    picturePreview.startActivityPreview(position, true, mediaAdapter.data)
                }
            })
        }
    }

    /**
     * Only the tips button added in initData carries tag 1015; other buttons fall through to the
     * superclass handling.
     */
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        super.onCommonClick(res, btn)
        if (btn.tag == 1015) {
            startWebForUrl(H5_CREATIVEGUIDE)
        }
    }

    /**
     * Built on the first back press that needs it and then reused.
     */
    private var commonListDialog: CommonListDialog? = null
    private lateinit var selectCommunityDialog: SelectCommunityDialog
    override fun onClick(v: View?) {
        binding?.apply {
            when (v?.id) {
                tvTopics.id -> {
                    etContent.insert("#")
                    KeyboardUtils.showSoftInput(etContent)
                }
                // Clears the community only when one with a positive id is set; otherwise the tap
                // does nothing.
                ivSelectCommunityArrow.id -> {
                    selectCommunityBean?.let {
                        if (it.id > 0) {
                            selectCommunityBean = null
                            tvSelectCommunityName.text = ""
                            ivSelectCommunityIcon.setImageResource(0)
                            ivSelectCommunityArrow.setImageResource(R.drawable.icon_arrow_right)
                        }
                    }
                }
                // Both buttons just insert the '@' marker into the content.
                tvAdUser.id, tvUser1.id -> {
                    etContent.insert("@")
                }
                // While publishing to a community is forbidden, only the notice dialog opens.
                // Otherwise a new picker is built on each tap, its selection updates
                // selectCommunityBean and the row, and its search callback requests page 1 of
                // GetCommunity.
                rlSelectCommunity.id -> {
                    if (isForbidPublish) {
                        showXpopupIsDestroyOnDismiss(
                            PublicationIsProhibitedDialog(requireActivity())
                        )
                    } else {
                        selectCommunityDialog = SelectCommunityDialog(
                            requireSceneContext(),
                            mMessenger,
                            resources.getString(R.string.select_community), { community ->
                                selectCommunityBean = community
                                tvSelectCommunityName.text = community.name
                                val iconUrl = community.iconUrl
                                ivSelectCommunityIcon.loadCircleImage(iconUrl)
                            }) {
                            mMessenger?.input(GetCommunity(it, 1))
                        }
                        showXpopup(selectCommunityDialog)
                    }
                }
                rlSelectCategory.id -> {
                    showSelectCategory()
                }
                tvPost.id -> {
                    // The button stays disabled until postDynamic either re-enables it on a
                    // validation failure or leaves the scene after posting.
                    tvPost.isEnabled = false
                    postDynamic()
                }
                llDraft.id -> {
                    // Disabled while saving and re-enabled inside postDynamic once the file write
                    // is attempted.
                    llDraft.isEnabled = false
                    autoSaveDraft = true
                    postDynamic(true)
                }
                llViewingRange.id -> {
                    showXpopup(
                        CommonListDialog(
                            requireActivity(),
                            resources.getString(R.string.notes),
                            privacyOptions
                        ) {
                            binding?.apply {
                                // The chosen index is used directly as the image level, so 0 shows
                                // the public state and anything else shows the private state.
                                ivVisible.setImageLevel(it)
                                if (it == 0) {
                                    isPrivate = false
                                    tvVisibleText.text =
                                        resources.getString(R.string.visible_to_everyone)
                                    tvVisibleText.setTextColor(
                                        resources.getColor(R.color.text_color_000000)
                                    )
                                } else {
                                    isPrivate = true
                                    tvVisibleText.text = resources.getString(R.string.privacy)
                                    tvVisibleText.setTextColor(
                                        resources.getColor(R.color.text_color_e61733)
                                    )
                                }
                            }
                        }
                    )
                }
                ivHideKeybord.id -> {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
            }
        }
    }

    private var selectCategoryDialog: SelectCategoryDialog? = null
    /**
     * Creates the dialog once over the shared category list. On each confirm it rebuilds
     * categoryList from the checked entries, refreshes the tag row, and retries the post if one
     * was waiting for a category.
     */
    private fun showSelectCategory() {
        if (selectCategoryDialog == null) {
            selectCategoryDialog = SelectCategoryDialog(
                requireActivity(),
                TabDynamicScene.DYNAMIC_CATEGORY_LIST
            ) {
                categoryList.clear()
                it.forEach { item ->
                    if (item.isCheck) {
                        categoryList.add(item.id)
                    }
                }
                initSelectedCategoryTag()
                if (needPost) {
                    postDynamic()
                }
            }
        }
        showXpopup(selectCategoryDialog!!)
    }

    /**
     * Shows the checked entries of the shared category list as tags. With none checked, the tip
     * text is shown and the tag layout is hidden.
     */
    private fun initSelectedCategoryTag() {
        binding?.apply {
            val currentSelectList = mutableListOf<DynamicTagListBean.Record>()
            TabDynamicScene.DYNAMIC_CATEGORY_LIST.forEach {
                if (it.isCheck) {
                    currentSelectList.add(it)
                }
            }
            if (currentSelectList.size > 0) {
                layoutTag.adapter =
                    FastFlowAdapter(
                        com.evtavo.baisc.R.layout.dialog_tag_item,
                        currentSelectList,
                        { view, item, position ->
                            view.findViewById<TextView>(com.evtavo.baisc.R.id.tv_info).text = item.classifyName
                            view.findViewById<RelativeLayout>(com.evtavo.baisc.R.id.ll_root_view).background =
                                resources.getDrawable(com.evtavo.baisc.R.drawable.shape_dialog_tag_bg)
                        }
                    )
                tvCategortyTips.visibility = View.GONE
                layoutTag.visibility = View.VISIBLE
            } else {
                tvCategortyTips.visibility = View.VISIBLE
                layoutTag.visibility = View.GONE
            }
        }
    }

    /**
     * Snapshots the screen, then either writes a draft file or checks the snapshot and posts it.
     * With isSaveDraft true, no checks apply and the scene stays open.
     */
    private fun postDynamic(isSaveDraft: Boolean = false) {
        binding?.apply {
            getCreateDynamicBean(this).apply {
                saveCreateDynamicBean = this
            }
            if (isSaveDraft) {
                val dataJsonBaseParams =
                    StatisticsUtils.getInstance().dataJsonBaseParams
                // Status "2" is reported for saving a draft, while onToolbarBack reports "3" for
                // exiting directly.
                dataJsonBaseParams["dynamics_post_status"] = "2"
                StatisticsUtils.getInstance().clickAndUploadNow("dynamic_interaction",
                    dataJsonBaseParams, StatisticsState.CLICK_TYPE)
                val writeByteToFile = GsonUtils.getGson().toJson(saveCreateDynamicBean)
                com.blankj.utilcode.util.FileUtils.createOrExistsDir(createDynamicCachePath)
                val last = createDynamicCachePath + File.separator + System.currentTimeMillis() + ".json"

                // If the current path already names a .json file, that file is overwritten.
                // Otherwise a new file named after the current milliseconds, such as
                // <millis>.json, is created in the directory, and its path is kept so later saves
                // reuse it.
                val path = if (createDynamicCachePath.contains(".json")) {
                    createDynamicCachePath
                } else {
                    last
                }

                // The path is switched and the toast shown only if the write succeeds; on failure
                // the next save picks a new file name again.
                if (FileUtils.saveFile(writeByteToFile, path)) {
                    if (createDynamicCachePath.contains(".json").not()) {
                        createDynamicCachePath = last
                    }
                    showShortToast(
                        resources.getString(R.string.save_draft_suc)
                    )
                }
                llDraft.isEnabled = true
            } else {
                // Checks run in order: media, then title, then categories. Only the first failing
                // check acts, and each failure re-enables the post button.
                if (saveCreateDynamicBean!!.mediaFile.size < 1) {
                    tvPost.isEnabled = true
                    showShortToast(R.string.please_select_an_image_or_video)
                } else if (saveCreateDynamicBean!!.strTitle.isNullOrEmpty()) {
                    tvPost.isEnabled = true
                    showShortToast(R.string.please_enter_a_title)
                } else if (saveCreateDynamicBean!!.classifyIds.size < 1 && TabDynamicScene.DYNAMIC_CATEGORY_LIST.size > 0) {
                    tvPost.isEnabled = true
                    needPost = true
                    showSelectCategory()
                } else {
                    // Carries the original draftPath, which is empty for a new post, then posts
                    // and returns to the root scene.
                    saveCreateDynamicBean!!.draftFilePath = draftPath
                    saveCreateDynamicBean!!.post()
                    requireNavigationScene().popToRoot()
                }
            }
        }
    }

    /**
     * Grabs the first frame of the first media item's compressPath into
     * saveDirPath/pictureFileName. On success it appends that frame as a JPEG LocalMedia.
     * mediaFile must not be empty, since index 0 is read unconditionally.
     */
    private fun getFirstFrameAndSavePic(
        saveCreateDynamicBean: SaveCreateDynamicBean,
        saveDirPath: String,
        pictureFileName: String
    ) {
        if (MediaUtils.getFirstVideoFrameAndSave(
                requireActivity(),
                saveCreateDynamicBean.mediaFile[0].compressPath,
                saveDirPath, pictureFileName
            )
        ) {
            val absolutelyPath = saveDirPath + File.separator + pictureFileName
            val firstVideoFrame = LocalMedia().apply {
                mimeType = "image/jpeg"
                compressPath = absolutelyPath
            }
            saveCreateDynamicBean.mediaFile.add(firstVideoFrame)
        }
    }

    override fun isFitsSystemWindows(): Boolean {
        return true
    }

    override fun isShowToolbar(): Boolean {
        return true
    }

    /**
     * Decides how to leave based on a fresh snapshot. With no media, no title and no content it
     * exits at once, whatever the category, community or privacy settings. After a manual draft
     * save it saves again and exits. Otherwise it asks through the exit dialog.
     */
    override fun onToolbarBack() {
        binding?.apply {
            val createDynamicBean = getCreateDynamicBean(this)
            if (commonListDialog == null) {
                commonListDialog = CommonListDialog(
                    requireActivity(),
                    resources.getString(R.string.do_you_want_to_exit),
                    exitDialogContentList
                ) {
                    // Index 0 saves a draft before exiting. Index 1 reports status "3" before
                    // exiting. Any other index just exits. The dialog is dismissed in every case.
                    when (it) {
                        //保存草稿，退出编辑页面
                        0 -> {
                            postDynamic(true)
                            super.onToolbarBack()
                        }
                        //直接退出编辑页面
                        1 -> {
                            val dataJsonBaseParams =
                                StatisticsUtils.getInstance().dataJsonBaseParams
                            dataJsonBaseParams["dynamics_post_status"] = "3"
                            StatisticsUtils.getInstance().clickAndUploadNow("dynamic_interaction",
                                dataJsonBaseParams, StatisticsState.CLICK_TYPE)
                            super.onToolbarBack()
                        }
                        else -> {
                            super.onToolbarBack()
                        }
                    }
                    commonListDialog?.dismiss()
                }
            }
            //如果没有编辑内容，直接退出
            if (createDynamicBean.mediaFile.size <= 0 && createDynamicBean.strTitle.isNullOrEmpty() && createDynamicBean.strContent.isNullOrEmpty()) {
                super.onToolbarBack()
            } else {
                if (autoSaveDraft) {
                    postDynamic(true)
                    super.onToolbarBack()
                } else {
                    showXpopup(commonListDialog!!)
                }
            }
        }
    }

    /**
     * Builds a snapshot from the adapter data, both text fields, the mention spans parsed by the
     * content editor, the category ids, a communities list with zero or one entry, the privacy
     * flag and the current time.
     */
    private fun getCreateDynamicBean(binding: LayoutPublishBinding) =
        SaveCreateDynamicBean(
            mediaFile = mediaAdapter.data as ArrayList<LocalMedia>,
            strTitle = binding.etTitle.text.toString(),
            strContent = binding.etContent.text.toString(),
            topicList = binding.etContent.formatResult.topicList,
            userList = binding.etContent.formatResult.userList,
            classifyIds = categoryList,
            communities = mutableListOf<SelectCommunityBean.Record>().apply {
                selectCommunityBean?.let { add(it) }
            },
            isPrivate = isPrivate,
            currentTime = System.currentTimeMillis()
        )

    /**
     * Stays true until initArguments sets it from type.
     */
    private var topicRankingsIn = true
    /**
     * Removes the layout listener added in keyboardListener. It also clears every check flag in
     * the shared category list, so that list starts unchecked the next time it is used.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
        TabDynamicScene.DYNAMIC_CATEGORY_LIST.forEach {
            it.isCheck = false
        }
    }

    private fun removeAllCacheMedia() {
        scope {
        }
    }

    /**
     * In a lifecycle-bound scope, reads the draft and walks two cache folders. A file is kept if
     * any draft media item has the same availablePath, and that item is then removed from the
     * parsed list so it cannot match again. Every other file is deleted. The draft file itself is
     * not rewritten.
     */
    private fun removeCacheMedia() {
        scopeLife {
            val readFile = FileUtils.readFile(createDynamicCachePath)
            Gson().fromJson(readFile, SaveCreateDynamicBean::class.java).apply {
                val listFilesInDir = FileUtils.listFilesInDir(
                    PathUtils.getExternalAppCachePath() + "/luban_disk_cache"
                )
                listFilesInDir.iterator().forEach {
                    var isRemove = true
                    val removeIterator = mediaFile.iterator()
                    removeIterator.forEach { media ->
                        if (media.availablePath == it.absolutePath) {
                            removeIterator.remove()
                            isRemove = false
                        }
                    }
                    if (isRemove) {
                        FileUtils.deleteFile(it.absolutePath)
                    }
                }

                val listFilesInDir2 = FileUtils.listFilesInDir(
                    PathUtils.getExternalAppFilesPath() + "/Movies"
                )
                listFilesInDir2.iterator().forEach { inFile ->
                    var isRemove = true
                    val removeIterator = mediaFile.iterator()
                    removeIterator.forEach { media ->
                        if (inFile.absolutePath == media.availablePath) {
                            removeIterator.remove()
                            isRemove = false
                        }
                    }
                    if (isRemove) {
                        FileUtils.deleteFile(inFile.absolutePath)
                    }

                }
            }
        }
    }

    /**
     * Returns the display metrics height minus the height of the decor root view, and logs the
     * value.
     */
    private fun getNavigationBarHeight(): Int {
        val wm = requireActivity().windowManager
        val outMetrics = DisplayMetrics()
        wm.getDefaultDisplay().getMetrics(outMetrics)
        val navigationBarHeight: Int =
            outMetrics.heightPixels - requireActivity().window.decorView.rootView.height
        MLog.e("weq", "navigationBarHeight___$navigationBarHeight")
        return navigationBarHeight
    }

    /**
     * Builds the scene with its arguments bundle; topicStr is stored under "topicParam", the key
     * initArguments reads.
     */
    companion object {
        /**
         * type，1 作品排行
         */
        fun newInstance(
            type: Int,
            topicStr: String,
            communityID: String = "", communityIcon: String = "", communityName: String = "",
        ) = PublishScene().apply {
            val arguments =
                Bundle().apply {
                    putInt("type", type)
                    putString("topicParam", topicStr)
                    putString("communityID", communityID)
                    putString("communityIcon", communityIcon)
                    putString("communityName", communityName)
                }
            this.arguments = arguments
        }
    }


}
