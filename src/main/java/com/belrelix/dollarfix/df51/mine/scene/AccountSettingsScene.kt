/*
 * Shows and edits the signed-in user's profile (avatar, name, birthday, job tags, bio and
 * background photo) and opens the scenes for password change, account deletion and authentication.
 * initData sends GetUserInfo through the scene-scoped MineMessenger, and the observer registered
 * in initEvent fills the views, the SPUtils cache, the DAO row and the job dialog from each
 * UserInfoBean that comes back. Each edit sends UpdateUserInfo; when an UpdateUserInfo arrives on
 * the output, the scene asks for GetUserInfo again, so the screen is redrawn from the server's
 * answer. jobStr and userIconPath are shared by several handlers and go out with every update
 * request.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.navigationScene
import com.belrelix.dollarfix.basic.dialog.SingleInputDialog
import com.belrelix.dollarfix.basic.dialog.TagBottomDialog
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.UserInfoBean
import com.belrelix.dollarfix.df51.mine.databinding.MineLayoutAccountSettingsBinding
import com.belrelix.dollarfix.df51.mine.dialog.WheelDialogEx
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserInfo
import com.belrelix.dollarfix.df51.mine.scene.message.UpdateUserData
import com.belrelix.dollarfix.df51.mine.scene.message.UpdateUserInfo
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.example.home_bbs_module.bean.DynamicTagListBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.TagData
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.baisc.utils.ToastUtil
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.widget.FastFlowAdapter
import com.evtavo.baisc.widget.FastFlowLayout
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.drake.net.utils.withIO
import com.evtavo.baisc.db.EvtaVoDBManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

class AccountSettingsScene : MvvmScene<MineLayoutAccountSettingsBinding>() {
    /**
     * Scene-scoped view model: input() sends a request and output() delivers results. It stays
     * null until initViewModel runs, and every use goes through ?., so earlier calls do nothing.
     */
    var mineMessenger: MineMessenger? = null
    /**
     * Created in initEvent. The UserInfoBean branch calls setData on it, so a profile arriving
     * before initEvent has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var tagBottomDialog: TagBottomDialog

    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.mine_layout_account_settings)
    }

    /**
     * The database is opened on first use. initEvent reads it on the calling thread, while
     * userInfoScopeBlock writes to it inside withIO.
     */
    val userInfoDao by lazy { EvtaVoDBManager.db.userInfoDao }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // Only the exact string "true" enters; a missing key defaults to "false". If binding is
        // still null here, apply is skipped and nothing changes.
        if (bundle.getString("isNeedRefresh", "false") == "true") {
            binding?.apply {
                if (SPUtils.getInstance()
                        .getBoolean("IS_LOGIN", false)
                ) {
                    deleteAccountLl.setVisibility(View.GONE)
                } else {
                    deleteAccountLl.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * userName and userIcon are the params of updateUserInfo, which sets both to null after its
     * request completes.
     */
    var userName: String? = null
    var userIcon: String? = ""
    /**
     * Passed with every UpdateUserInfo through !!, so setting it to null would make any update
     * throw; it starts empty.
     */
    var userIconPath: String? = ""
    var uid: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once here; the click handlers set up in initEvent read uid when they fire, so they
        // see this value.
        uid = SPUtils.getInstance().getString("user_id")
        binding?.apply {
            updateUser.setOnClickListener {
                // This local shadows the userName field, so the field is not changed by this
                // button.
                val userName = tvUname.getText().toString()
                val birthday = tvUserBirthday.getText().toString()
                tvUserJob.getText().toString()
                val about = tvUserAbout.getText().toString()

                mineMessenger?.apply {
                    // Sends the full form: name, bio, birthday and the job string from the last
                    // tag choice. The birthday text goes out as shown, in the yyyy-MM-dd form
                    // built by the wheel callback or the profile response.
                    input(UpdateUserInfo(UpdateUserData(uid, userName, about, "1", jobStr, birthday), userIconPath!!))
                }
            }
        }
    }

    override fun initEvent() {
        super.initEvent()

        // Index 0 throws if the user table is empty, so a stored user row must exist before this
        // scene builds its events.
        val userInfoEntity = userInfoDao.getUserInfo()[0]
        val isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false)

        binding?.apply {
            circleImgLoader(userInfoEntity.avatar, ivUserIcon, com.evtavo.baseres.R.drawable.icon_def_user)

            tvEmail.text = userInfoEntity.email
            ivUserIcon.setOnClickListener {
                logEvent("my_username_change_click")
                selectPic(1)
            }

            rlUserName.setOnClickListener {
                logEvent("my_username_change_click")
                showXpopup(
                    SingleInputDialog(requireActivity())
                        .setTitle(com.evtavo.baseres.R.string.username)
                        .setOk(com.evtavo.baseres.R.string.comfirm)
                        .setOnActionListener(UsernameInputActionListener(this@AccountSettingsScene))
                )
            }

            llPswChange.setOnClickListener {
                logEvent("my_password_change_click")
                val bundle = Bundle()
                // The email is read from the DAO again when the user clicks, so a row updated
                // since initEvent is used.
                bundle.putString("email", userInfoDao?.getUserInfo()?.get(0)?.email ?: "")
                bundle.putInt("type", ChangePswScene.fromChangePswScene)
                pushScene(ChangePswScene::class.java, bundle)
            }

            deleteAccountLl.setOnClickListener {
                pushScene(AccountCancellationAgreementScene::class.java)
            }

            if (isLogin) {
                deleteAccountLl.setVisibility(View.GONE)
            } else {
                deleteAccountLl.setVisibility(View.GONE)
            }

            rlBirthdayName.setOnClickListener {
                // The text currently shown is passed in as the wheel's starting value.
                val time = tvUserBirthday.text.toString()
                showXpopup(
                    WheelDialogEx(
                        time,
                        requireActivity()
                    ) { year, month, day ->
                        val monthDay =
                            if (day.length < 2) "0$day" else day
                        // The wheel gives two-digit months and days ("01"); only a one-digit one
                        // is padded.
                        val monthMonth =
                            if (month.length < 2) "0$month" else month

                        // Example: year "Y", month "3", day "7" gives "Y-03-07". This is the only
                        // shape isOlderThan13 accepts.
                        val dateStr = "$year-$monthMonth-$monthDay"
                        tvUserBirthday.setText(dateStr)

                        tvUserBirthday.setTextColor(this@AccountSettingsScene.resources.getColor(com.evtavo.baseres.R.color.text_color_000000))
                        // The new birthday is only shown and cached here; it reaches the server
                        // when the update button is pressed.
                        SPUtils.getInstance().put(
                            "user_birthday",
                            tvUserBirthday.text.toString()
                        )
                        // The age check runs after the value is already stored, so a young
                        // birthday is kept and only a toast is shown.
                        if (!isOlderThan13(dateStr)) {
                            ToastUtil.show(requireActivity(), "all activities will be disabled Re-enable after passing age verification")
                        }
                    }
                )
            }

            // The dialog hands back a JSON array string. Each entry marked isSelected adds its id
            // to boardTagId, a TagData to boardTag and "name," to jobs.
            tagBottomDialog = TagBottomDialog(requireSceneContext(), "Please Choose Job") { tagList ->
                if (!TextUtils.isEmpty(tagList)) {
                    // All three collections are cleared first, so a new choice replaces the
                    // previous one instead of adding to it.
                    boardTag.clear()
                    boardTagId.clear()
                    jobs.clear()
                    val tagArray = JSONArray(tagList)
                    for (i in 0 until tagArray.length()) {
                        val tagJSONObject = tagArray.getJSONObject(i)

                        if (tagJSONObject.optBoolean("isSelected")) {
                            boardTagId.add(tagJSONObject.optInt("id"))
                            boardTag.add(TagData(tagJSONObject.optString("classifyName"),
                                tagJSONObject.optInt("id"),
                                tagJSONObject.optInt("type")))
                            // Example: selecting "Media Personnel" and "Repair Shop Owner" builds
                            // "Media Personnel,Repair Shop Owner," with a trailing comma.
                            jobs.append(tagJSONObject.optString("classifyName").toString() + ",")

                        }
                    }
                    if (boardTag.isNotEmpty()) {
                        binding?.fflBoardTag?.setVisibility(View.VISIBLE)
                    }

                    // With nothing selected, jobs stays empty: no request is sent and jobStr keeps
                    // its earlier value.
                    if (jobs.isNotEmpty()) {
                        showLoading()
                        // substring drops the trailing comma, giving "Media Personnel,Repair Shop
                        // Owner" for the example above. The same string is cached and kept in
                        // jobStr for the update button.
                        SPUtils.getInstance().put("user_job", jobs.substring(0, jobs.length - 1))
                        jobStr = jobs.substring(0, jobs.length - 1)
                        mineMessenger?.apply {
                            // Only uid and the job are filled in; the other fields are sent empty.
                            input(UpdateUserInfo(UpdateUserData(uid, "", "", "", jobStr, ""), userIconPath!!))
                        }
                    }
                }
            }

            rlUserJob.setOnClickListener {
                showXpopup(tagBottomDialog)
            }

            rlUserAbout.setOnClickListener {
                navigationScene?.push(
                    AboutYouScene.newInstance(tvUserAbout.text.toString()),
                    PushOptions.Builder()
                        .setPushResultCallback { result ->
                            if (result != null && !TextUtils.isEmpty(result.toString())) {
                                showLoading()
                                mineMessenger?.apply {
                                    input(UpdateUserInfo(UpdateUserData(uid, "", result.toString(), "", "", ""), userIconPath!!))
                                }
                            }
                        }
                        .build()
                )
            }

            llCarAuth.setOnClickListener {
                // All three authentication entries open the same scene and differ only in the
                // integer given to newInstance.
                pushScene(MineAuthenticationScene().newInstance(1))
            }

            llTechnicianAuth.setOnClickListener {
                pushScene(MineAuthenticationScene().newInstance(2))
            }

            llBloggerAuth.setOnClickListener {
                pushScene(MineAuthenticationScene().newInstance(3))
            }

            rlSelectMineBgPhoto.setOnClickListener {
                // Type 2 opens the picker without the square crop that the avatar (type 1) uses.
                selectPic(2)
            }
        }


        mineMessenger?.output(this@AccountSettingsScene) {
            when (it) {
                is UserInfoBean -> {
                    binding?.apply {
                        // An empty bio from the server falls back to the cached "user_about". A
                        // non-empty bio is shown and overwrites that cache.
                        if (it.bio == "") {
                            tvUserAbout.setText(SPUtils.getInstance().getString("user_about"))
                        } else {
                            tvUserAbout.setText(it.bio)
                            SPUtils.getInstance().put("user_about", it.bio)
                        }

                        // The birthday comes as seconds since the epoch in a string; "0" or empty
                        // means unset and leaves the field alone. Multiplying by 1000 gives the
                        // milliseconds Date expects, and the date is formatted in the device time
                        // zone. Non-numeric text would make toLong throw.
                        if (it.birthday != "0" && !TextUtils.isEmpty(it.birthday)) {
                            tvUserBirthday.setText(
                                SimpleDateFormat("yyyy-MM-dd").format(
                                    Date(it.birthday.toLong() * 1000),
                                )
                            )

                            tvUserBirthday.setTextColor(this@AccountSettingsScene.resources.getColor(com.evtavo.baseres.R.color.text_color_000000))
                            SPUtils.getInstance().put(
                                "user_birthday",
                                tvUserBirthday.text.toString()
                            )
                        }


                        tvUserName.setText(it.name)
                        tvUserJob.setText(it.job)

                        // Each flag is a substring test on the server's comma-joined job string.
                        // For "Media Personnel,Repair Shop Owner" only job1 and job6 are true, and
                        // the matching Records start out selected in the dialog.
                        var job = it.job.contains("Ordinary owner of a car")
                        var job1 = it.job.contains("Media Personnel")
                        var job2 = it.job.contains("DlY car owners")
                        var job3 = it.job.contains("Professional Technician")
                        var job4 = it.job.contains("New cardealers")
                        var job5 = it.job.contains("Auto Parts Distributors")
                        var job6 = it.job.contains("Repair Shop Owner")
                        var job7 = it.job.contains("Used car dealersr")

                        val tagDatas = mutableListOf<DynamicTagListBean.Record>(
                            DynamicTagListBean.Record("Ordinary owner of a car", 1, 0, job),
                            DynamicTagListBean.Record("Media Personnel", 1, 0, job1),
                            DynamicTagListBean.Record("DlY car owners", 1, 0, job2),
                            DynamicTagListBean.Record("Professional Technician", 1, 0, job3),
                            DynamicTagListBean.Record("New cardealers", 1, 0, job4),
                            DynamicTagListBean.Record("Auto Parts Distributors", 1, 0, job5),
                            DynamicTagListBean.Record("Repair Shop Owner", 1, 0, job6),
                            DynamicTagListBean.Record("Used car dealersr", 1, 0, job7)
                        );

                        // boardTag is rebuilt from the split string, and empty pieces such as the
                        // one after a trailing comma are skipped. Every tag gets 1 and 0 as its
                        // numbers, and boardTagId is left as it was.
                        val jobList = it.job.split(",")
                        boardTag.clear()
                        jobList?.let { jobs ->
                            for (job in jobs) {
                                if (!TextUtils.isEmpty(job)) {
                                    boardTag.add(TagData(job, 1, 0))
                                }

                            }
                        }

                        // The dialog gets the eight fixed labels as JSON with the user's current
                        // choices marked, so reopening it shows the server state.
                        tagBottomDialog.setData(Gson().toJson(tagDatas))

                        // userInfoScopeBlock runs in a coroutine bound to this scene's lifecycle,
                        // so the DAO write does not block the observer.
                        scopeLife(block = userInfoScopeBlock(it))

                        Glide.with(requireSceneContext())
                            .load(it.bg)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(ivMineBackground)

                    }

                    // Closes the loading shown by the job and bio edits once the refreshed profile
                    // has arrived.
                    hideLoading()

                }

                is UpdateUserInfo -> {
                    // The echoed update triggers a fresh profile request, and its reply lands in
                    // the UserInfoBean branch above.
                    mineMessenger?.input(GetUserInfo())
                }

                is HideLoading -> {
                    hideLoading()
                    // The HideLoading message carries its text in s, which is shown as a toast.
                    ToastUtil.show(requireSceneContext(), it.s)
                }
            }
        }

    }

    /**
     * The selected job tags. Both the job dialog callback and the profile response refill this
     * list.
     */
    val boardTag = ArrayList<TagData>()
    val boardTagId = ArrayList<Int>()


    /**
     * 设置标签列表
     *
     * @param array    数据源
     * @param flowLayout 标签容器
     */
    private fun setTagAdapter(flowLayout: FastFlowLayout?, array: ArrayList<TagData>?) {
        // The list may be null; it is passed to FastFlowAdapter as it is, with the shared tag item
        // layout.
        val adapter: FastFlowAdapter<TagData?> = FastFlowAdapter(
            com.evtavo.home_bbs.R.layout.item_communal_tag,
            array, tagFlowAdapterItem()
        )
        flowLayout?.setAdapter(adapter)
    }

    /**
     * Binds one selected job tag to its flow item view.
     */
    private fun tagFlowAdapterItem(): (View, TagData?, Int) -> Unit = { view, item, position ->
        item?.let { TagFlowItemRenderer(view, it, position) }
    }

    /**
     * Keeps the stored user row and the cached name and avatar in step with the profile just
     * received, and shows the avatar.
     */
    private fun userInfoScopeBlock(bean: UserInfoBean): suspend CoroutineScope.() -> Unit = {
        withIO {
            // Both DAO writes run on the IO dispatcher. The cache and avatar lines below run only
            // after withIO returns.
            userInfoDao.setUserName(bean.name)
            userInfoDao.setUserIcon(bean.avatar)
        }
        SPUtils.getInstance().put("account_user_name", bean.name)
        SPUtils.getInstance().put("account_avatar", bean.avatar)
        binding?.let { circleImgLoader(bean.avatar, it.ivUserIcon, com.evtavo.baseres.R.drawable.icon_def_user) }
    }

    /**
     * Type 1 is the avatar and gets a square crop through ImageFileCropEngine; any other type
     * picks an image without cropping. The type is handed to SelectPicResultCallback so the result
     * goes to the right use.
     */
    private fun selectPic(type: Int) {
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = selectorStyle.selectMainStyle
        selectorStyle.bottomBarStyle

        selectMainStyle.setDarkStatusBarBlack(false)
        selectMainStyle.setStatusBarColor(resources.getColor(com.evtavo.baseres.R.color.bg_color_1a1a1a))

        val selectionModel = PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
        // Single mode with direct return ends the picker as soon as one image is tapped.
        selectionModel.setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
        // 添加裁切逻辑
        if (type == 1) {
            selectionModel.setCropEngine(ImageFileCropEngine())
        }
        // Each picked file is copied into the app's sandbox, and both the source path and the
        // sandbox path are handed back to the picker.
        selectionModel.setSandboxFileEngine { context, srcPath, mineType, call ->
            call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(
                context,
                srcPath, mineType))
        }
            .forResult(SelectPicResultCallback(type, this@AccountSettingsScene))
    }

    /**
     * 更新用户信息
     */
    private suspend fun CoroutineScope.updateUserInfo() {
        // The call suspends in await until the request finishes. If it throws, the two lines after
        // it are skipped and the fields keep their values.
        Post<String>("") {
            setClient(RetryClient)
            param("method", "usercenter.userinfo.update")
            param("username", userName)
            param("avatar", userIcon)
        }.await()
        userName = null
        userIcon = null
    }

    override fun initData() {
        super.initData()
        // The first GetUserInfo starts the refresh cycle; its reply is handled by the observer
        // registered in initEvent.
        toolbar.setTitle(com.evtavo.baseres.R.string.mine_profile)
        mineMessenger?.input(GetUserInfo())
    }


    /**
     * jobs is reused by every job dialog callback and cleared at the start of each. jobStr holds
     * the last joined job string and is sent by both the job callback and the update button.
     */
    private var jobs = StringBuilder()
    private var jobStr: String = ""
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 裁切图片
     */
    class ImageFileCropEngine : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String?>,
            requestCode: Int,
        ) {
            // A 1:1 aspect ratio with free-style cropping off keeps the result square.
            // withMaxResultSize caps the output at 800 by 800 pixels.
            val options = UCrop.Options().apply {
                setHideBottomControls(true)
                setFreeStyleCropEnabled(false)
                setCircleDimmedLayer(true)
                setShowCropFrame(false)
                setShowCropGrid(false)
                withAspectRatio(1f, 1f)
                isCropDragSmoothToCenter(false)
                isForbidSkipMultipleCrop(true)
                setMaxScaleMultiplier(100f)
                isDarkStatusBarBlack(false)
                isForbidCropGifWebp(false)
                withMaxResultSize(800, 800)

            }
            // The bar colours are applied only when the fragment still has a context; otherwise
            // uCrop keeps its defaults.
            fragment.context?.resources?.let {
                options.setStatusBarColor(it.getColor(com.evtavo.baseres.R.color.bg_color_1a1a1a))
                options.setToolbarColor(it.getColor(com.evtavo.baseres.R.color.bg_color_1a1a1a))
                options.setToolbarWidgetColor(it.getColor(com.evtavo.baseres.R.color.color_withe))
            }

            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(cropImageEngine())
            // The request code is passed through so the crop result comes back to the fragment
            // that started it.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }

        /**
         * The crop screen loads the picture with Glide, scaled down for the preview.
         */
        private fun cropImageEngine(): UCropImageEngine = UCropImageEngine { context, url, imageView ->
            Glide.with(context).load(url).override(180, 180).into(imageView)
        }
    }

    /**
     * Expects "year-month-day". Anything that does not split into exactly three parts throws
     * IllegalArgumentException, and non-numeric parts make toInt throw NumberFormatException.
     */
    private fun isOlderThan13(dateString: String): Boolean {
        // 解析字符串为年、月、日
        val dateParts = dateString.split("-")
        if (dateParts.size != 3) {
            throw IllegalArgumentException("Invalid date format")
        }
        val year = dateParts[0].toInt()
        // Calendar months start at zero, so "03" becomes 2.
        val month = dateParts[1].toInt() - 1
        val day = dateParts[2].toInt()

        val today = Calendar.getInstance()

        // 将给定的日期转换为 Calendar 对象
        val givenDate = Calendar.getInstance()
        // set changes only year, month and day; the time of day stays at the current time, which
        // does not matter for the day-of-year test below.
        givenDate.set(year, month, day)


        // The year difference is reduced by one when today's day of the year comes before the
        // birth day of the year. Example: 14 years apart, today day 150 and birth day 200 gives
        // 13.
        var age = today[Calendar.YEAR] - givenDate[Calendar.YEAR]
        if (today[Calendar.DAY_OF_YEAR] < givenDate[Calendar.DAY_OF_YEAR]) {
            age--
        }
        // The test is strictly greater, so an age of exactly 13, as in the example above, returns
        // false and triggers the toast.
        return age > 13
    }

}
