/*
 * Drives one screen that collects and submits a verification request in one of three modes set by
 * the integer "type" argument: car owner (1), technician (2) or blogger (3). onViewCreated hides
 * the fields a mode does not use, wires the pickers for make, year, photo and social-media rows,
 * and on confirm checks the input and sends a save message to MineMessenger, while initData sends
 * a fetch message for the current status. Replies come back through initEvent, which turns them
 * into a state for loadState's result panel. imagePath, isNovin and resubmit are shared by the
 * pickers, the submit handlers and the reply handler, so a status fetched as failed marks later
 * submissions as resubmits.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.df51.home.dialog.MakeWheelDialog
import com.belrelix.dollarfix.df51.home.dialog.WheelDialog
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.AuthenticationBean
import com.belrelix.dollarfix.df51.mine.bean.SocialAuthenticationBean
import com.belrelix.dollarfix.df51.mine.bean.TechnicianAuthenticationBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAuthenticationBinding
import com.belrelix.dollarfix.df51.mine.scene.message.CreateSocialAuth
import com.belrelix.dollarfix.df51.mine.scene.message.GetSocialAuth
import com.belrelix.dollarfix.df51.mine.scene.message.GetTechnicianAuthInfo
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserCarOwnerInfo
import com.belrelix.dollarfix.df51.mine.scene.message.SaveTechnicianAuthInfo
import com.belrelix.dollarfix.df51.mine.scene.message.SaveUserCarOwnerInfo
import com.belrelix.dollarfix.df51.mine.scene.message.SocialData
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.MakerEntity
import com.evtavo.baisc.img.glide.transformation.RoundedCornersTransformation
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.baisc.utils.ImageFileCompressEngine
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.ToastUtil
import com.evtavo.scanner.vin.activity.CaptureActivity
import com.evtavo.thinkim.utils.ext.dp2px

import java.util.ArrayList
import java.util.Calendar

class MineAuthenticationScene : MvvmScene<LayoutAuthenticationBinding>() {

    /**
     * Mode of the screen: 1 car owner, 2 technician, 3 blogger. It is read from arguments in
     * onViewCreated, and the confirm handler and initData both branch on it; any other value
     * leaves every field visible and makes confirm and initData do nothing.
     */
    private var type = 0
    private var mineMessenger: MineMessenger? = null
    /**
     * Maker rows read from the DAO in initYear; their English names, upper-cased, fill
     * manufacturerList.
     */
    private var makerNameDesc: List<MakerEntity>? = null

    //社交媒体的几个
    private val socialMediaList = mutableListOf(
        "Facebook",
        "Reddit",
        "Twitter",
        "Instagram",
        "Youtube",
        "TikTok",
        "LinkedIn",
        "Snapchat",
        "Pinterest",
        "Other"
    )
    /**
     * Path of the one picked image, empty until the picker returns. Car-owner and technician
     * submissions refuse to send while it is empty, and it is sent as the photo or certificate.
     */
    var imagePath = ""

    //汽车制造商的
    var manufacturerList = mutableListOf<String>()

    //重新认证
    var resubmit = false

    //年份
    val yearList = mutableListOf<String>()

    /**
     * Built once in onViewCreated over yearList and reused for every tap on the year field.
     */
    private lateinit var yearWheelDialog: WheelDialog

    //是否显示认证失败的结果
    private var isShowSubmint: Boolean = true
    /**
     * DAO fetched when the scene is constructed; initYear reads maker names from it.
     */
    private val makerDao = EvtaVoDBManager.db.makerDao

    /**
     * Replaced by a fresh list on each blogger confirm, so rows removed since the last attempt are
     * not resent.
     */
    private lateinit var socialMedias: ArrayList<SocialData>

    /**
     * Chooses the state shown when a SaveUserCarOwnerInfo reply arrives: true shows 1 (under
     * review), false shows 2.
     */
    private var isNovin = false

    /**
     * Builds a new scene whose arguments carry the mode under the key "type", which onViewCreated
     * reads.
     */
    fun newInstance(
        type: Int
    ): MineAuthenticationScene {
        val scene = MineAuthenticationScene()
        val bundle = Bundle()
        bundle.putInt("type", type)
        scene.arguments = bundle
        return scene
    }

    /**
     * Scene-scoped messenger; every request goes in through input and every reply comes out
     * through the output registered in initEvent.
     */
    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_authentication)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion means the scene must have arguments; if the key is missing,
        // getInt gives 0 and no mode-specific setup runs.
        type = arguments?.getInt("type")!!
        binding?.run {
            when (type) {
                1 -> {
                    toolbar.setTitle("Car owner authentication")
                }
                2 -> {
                    toolbar.setTitle("Technician authentication")
                    showTechnicianAuthentcation()
                }
                3 -> {
                    toolbar.setTitle("Blogger authentication")
                    showBloggerAuthentcation()
                }
            }

            ivUploadVehicle.setOnClickListener {
                // The single picker is shared by the vehicle photo (mode 1) and the qualification
                // certificate (mode 2); it is hidden in mode 3.
                initImgRv()
            }

            //车型
            initYear()
            //年份
            yearWheelDialog = WheelDialog(requireActivity(), yearList)
            etYearName.setOnClickListener {
                showXpopup(yearWheelDialog)
            }
            yearWheelDialog.setOnResultListener(object :
                WheelDialog.OnResultListener {
                override fun onResult(position: Int) {
                    // position indexes yearList, which initYear fills in ascending order.
                    binding?.etYearName?.setText(yearList[position])
                }
            })


            //扫描VIN
            ivScanVin.setOnClickListener {
                // Started with plain startActivity, so this scene reads no result from the
                // scanner.
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        CaptureActivity::class.java
                    )
                )
            }
            btnNoVin.setOnClickListener {
                // The dialog is shown with the value false passed to showXpopup alongside the
                // CenterCustomDialog.
                showXpopup(CenterCustomDialog(requireActivity())
                    .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                    .setMsg("If you don't have a VIN for your car, it will be verified by the dollarfix back office")
                    .setOnActionListener(object : OnActionListener() {
                        override fun onOk(v: BasePopupView) {
                            // Only the make and the photo are required on this path; VIN, model
                            // and year are sent as empty strings.
                            val txtMake = etMakeName.text.toString()

                            //若无VIN，车辆图片必传，车辆信息必传
                            tvVinTitle.visibility = View.GONE
                            // The VIN row is hidden as soon as OK is pressed, even if the checks
                            // below then fail and nothing is sent.
                            etVinName.visibility = View.GONE
                            ivScanVin.visibility = View.GONE
                            viewVinLine.visibility = View.GONE

                            if (!TextUtils.isEmpty(txtMake)) {
                                if (!TextUtils.isEmpty(imagePath)) {
                                    // Set before sending, so the SaveUserCarOwnerInfo reply shows
                                    // state 1 (under review) rather than 2.
                                    isNovin = true
                                    mineMessenger?.input(
                                        SaveUserCarOwnerInfo(
                                            SPUtils.getInstance().getString("user_id"),
                                            "", txtMake, "", "",
                                            "1", imagePath, resubmit
                                        )
                                    )
                                } else {
                                    ToastUtil.show(
                                        requireSceneContext(),
                                        "Please upload a picture of your vehicle"
                                    )
                                }
                            } else {
                                ToastUtil.show(
                                    requireSceneContext(),
                                    "Please select your car make"
                                )
                            }
                            // Dismissed in every branch, including after a toast for missing
                            // input.
                            v.dismiss()
                        }
                    }), false)
            }

            //车辆制造商
            val manufacturerDialog = MakeWheelDialog(
                requireActivity(),
                manufacturerList,
                "Choose Make"
            )
            llSelectMake.setOnClickListener {
                // Seeds the dialog's search with whatever is already in the make field, so
                // reopening it starts filtered on the current choice.
                manufacturerDialog.setSearch(etMakeName.text.toString())
                // Drag is off and the soft keyboard opens with focus on the dialog's edit text, so
                // the user can type a make to search.
                XPopup.Builder(requireActivity()).enableDrag(false)
                    .autoFocusEditText(true)
                    .autoOpenSoftInput(true).asCustom(manufacturerDialog).show()
            }

            manufacturerDialog.setOnResultListener(object :
                MakeWheelDialog.OnResultListener {
                override fun onResult(name: String) {
                    etMakeName.setText(name)
                }

            })

            btnConfirm.setOnClickListener {
                // All five values are read for every mode, but only mode 1 uses the VIN, make,
                // model and year.
                val txtVin: String = etVinName.text.toString()
                // The user id is taken from SPUtils storage under "user_id".
                val txtUserId = SPUtils.getInstance().getString("user_id")
                val txtMake: String = etMakeName.text.toString()
                val txtModel: String = etModelName.text.toString()
                val txtYear: String = etYearName.text.toString()

                // Each branch checks its own required input, then sends one save message; the
                // reply is handled in initEvent.
                when (type) {
                    1 -> {
                        //校验VIN码
                        if (TextUtils.isEmpty(txtVin) || !isVinValid(txtVin)) {
                            showXpopup(CenterCustomDialog(requireActivity())
                                .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                                .setMsg(getString(com.evtavo.baseres.R.string.invalid_vin_make))
                                .setCancelVisible(false)
                                .setOnActionListener(object : OnActionListener() {
                                    override fun onOk(v: BasePopupView) {
                                        // This flag only changes which state the later
                                        // SaveUserCarOwnerInfo result shows: 1 if set, otherwise
                                        // 2. A valid-VIN submission sets it back to false.
                                        isNovin = true
                                        v.dismiss()
                                    }
                                }), false)
                        } else if (!TextUtils.isEmpty(imagePath)) {
                            // Cleared so that the reply to a valid-VIN submission shows state 2.
                            isNovin = false
                            // Only the VIN and the photo are checked before this is sent; make,
                            // model and year go as typed, possibly empty.
                            mineMessenger?.input(
                                SaveUserCarOwnerInfo(
                                    txtUserId,
                                    txtVin,
                                    txtMake,
                                    txtModel,
                                    txtYear,
                                    "1",
                                    imagePath,
                                    resubmit
                                )
                            )
                        } else {
                            ToastUtil.show(
                                requireSceneContext(),
                                "Please upload a picture of your vehicle"
                            )
                        }
                    }
                    2 -> {
                        if (!TextUtils.isEmpty(imagePath)) {
                            mineMessenger?.input(
                                SaveTechnicianAuthInfo(
                                    txtUserId,
                                    "1",
                                    imagePath,
                                    resubmit
                                )
                            )
                        } else {
                            ToastUtil.show(
                                requireSceneContext(),
                                "Please upload a picture of your qualification certificate"
                            )
                        }

                    }
                    3 -> {
                        // A new list is assigned before each build, so this lateinit field always
                        // holds only the current rows.
                        socialMedias = ArrayList()
                        buildSocialMediasParams(socialMedias)
                        // Empty when no row has both a platform and a user name, for example a
                        // single row with only the platform chosen.
                        if (socialMedias.isNotEmpty()) {
                            mineMessenger?.input(
                                CreateSocialAuth(
                                    txtUserId,
                                    socialMedias,
                                    "1",
                                    resubmit
                                )
                            )
                        } else {
                            ToastUtil.show(
                                requireSceneContext(),
                                "Please complete your social media information"
                            )
                        }
                    }
                }
            }

            llClickAdd.setOnClickListener {
                // Each tap appends one more social-media row below the existing ones.
                val view = View.inflate(requireSceneContext(), R.layout.item_social_media, null)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The 10dp gap applies only to rows added here; the first row in blogger mode is
                // added without these params.
                layoutParams.topMargin = dp2px(10f)

                view.layoutParams = layoutParams
                llAuthentication.addView(view)
                // Re-wires every row, not just the new one, which also gives the new row its
                // account label and delete button.
                addSocialMediaView(llAuthentication)
            }

            if (type == 1) {
                // getValueColor colours only the last character, the trailing asterisk, so each
                // label must end with the marker.
                tvVinTitle.text = "VIN *".getValueColor()
                tvMakeTitle.text = "Make *".getValueColor()
                tvModelTitle.text = "Model *".getValueColor()
                tvVehicleTitle.text = "Vehicle Photos *".getValueColor()
            } else if (type == 2) {
                tvVehicleTitle.text = "Qualification certificate *".getValueColor()
                tvVehicleDesc.text = "Such as Automotive Service Excellence or other work permits"
            }


        }
    }

    // VIN 为17位数字或英文字母（不含I、O、Q）
    fun isVinValid(vin: String): Boolean {
        val vinRegex = "^[A-HJ-NPR-Z0-9]{17}$".toRegex()
        return vinRegex.matches(vin)
    }

    /**
     * Expects every child of llAuthentication to be an item_social_media row, since it looks up
     * both fields in each child by id.
     */
    private fun buildSocialMediasParams(socialMedias: java.util.ArrayList<SocialData>) {
        socialMedias.clear()
        // Walks rows in display order, so the list keeps the on-screen order.
        for (index in 0 until binding?.llAuthentication?.childCount!!) {
            val view = binding?.llAuthentication?.getChildAt(index)!!
            val socialMedia = view.findViewById<TextView>(R.id.tv_social_input).text.toString()
            val userName = view.findViewById<EditText>(R.id.et_uname_input).text.toString()
            // A row missing either the platform or the user name is skipped without any message.
            if (!TextUtils.isEmpty(socialMedia) && !TextUtils.isEmpty(userName)) {
                socialMedias.add(SocialData(socialMedia, userName))
            }
        }
    }

    /*
        添加社交媒体视图
     */
    private fun addSocialMediaView(llAuthentication: LinearLayout) {
        // Runs over all rows each time, resetting labels and click listeners; labels are only
        // recomputed here, so after a delete the remaining rows keep their numbers until the next
        // add.
        for (index in 0 until (llAuthentication.childCount)) {
            val view = llAuthentication.getChildAt(index)
            val socialMedia = view.findViewById<TextView>(R.id.tv_social_input)
            val itemAccount = view.findViewById<RelativeLayout>(R.id.rl_account)
            val accountNum = view.findViewById<TextView>(R.id.tv_account)
            val btnDelete = view.findViewById<ImageView>(R.id.iv_delete)
            view.findViewById<TextView>(R.id.tv_social_media_text)
                .text = "Social media *".getValueColor()
            view.findViewById<TextView>(R.id.tv_uname_text).text = "User Name *".getValueColor()
            // The first row has no account header or delete button, so at least one row always
            // stays on screen; rows from index 1 are labelled Account1, Account2 and so on.
            if (index >= 1) {
                itemAccount.visibility = View.VISIBLE
                accountNum.text = "Account$index"
                btnDelete.setOnClickListener {
                    // Removes the row captured in this iteration, whatever its position is by
                    // then.
                    llAuthentication.removeView(view)
                }
            }
            socialMedia.setOnClickListener {
                // A new dialog is built on every tap, and its result is written to the row whose
                // field was tapped.
                val disappearDialog =
                    WheelDialog(requireActivity(), socialMediaList, "Select Social Media")
                disappearDialog.setOnResultListener(object : WheelDialog.OnResultListener {
                    override fun onResult(position: Int) {
                        socialMedia.setText(socialMediaList[position])
                    }

                })
                showXpopup(disappearDialog)
            }
        }
    }

    /**
     * 技师认证，隐藏车辆信息
     */
    private fun showTechnicianAuthentcation() {
        // Car owner is the layout's default, so technician mode hides the VIN, make, model and
        // year rows, the scan and no-VIN buttons, and the tips, keeping the photo and confirm.
        binding?.run {
            tvVinTitle.visibility = View.GONE
            etVinName.visibility = View.GONE
            viewVinLine.visibility = View.GONE

            tvMakeTitle.visibility = View.GONE
            etMakeName.visibility = View.GONE
            llSelectMake.visibility = View.GONE
            viewMakeLine.visibility = View.GONE

            tvModelTitle.visibility = View.GONE
            etModelName.visibility = View.GONE
            viewModelLine.visibility = View.GONE

            tvYearTitle.visibility = View.GONE
            etYearName.visibility = View.GONE
            viewYearLine.visibility = View.GONE

            ivScanVin.visibility = View.GONE
            btnNoVin.visibility = View.GONE
            tvTips.visibility = View.GONE
        }
    }

    /**
     * 博主认证，只显示社交媒体
     */
    private fun showBloggerAuthentcation() {
        // Blogger mode hides the vehicle fields and the photo picker, then shows the add-row
        // control and builds the first social-media row.
        binding?.run {
            llClickAdd.visibility = View.VISIBLE
            tvVinTitle.visibility = View.GONE
            etVinName.visibility = View.GONE
            viewVinLine.visibility = View.GONE

            tvMakeTitle.visibility = View.GONE
            etMakeName.visibility = View.GONE
            llSelectMake.visibility = View.GONE
            viewMakeLine.visibility = View.GONE

            tvVehicleTitle.visibility = View.GONE
            tvVehicleDesc.visibility = View.GONE
            ivUploadVehicle.visibility = View.GONE

            tvModelTitle.visibility = View.GONE
            etModelName.visibility = View.GONE
            viewModelLine.visibility = View.GONE

            tvYearTitle.visibility = View.GONE
            etYearName.visibility = View.GONE
            viewYearLine.visibility = View.GONE

            ivScanVin.visibility = View.GONE
            btnNoVin.visibility = View.GONE
            tvTips.visibility = View.GONE

            val view = View.inflate(requireSceneContext(), R.layout.item_social_media, null)
            // The first row is added here before addSocialMediaView runs, so it becomes index 0,
            // the row without a delete button.
            llAuthentication.addView(view)

            addSocialMediaView(llAuthentication)
            nslAuthentication.background = requireSceneContext().getDrawable(com.evtavo.baseres.R.color.bg_color_f5f6f7)
            rlAuthentication.background = requireSceneContext().getDrawable(com.evtavo.baseres.R.color.bg_color_f5f6f7)
        }
    }

    private fun initImgRv() {
        // Opens the gallery for images only; with at most one selection and direct return of a
        // single item, the picker closes on the first pick.
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDirectReturnSingle(true)
            .setFilterVideoMaxSecond(60)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setSandboxFileEngine { context, srcPath, mineType, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            }
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                    // On a pick, the upload image view is resized to 200 by 250 dp with a 20dp top
                    // margin to show the chosen image.
                    val layoutParams = LinearLayout.LayoutParams(
                        DensityUtil.dip2px(requireSceneContext(), 200f),
                        DensityUtil.dip2px(requireSceneContext(), 250f)
                    )
                    layoutParams.topMargin = DensityUtil.dip2px(requireSceneContext(), 20f)
                    binding?.ivUploadVehicle?.layoutParams = layoutParams

                    // Reads the first item, so the picker must return at least one; availablePath
                    // is what later submissions send.
                    imagePath = result!![0].availablePath

                    // The image is shown with 5-pixel rounded corners on all sides.
                    Glide.with(requireSceneContext())
                        .load(imagePath)
                        .transform(
                            RoundedCornersTransformation(
                                requireSceneContext(), 5, 0, RoundedCornersTransformation
                                    .CornerType.ALL
                            )
                        )
                        .into(binding?.ivUploadVehicle!!)

                    //已上传图片后隐藏提示语
                    binding?.tvVehicleDesc?.visibility = View.GONE
                }

                // Cancelling leaves imagePath and the preview as they were.
                override fun onCancel() {

                }

            })
    }

    override fun initEvent() {
        // Replies are split by type: status beans from initData carry a state string, while echoed
        // save messages mean a submission succeeded.
        mineMessenger?.output(this) { it ->

            when (it) {
                is AuthenticationBean -> {
                    // state is parsed with toInt, so a non-numeric value throws; the parsed number
                    // goes to loadState as is.
                    loadState(it.state.toInt())
                    hideLoading(this)
                    // The form is made visible only after a status reply has arrived.
                    binding?.rlAuthentication?.visibility = View.VISIBLE
                }
                is TechnicianAuthenticationBean -> {
                    loadState(it.state.toInt())
                    hideLoading(this)
                    binding?.rlAuthentication?.visibility = View.VISIBLE
                }
                is SocialAuthenticationBean -> {
                    loadState(it.state.toInt())
                    hideLoading(this)
                    binding?.rlAuthentication?.visibility = View.VISIBLE
                }
                is CreateSocialAuth -> {
                    // Social and technician submissions always show state 1 (under review).
                    loadState(1)
                }
                is SaveUserCarOwnerInfo -> {
                    // Car-owner replies depend on which path sent them: the no-VIN path and a
                    // prior invalid-VIN dialog show 1, a valid-VIN submission shows 2.
                    if (isNovin) {
                        loadState(1)
                    } else {
                        loadState(2)
                    }
                }
                is SaveTechnicianAuthInfo -> {
                    loadState(1)
                }
                else -> {
                    // Any other output hides the result panel and shows the form, so the user can
                    // fill it in.
                    binding?.llAuthenticationResult?.visibility = View.GONE
                    binding?.rlAuthentication?.visibility = View.VISIBLE
                }

            }
        }
    }


    /*
        0:初始 1:正在审查 2:认证成功 3:认证失败
     */
    private fun loadState(state: Int) {
        // Maps a state to the result panel: 0 or any unknown value hides it, 1 shows the submitted
        // message, 2 the success title, and 3 the failure title with a retry link.
        when (state) {
            0 -> {
                binding?.llAuthenticationResult?.visibility = View.GONE
            }
            1 -> {
                binding?.llAuthenticationResult?.visibility = View.VISIBLE
                binding?.tvAuthenticationTitle?.text =
                    getString(com.evtavo.baseres.R.string.mine_submint_success)
                binding?.tvRetry?.visibility = View.GONE
                binding?.tvAuthenticationDesc?.text =
                    getString(com.evtavo.baseres.R.string.mine_submint_desc)
            }
            2 -> {
                binding?.llAuthenticationResult?.visibility = View.VISIBLE
                binding?.tvAuthenticationTitle?.text =
                    getString(com.evtavo.baseres.R.string.mine_certification_success)
                binding?.tvRetry?.visibility = View.GONE
                binding?.tvAuthenticationDesc?.text = ""
            }
            3 -> {
                //若认证状态为失败，则显示获取重填按钮
                resubmit = true
                // Defaults to true, so the failure panel shows until retry has been tapped once;
                // nothing in this scene sets the value back to true.
                isShowSubmint = SPUtils.getInstance().getBoolean("auth_state", true)
                if (isShowSubmint) {
                    binding?.llAuthenticationResult?.visibility = View.VISIBLE
                    binding?.tvAuthenticationTitle?.text =
                        getString(com.evtavo.baseres.R.string.mine_certification_failed)
                    binding?.tvAuthenticationDesc?.text = ""
                    binding?.tvRetry?.visibility = View.VISIBLE
                    // Retry only hides the panel to reveal the form and stores false, so later
                    // failed states in any mode open straight to the form.
                    binding?.tvRetry?.setOnClickListener {
                        binding?.llAuthenticationResult?.visibility = View.GONE
                        //切换为不显示状态
                        SPUtils.getInstance().put("auth_state", false)
                    }
                } else {
                    binding?.llAuthenticationResult?.visibility = View.GONE
                }
            }
            else -> {
                binding?.llAuthenticationResult?.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        // Each mode sends its own fetch and shows loading; the loading is hidden when the matching
        // status bean arrives in initEvent.
        when (type) {
            1 -> {
                showLoading(this)
                mineMessenger?.input(GetUserCarOwnerInfo())
            }
            2 -> {
                showLoading(this)
                mineMessenger?.input(GetTechnicianAuthInfo())
            }
            3 -> {
                showLoading(this)
                mineMessenger?.input(
                    GetSocialAuth(
                        SPUtils.getInstance().getString("user_id")
                    )
                )
            }
        }
    }

    private fun initYear() {
        // Read on the calling thread; only the list building below runs inside withIO.
        makerNameDesc = makerDao.getMakerNamesDesc()
        scopeLife {
            withIO {
                makerNameDesc?.let {
                    for (item: MakerEntity in it) {
                        // Names are upper-cased before being shown in the make picker.
                        manufacturerList.add(item.makerNameEn.uppercase())
                    }
                }
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // For current year Y, indexes 0 to Y-1995 add the years 1996 through Y+1.
                for (index in 0..currentYear - 1995) {
                    yearList.add((1995 + index + 1).toString())
                }
                // The entries are all four-digit strings, so this string sort gives the same order
                // as sorting them by number.
                yearList.sort()
            }
        }
    }

    /**
     * Colours only the last character with text_color_bd1313; for "VIN *" (length 5) the span
     * covers index 4 to 5, the asterisk. The string must be non-empty, since an empty one gives a
     * start of -1.
     */
    private fun String.getValueColor(): SpannableString {
        val builder = SpannableString(this)
        builder.setSpan(
            ForegroundColorSpan(
                requireSceneContext().getColor(
                    com.evtavo.baseres.R.color.text_color_bd1313
                )
            ),
            length - 1,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
