/*
 * Hosts the app's main screen: a ViewPager of four tab scenes with a matching bottom tab bar, plus
 * EventBus handlers that switch tabs, request permissions, push other scenes and show Bluetooth
 * link dialogs. onActivityCreated must run first, because it builds or reuses the child scenes by
 * tag and fills the lateinit tab arrays that choose and chooseTab read. Tab clicks go through
 * choose, which has a login gate, while swipes reach only chooseTab through the page listener. The
 * loading, disconnected and failure dialogs are created once, kept in fields and shown again on
 * later events. The top-level helpers at the end build the callback objects that get this scene.
 */
package com.belrelix.dollarfix.df51

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.animation.animatorexecutor.HorizontalTransitionAnimatorExecutor
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.postDelayed
import com.bytedance.scene.ui.GroupSceneUIUtility
import com.belrelix.dollarfix.R
import com.belrelix.dollarfix.basic.dialog.BTDisconnectedDialog
import com.belrelix.dollarfix.basic.dialog.BottomLoadDialog
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.InfoGlobalBottomDialog
import com.belrelix.dollarfix.basic.dialog.LoginConflictDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.DiagnosisChangeEvent
import com.belrelix.dollarfix.basic.event.GoAnySceneEvent
import com.belrelix.dollarfix.basic.event.alarm.IMWarmChangeEvent
import com.belrelix.dollarfix.basic.event.constate.SupportModeEvent
import com.belrelix.dollarfix.basic.event.linkaction.BTConnectAction
import com.belrelix.dollarfix.basic.event.linkaction.BTStrategyEvent
import com.belrelix.dollarfix.basic.event.permission.PermissionEvent
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.util.PermissionUtil
import com.belrelix.dollarfix.databinding.LayoutDf51MainBinding
import com.belrelix.dollarfix.df51.home.dialog.PermissionDialog
import com.belrelix.dollarfix.df51.home.scene.TabHomeScene
import com.belrelix.dollarfix.df51.mine.scene.TabMineScene
import com.belrelix.dollarfix.df51.service.scene.TabServiceScene
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNet
import com.example.home_bbs_module.PublishScene
import com.example.home_bbs_module.TabBBSHomeScene
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.db.roomdao.ThinkReportDao
import com.evtavo.baisc.db.roomdao.UserInfoDao
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.extensions.preparePermissions
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.listener.LoginCallback
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

/**
 * Must be hosted by a MainActivity: onResume and onPause cast activity to it, and any other host
 * throws ClassCastException.
 */
class MainScene : MvvmScene<LayoutDf51MainBinding>() {
    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance. The auto-connect in
         * onPostResume therefore runs once per process, even after onLogin pushes a fresh
         * MainScene.
         */
        private var autoConnectBluetooth = true
    }

    /**
     * Each DAO is fetched from the shared EvtaVoDBManager database on first access, not when the
     * scene is built.
     */
    val userInfoDao: UserInfoDao by lazy {
        EvtaVoDBManager.db.userInfoDao
    }
    val thinkReportDao: ThinkReportDao by lazy {
        EvtaVoDBManager.db.thinkReportDao
    }

    val deviceListDao: DeviceListDao by lazy { EvtaVoDBManager.db.carDeviceListDao }
    val userVehicleDao: UserVehicleDao by lazy {
        EvtaVoDBManager.db.userVehicleDao
    }

    /**
     * Set in onActivityCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabHomeScene: TabBBSHomeScene

    /**
     * Returns the child scene already added under tag, or a new one from creator.
     */
    private inline fun <reified T : UserVisibleHintGroupScene> createOrReuse(
        tag: String,
        creator: () -> T
    ): T {
        // On re-creation findSceneByTag returns the child already attached, so no duplicate is
        // added. If the tag holds a scene of another type, the safe cast fails and creator builds
        // a new one.
        return findSceneByTag(tag) as? T ?: creator()
    }

    /**
     * These tags are the keys for findSceneByTag. Only homeTag and homeDiagTag are also turned
     * into page indices here (0 and 1). Every other page position comes from the order of the
     * scenes list.
     */
    private val homeTag = "0"
    private val homeDiagTag = "1"
    private val serviceTag = "2"
    private val mineTag = "3"
    private val customerTag = "4"

    /**
     * Image levels passed to setImageLevel, so the tab icons are expected to switch drawables by
     * level.
     */
    private val tabSelect = 1
    private val tabUnselect = 0

    /**
     * Parallel collections: entry i in scenes, ivs, tvs and tabs is the same tab. Page index and
     * tab index are only equal while they are kept in one order.
     */
    private lateinit var scenes: List<UserVisibleHintGroupScene>
    private lateinit var ivs: Array<ImageView>
    private lateinit var tvs: Array<TextView>
    private lateinit var tabs: Array<View>
    private lateinit var tags: Array<String>

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_df51_main)
    }

    override fun initViewModel() {
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * 发布动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostDynamicEvent(saveCreateDynamicBean: SaveCreateDynamicBean) {
        // After a post is published, the app jumps to page 0, the BBS home tab.
        choose(homeTag.toInt())
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostDiagnosisEvent(event: DiagnosisChangeEvent) {
        // A diagnosis change switches to page 1, the diagnosis home tab.
        choose(homeDiagTag.toInt())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(userInfoEntity: UserInfoEntity) {
        // Pushing a new MainScene with clearTask replaces the stack, so the new instance rebuilds
        // its tabs in the logged-in state.
        val scene = MainScene::class.java
        val args = Bundle()
        val option =
            PushOptions.Builder().clearTask().setAnimation(HorizontalTransitionAnimatorExecutor())
                .build()
        pushScene(scene, args, option)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setAppearanceLightStatusBars(true)
        setDefaultNavigatorBarColor()
        // Returns at once unless the IS_LOGIN flag is set.
        uploadReports()
        tabHomeScene = createOrReuse(homeTag) {
            TabBBSHomeScene.newInstance(homeTag.toInt())
        }
        val tabHomeDiagScene = createOrReuse(homeDiagTag) {
            TabHomeScene.newInstance(homeDiagTag.toInt())
        }
        val tabServiceScene = createOrReuse(serviceTag) {
            TabServiceScene.newInstance(serviceTag.toInt())
        }
        val tabCustomerScene = createOrReuse(customerTag) {
            TabCustomerScene.newInstance(serviceTag.toInt())
        }
        val tabMineScene = createOrReuse(mineTag) {
            TabMineScene.newInstance(mineTag.toInt())
        }

        // This order fixes the page indices: 0 BBS home, 1 diagnosis, 2 customer, 3 mine. The
        // login check in choose on indices 2 and 3 depends on it.
        scenes = listOf(tabHomeScene, tabHomeDiagScene, tabCustomerScene, tabMineScene)
        tags = arrayOf(homeTag, homeDiagTag, customerTag, mineTag)

        binding?.apply {
            ivs = arrayOf(ivHome, ivDiagHome, ivCustomer, ivMine)
            tvs = arrayOf(tvHome, tvDiagHome, tvCustomer, tvMine)
            tabs = arrayOf(rlTabHome, rlTabDiagHome, rlTabCustomer, rlTabMine)
            tabs.forEach { item ->
                val index = tabs.indexOf(item)
                item.setOnClickListener {
                    choose(index)
                }
            }

            // With four pages, a limit of 4 keeps every page alive off screen, so their scenes are
            // not torn down on swipes.
            this.vp.offscreenPageLimit = 4
            GroupSceneUIUtility.setupWithViewPager(vp, this@MainScene, scenes)

            this.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Reached by swipes and by setCurrentItem. Only the tab bar and insets are updated
                // here, with no login check. When choose changes the page, chooseTab runs twice,
                // which gives the same result.
                override fun onPageSelected(position: Int) {
                    fitsSystemWindows()
                    chooseTab(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // Logged-in users open PublishScene; everyone else is sent to the "m.Login" route.
            rlPublish.setOnClickListener {
                if (checkIsLogin()) {
                    pushScene(PublishScene::class.java)
                } else {
                    pushScene("m.Login")
                }
            }

        }

        if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            //回到app时重新登录IM
            handleIMLogin()
        }
        // Must come after the binding block, because chooseTab uses ivs and tvs, which are filled
        // there.
        choose(homeTag.toInt())
        updateWarmState()
        LiveEventBus.get("account_change", String::class.java)
            .observe(this) { data: String? ->
                val isLogin =
                    SPUtils.getInstance().getBoolean("IS_LOGIN", false)
                // The flag is cleared before the dialog is shown. A repeated account_change event
                // then returns here and does not open a second conflict dialog.
                if (!isLogin) return@observe
                SPUtils.getInstance().put("IS_LOGIN", false)
                // Runs the local sign-out in a coroutine next to the dialog. activity!! throws if
                // the scene is already detached.
                scope {
                    loginConflictTask(this@MainScene)
                }
                val mDialog = LoginConflictDialog(activity!!, loginConflictDialogAction(this))
                showXpopup(mDialog)
            }
        BaseApplication.getInstance().setMainScene(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionEvent(event: PermissionEvent) {
        // Permission requests from anywhere in the app go through this scene's activity, so they
        // need it attached.
        requestPermissions(
            event.callback,
            event.permissions,
            event.force
        )
    }

    private fun requestPermissions(
        callback: ((Boolean) -> Unit)? = null,
        permissions: Array<out String?>,
        force: Boolean
    ) {
        // Keeps only non-null permissions not yet granted. For example, [CAMERA, null, an already
        // granted LOCATION] gives [CAMERA]. If nothing is left, callback gets true and no prompt
        // is shown.
        val needRequests = mutableListOf<String>()
        permissions.forEach {
            if (!XXPermissions.isGranted(requireActivity(), it) && it != null) {
                needRequests.add(it)
            }
        }
        if (needRequests.isNotEmpty()) {
            openPermissions(
                callback,
                needRequests.toTypedArray(),
                force
            )
        } else {
            callback?.invoke(true)
        }
    }


    private fun openPermissions(
        callback: ((Boolean) -> Unit)? = null,
        permissions: Array<out String>,
        force: Boolean
    ) {
        // The outcome, including the force flag and the list asked for, is handled by
        // OpenPermissionsCallback, which also receives this scene.
        XXPermissions.with(requireActivity())
            .permission(arrayOf(*permissions))
            .request(
                openPermissionCallback(
                    force,
                    permissions,
                    this,
                    callback
                )
            )

    }

    /**
     * PermissionUtil.get gives values used as string resource ids. Their texts are joined with
     * newlines and no trailing one, so [a, b] becomes "A\nB". Returns null for a null or empty
     * result.
     */
    private fun getPermissionDetails(permissions: List<String>): String? {
        //防止空指针和越界
        val permissionRes = PermissionUtil.get(permissions)
        if (permissionRes.isNullOrEmpty()) return null
        return StringBuffer().apply {
            permissionRes.iterator().let {
                while (it.hasNext()) {
                    append(
                        resources.getString(it.next())
                    )
                    if (it.hasNext()) {
                        append("\n")
                    }
                }
            }
        }.toString()
    }

    private var permissionDialog: PermissionDialog? = null

    //跳转到系统的权限接口
    internal fun jumpToSysPermissions(permissions: List<String>) {
        // The dialog is built once. Its settings-page lambda keeps the permissions list from the
        // first call, while the text below is refreshed with each call's list.
        if (permissionDialog == null) {
            permissionDialog = PermissionDialog(
                requireActivity(),
                {
                    //跳转系统设置页面，获取Activity引用
                    XXPermissions.startPermissionActivity(requireActivity(), permissions)
                }
            )
        }
        permissionDialog?.apply {
            setPermissions(getPermissionDetails(permissions))
            // Shown only when not already visible, so repeated denials do not stack dialogs.
            if (!isShow()) {
                showXpopup(permissionDialog!!)
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBTStrategyEvent(event: BTStrategyEvent) {
        // Silent path, taken when no connecting dialog is asked for and none is showing (a null
        // dialog counts as not showing). A scan starts only for reconnectCount -1 with no link
        // state, or 0 with a failed state. Either way the method returns with no UI.
        if (!event.showConnectingDlg && bottomLoadDialog?.isShow != true) {
            if ((event.reconnectCount == -1 && LinkManager.isStateNone()) || ((event.reconnectCount == 0) && LinkManager.isStateFail())) {
                DeviceScanManager.search()//搜索设备 建立连接
            }
            return
        }

        // Not connected with reconnectCount 0 means the retries are used up, so the loading dialog
        // gives way to the disconnected dialog.
        if (!LinkManager.isStateConnected() && (event.reconnectCount == 0)) {
            safeRunMain {
                bottomLoadDialog?.dismiss()
                if (btDisconnectedDialog == null) {
                    btDisconnectedDialog =
                        BTDisconnectedDialog(requireActivity(),btDisconnectedAction(this))
                }
                btDisconnectedDialog?.let {
                    if(!it.isShow()){
                        showXpopup(it)
                    }
                }
            }
        } else if (event.reconnectCount == -1) {
            safeRunMain {
                bottomLoadDialog?.dismiss()
                if (communicationFailureDlg == null) {
                    communicationFailureDlg = InfoGlobalUtil.Builder.buildBottomDialog(
                        requireActivity(), communicationFailureAction(this))
                }
                communicationFailureDlg?.let {
                    if(!it.isShow()){
                        showXpopup(it)
                    }

                }
            }
        } else {
            // Every other case shows or updates the bottom loading dialog, for example a connected
            // link with count 0, or any count of 1 or more.
            safeRunMain {
                if (bottomLoadDialog == null) {
                    bottomLoadDialog = BottomLoadDialog(requireActivity()).apply {
                        closeVisible = true
                        // The close button does not dismiss directly. It opens a confirmation
                        // dialog whose actions come from BtDisconnectOnAction.
                        onCloseClickListener = View.OnClickListener {
                            val dialog =
                                CenterCustomDialog(requireActivity()).setTitle(com.tcar.bbs.R.string.baisc_common_title_tips)
                                    .setMsg(com.tcar.bbs.R.string.bt_disconnect_warmmsg)
                                    .setOnActionListener(onActionListenerFor(this@MainScene))
                            showXpopup(
                                dialog, false
                            )
                        }
                    }
                }
                // Message choice: connected gives communicating_with_vehicle. Otherwise count 1
                // gives bluetooth_connecting, and counts of 2 or more give bluetooth_reconnect.
                val text = if (LinkManager.isStateConnected()) {
                    requireActivity().resources.getString(com.tcar.bbs.R.string.communicating_with_vehicle)
                } else if (event.reconnectCount == 1) {
                    requireActivity().resources.getString(com.tcar.bbs.R.string.bluetooth_connecting)
                } else {
                    resources.getString(com.tcar.bbs.R.string.bluetooth_reconnect)
                }

                bottomLoadDialog?.apply {
                    updateMsg(text)
                    // The dialog instance is reused: its text changes on every event, but it is
                    // only shown again when hidden.
                    if (!isShow) {
                        showXpopup(
                            bottomLoadDialog!!, false
                        )
                    }
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSupportModeEvent(event: SupportModeEvent) {
        // Entering support mode only closes the loading dialog. The other BT dialogs stay as they
        // are.
        bottomLoadDialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoAnySceneEvent(event: GoAnySceneEvent) {
        val name = event.name
        // A non-empty name wins over clazz. With no name and a null clazz, clazz!! throws
        // NullPointerException.
        if (name.isNullOrEmpty()) {
            if (event.bundle == null) {
                pushScene(event.clazz!!)
            } else {
                pushScene(event.clazz!!, event.bundle!!)
            }

        } else {
            if (event.bundle == null) {
                pushScene(name!!)
            } else {
                pushScene(name!!, event.bundle!!)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Only the exact string "m.FEEDBACK" is acted on; other String events are ignored.
        if (event == "m.FEEDBACK") {
            pushScene("m.FEEDBACK")
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        if (autoConnectBluetooth) {
            // Cleared before posting, so later resumes, or new MainScene instances, never schedule
            // it again.
            autoConnectBluetooth = false
            postDelayed({
                val detailEntity = EvtaVoDBManager.db.carDeviceListDao
                // Once permissions are ready, a saved default device is connected through a
                // BTConnectAction event. Without one, a scan is started instead.
                preparePermissions {
                    val deviceList = detailEntity.defDeviceListEntity()
                    if (deviceList != null) {
                        BTConnectAction(deviceList.deviceName, deviceList.address).post()
                    } else {
                        DeviceScanManager.search()//搜索设备 建立连接
                    }
                }
            }, 1)
        }
    }

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed (true), so it never closes the screen from here. All other keys
        // return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }



    private fun choose(index: Int) {
        // Pages 2 (customer) and 3 (mine) need a login. A logged-out tap pushes the login route
        // and leaves the current page and tab bar unchanged.
        if (!checkIsLogin() && (index == 2 || index == 3)) {
            pushScene("m.Login")
        } else {
            choosePage(index)
            chooseTab(index)
        }
    }

    private fun chooseTab(index: Int) {
        ivs.forEachIndexed { i: Int, imageView: ImageView ->
            imageView.setImageLevel(if (i == index) tabSelect else tabUnselect)
        }

        tvs.forEachIndexed { i: Int, tv: TextView ->
            tv.setTextColor(
                resources.getColor(
                    if (i == index) com.tcar.bbs.R.color.text_color_000000 else com.tcar.bbs.R.color.text_color_2E2E33
                )
            )
        }
        // Page 3 gets its own inset settings. In onPageSelected this call runs after the default
        // fitsSystemWindows(), so it takes effect last.
        if (index == 3) {
            fitsSystemWindows(false, false, false, true)
        }
    }

    private fun choosePage(index: Int) {
        // No smooth scroll, so choose jumps straight to the page without passing through the pages
        // in between.
        binding?.vp?.setCurrentItem(index, false)
    }

    /**
     * IM登录(聊天初始化)
     */
    fun handleIMLogin() {
        // The IM identity is rebuilt from stored preferences, not from the database.
        val customerLoginBean = UserInfoEntity().apply {
            avatar = SPUtils.getInstance().getString("account_avatar")
            id = SPUtils.getInstance().getString("user_id")
            name = SPUtils.getInstance().getString("account_user_name")
            email = SPUtils.getInstance().getString("account_email")
        }

        // Skipped when the IM client is already logged in, so repeated calls do not start a second
        // login.
        if (!ThinkClient.getInstance().isLogin) {
            ThinkClient.getInstance().login(
                "${customerLoginBean.id}",
                customerLoginBean.name,
                customerLoginBean.avatar,
                imLoginCallback(customerLoginBean,this)
            )
        }
    }

    fun writeConflict2File(s: String) {
        // Target is <app external files dir>/Token/conflict.txt. mkdir creates only the last
        // level, since the parent comes from getExternalFilesDir.
        val path: String =
            "${requireActivity().getExternalFilesDir(null)}" + File.separator + "Token" + File.separator

        val file = File(path)
        if (!file.exists()) {
            val mkdir = file.mkdir()
            if (mkdir) {
                Log.i("File", "make dir success $mkdir")
            }
        }

        val conflictFile = File(path, "conflict.txt")
        if (!conflictFile.exists()) {
            try {
                conflictFile.createNewFile()
            } catch (e: Exception) {

            }
        }

        try {
            // FileWriter without append truncates the file, so it holds only the latest conflict
            // text. Any failure here is swallowed.
            BufferedWriter(FileWriter(conflictFile)).use { writer ->
                writer.write(
                    "IM登录冲突 token : " + SPUtils.getInstance()
                        .getString("access_token") + " \n " + s
                )
            }
        } catch (e: Exception) {

        }

    }

    /**
     * 上传诊断报告 本地
     */
    private fun uploadReports() {
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false))
            return
        // Runs uploadReportsTask in a drake-net coroutine scope, started from onActivityCreated.
        scopeNet {
            uploadReportsTask()
        }
    }

    private fun getWarmState(): Boolean {
        // Defaults to false, so the icWarm badge stays hidden until the DND_IM_WARM flag is saved
        // as true.
        return SPUtils.getInstance().getBoolean("DND_IM_WARM", false)
    }

    private fun updateWarmState() {
        binding?.icWarm?.visibility = if (getWarmState()) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMWarmChangeEvent(e: IMWarmChangeEvent) {
        // Re-reads the stored flag instead of trusting the event, so the badge always matches
        // preferences.
        updateWarmState()
    }

    /**
     * Created lazily in onBTStrategyEvent and kept for reuse. A null field means that dialog has
     * not been needed yet.
     */
    var bottomLoadDialog: BottomLoadDialog? = null
    var btDisconnectedDialog: BTDisconnectedDialog? = null
    var communicationFailureDlg: InfoGlobalBottomDialog? = null

    override fun onResume() {
        // Registers this scene with the activity only while resumed; onPause clears it to null.
        super.onResume()
        (activity as MainActivity).setMainScene(this)
    }

    override fun onPause() {
        super.onPause()
        (activity as MainActivity).setMainScene(null)
    }
}

/** Signs out locally after a login conflict. */
private suspend fun CoroutineScope.loginConflictTask(scene: MainScene) =
    UserDataClearTask(scene).invoke(this)

/**
 * Each top-level helper here only builds and returns an object of the named class, passing the
 * scene and any other arguments through unchanged.
 */
private fun loginConflictDialogAction(scene: MainScene): () -> Unit = LoginDialogAction(scene)

private fun openPermissionCallback(
    force: Boolean,
    permissions: Array<out String>,
    scene: MainScene,
    callback: ((Boolean) -> Unit)?
): OnPermissionCallback = OpenPermissionsCallback(force, permissions, scene, callback)

private fun btDisconnectedAction(scene: MainScene): () -> Unit = BtPermissionRetryAction(scene)

/**
 * The returned receiver lambda is given to InfoGlobalUtil.Builder.buildBottomDialog when the
 * communication-failure dialog is first built.
 */
private fun communicationFailureAction(scene: MainScene): InfoGlobalUtil.() -> Unit =
    CommunicationFailureSetup(scene)

private fun onActionListenerFor(scene: MainScene): OnActionListener = BtDisconnectOnAction(scene)

/**
 * Gets the same UserInfoEntity that handleIMLogin built from preferences, together with this
 * scene.
 */
private fun imLoginCallback(userInfoEntity: UserInfoEntity, scene: MainScene): LoginCallback =
    IMLoginCallback(userInfoEntity, scene)
