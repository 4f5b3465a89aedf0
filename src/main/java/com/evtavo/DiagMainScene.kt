/*
 * Runs a diagnostic session inside a group scene. It inflates a layout whose status-bar and
 * bottom-bar placeholder views are sized by an inset callback. It reads the launch arguments for
 * serial number, language, software package, mode and VIN data, checks a supply reading, adds the
 * toolbar child scene and starts the DiagnoseCreate builder chain. While the view lives, a
 * broadcast receiver turns each scanned file path into an image report, saved through
 * ThinkFileService or a bound message service that falls back to a local record. Calls come in a
 * fixed order: onViewCreated creates the wake lock used by onResume and onPause, and onDestroyView
 * undoes the receiver, callback and heartbeat changes made earlier.
 */
package com.evtavo

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.bytedance.scene.group.GroupScene
import com.bytedance.scene.ktx.getNavigationScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.utils.AndroidToLan
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.physics.serialport.SerialPort
import com.belrelix.dollarfix.basic.manager.HeartbeatManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withMain
import com.melbevan.ramessageclient.RaClientApi
import com.evtavo.connect.R
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.connect.physics.utils.PhysicsCommonUtils
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.bean.DiagnoseBean
import com.evtavo.diagnosebase.server.startDiagnoseAppActivity
import com.evtavo.diagnosebase.toolbar.ToolbarScene
import com.evtavo.diagnosebase.utils.SoundUtils
import com.evtavo.diagnosebase.utils.bindService
import com.evtavo.diagnosebase.utils.report.buildImageReportJson
import com.evtavo.diagnosebase.utils.startServiceWhenNotRunning
import com.evtavo.diagnosebase.utils.THINK_FILE_SERVICE
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagserver.server.ThinkFileService
import com.evtavo.thinkfile.service.RaMessageThinkFileService
import com.evtavo.thinkfile.service.option.record.RecordTool
import com.evtavo.tt.diagnosebases.R as DiagR
import com.evtavo.toolbar.bar.BottomBarFunction
import com.xiaojinzi.component.impl.service.ServiceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Open so that subclasses can override isCN, isDebug and onToolbarBack; the base versions return
 * false, false and pop the navigation stack.
 */
open class DiagMainScene : GroupScene() {
    private val TAG = "DiagMainScene"
    private val MAIN_SCENE_TITLE = "title"
    /**
     * Placeholder whose height follows the bottom-bar inset; it stays null until onCreateView
     * runs.
     */
    var nbholder: View? = null
        private set
    var sbholder: View? = null
        private set
    /**
     * Kept as a field so that onDestroyView removes the same instance that onCreateView added.
     */
    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        // The theme is set before inflating so the layout's theme attributes resolve against it.
        setTheme(DiagR.style.diagnose_theme)
        val view = inflater.inflate(DiagR.layout.diag_fragment_diag_main, container, false) as ViewGroup

        // 获取 holder
        sbholder = view.findViewById(DiagR.id.sbholder)
        nbholder = view.findViewById(DiagR.id.nbholder)
        val root = view.findViewById<View>(DiagR.id.diag_root_layout)
        // 将 view 传入
        fitCallback = object: ViewFitUtil.FitCallback(root) {
            // Only the vertical insets are used: the status bar height goes to sbholder and the
            // bottom bar height to nbholder, while left and right are ignored.
            override fun callback(left: Int, statusBarHeight: Int, right: Int, bottomBarHeight: Int) {
                ViewFitUtil.Helper.fitHolderHeight(sbholder, statusBarHeight)
                ViewFitUtil.Helper.fitHolderHeight(nbholder, bottomBarHeight)
            }
        }

        // 设置监听
        ViewFitUtil.Helper.addCallback(requireActivity(), fitCallback)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The heartbeat stays off while this view exists; onDestroyView turns it back on.
        HeartbeatManager.disableHeartbeat()
        MLog.e("display", "current_scene-----" + javaClass.simpleName)
        LogUtils.e("onViewCreated DiagnoseMain")
        // Returning true consumes the back press after handing it to onToolbarBack, so subclasses
        // decide what back does.
        requireNavigationScene().addOnBackPressedListener(this) {
            onToolbarBack()
            true
        }
        // This second listener returns false, so the back press passes on to the listener above.
        requireNavigationScene().addOnBackPressedListener(this) {
            false
        }

        val powerManager = requireActivity().getSystemService(Activity.POWER_SERVICE) as PowerManager
        // The lock is created here but never acquired; onResume acquires it, so onViewCreated must
        // run before the first resume.
        newWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Lock")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Copies isCN into the shared config, which is false unless a subclass overrides it.
        DiagnoseConstants.API_CONFIG_CN = isCN()
        // The receiver is registered before the power check, so it is also registered when this
        // method returns early, and onDestroyView unregisters it in both cases.
        registerScreenshotReceiver()

        val bottomBarReturnFunctionImpl = BottomBarFunction(requireActivity(), 1)
        bottomBarReturnFunctionImpl.setTheme(DiagR.style.diagnose_theme)
        scope.register(this::class.java, this)
        // Falls back to the stored "serialNo"; a non-empty argument is written back so that later
        // launches without one reuse it.
        val sn = arguments?.getString("sn") ?: SPUtils.getInstance().getString("serialNo")
        if (!TextUtils.isEmpty(sn)) {
            SPUtils.getInstance().put("serialNo", sn)
        }
        var lan = arguments?.getString("lan") ?: AndroidToLan.getCurrentDiagnoseLang()
        val version = arguments?.getString("version")
        val softName = arguments?.getString("softName") ?: ""
        softPackageId = arguments?.getString("softPId") ?: ""
        val softPath = arguments?.getString("softPath") ?: ""
        val isFactoryIoTest = arguments?.getBoolean("isFactoryIoTest") ?: false
        val inputModel = arguments?.getString("inputModel", "")
        val isDemoConnect = arguments?.getBoolean("isDemoConnect") ?: false

        // Maps the integer argument to a mode, for example diagMode 3 gives AUTOSEARCH_AIT; a
        // missing argument, 0 or any value above 6 gives AUTOSEARCH_DEFAULT.
        val mode =
            when (arguments?.getInt("diagMode") ?: 0) {
                1 -> DiagnoseMode.TPMS_GUN
                2 -> DiagnoseMode.TPMS_SERIALPORT
                3 -> DiagnoseMode.AUTOSEARCH_AIT
                4 -> DiagnoseMode.AUTOSEARCH_ADAS
                5 -> DiagnoseMode.AUTO_SEARCH_OPEN
                6 -> DiagnoseMode.DEFAULT
                else -> DiagnoseMode.AUTOSEARCH_DEFAULT
            }
        val isInputAutoDiagnoseVin = arguments?.getBoolean("isInputAutoDiagnoseVin", false)
        val vin = arguments?.getString("vinCode", "")
        val modelYear = arguments?.getString("modelYear", "")
        val licensePlate = arguments?.getString("plate", "") ?: ""
        // The supply check runs only when checkPower is set. The DEMO package is checked only when
        // isDemoConnect is true, and every other package is always checked. A reading below 6.0
        // shows the dialog and returns before the toolbar is added or diagnosis starts.
        if (PhysicsCommonUtils.getInstance().checkPower) {
            if (softPackageId == "DEMO") {
                if (isDemoConnect) {
                    val volts = SerialPort.bskSerialPortCheck(PhysicsCommonUtils.getInstance().power_device)
                    if (volts < 6.0) {
                        showNoPowerData()
                        return
                    }
                }
            } else {
                val volts = SerialPort.bskSerialPortCheck(PhysicsCommonUtils.getInstance().power_device)
                if (volts < 6.0) {
                    showNoPowerData()
                    return
                }
            }
        }

        // The toolbar shares the same bottom-bar function instance and receives the package id
        // through its own arguments.
        val title = ToolbarScene(bottomBarReturnFunctionImpl)

        var bundle = Bundle()
        bundle.putString("softPId", softPackageId)
        title.arguments = bundle
        add(DiagR.id.scene_container_title, title, MAIN_SCENE_TITLE)
        // Looked up through the activity rather than the inflated view, and made non-focusable.
        val mainSceneRoot: View? = activity?.findViewById(DiagR.id.diag_root_layout)
        mainSceneRoot?.isFocusable = false
        if (!TextUtils.isEmpty(inputModel)) {
            DiagnoseConstants.DIAG_INPUT_TYPE = inputModel
        }
        // For the AUTOSEARCH package, a true isInputAutoDiagnoseVin overrides the diagMode
        // mapping; a null flag counts as false because of the == true comparison.
        val diagnoseMode = if (softPackageId == "AUTOSEARCH" && isInputAutoDiagnoseVin == true) {
            DiagnoseMode.AUTOSEARCH_INPUT
        } else {
            mode
        }

        MLog.e("weq","startDiagnose---------------")
        DiagnoseCreate.Bluetooth(false).login(LoginFunction()).bottomBar(bottomBarReturnFunctionImpl).Start(
            requireActivity(),
            sn,
            softName,
            softPackageId,
            softPath,
            this,
            true,
            lan,
            diagnoseMode,
            inputModel,
            isFactoryIoTest,
            isDemoConnect,
            isInputAutoDiagnoseVin == true,
            vin!!,
            DiagnoseBean().apply {
                plate = licensePlate
                this.vin = vin
                year = modelYear!!
            }
        )
        DiagnoseCreate.isCn = isCN()
    }

    private fun registerScreenshotReceiver() {
        // Matches only media-scanner broadcasts whose data uses the file scheme.
        val intentFilter = IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intentFilter.addDataScheme("file")
        ReceiverRegisterCompat.registerReceiver(requireActivity(), screenshotReceiver, intentFilter)
    }

    private var serialportConnectFailDialog: MessageDialog? = null
    private val screenshotReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the "path" extra is read, and broadcasts without it are ignored.
            val path = intent?.extras?.getString("path")
            if (path != null) {
                try {
                    val thinkFileService = ServiceManager.get(ThinkFileService::class.java)
                    // Runs on the IO dispatcher. With the service present it saves the report and
                    // its creation time formatted as yyyy-MM-dd HH:mm:ss. Otherwise it switches to
                    // the main thread, because the fallback starts and binds a service.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (thinkFileService != null) {
                            val pojo = buildImageReportJson(path)
                            val createTime =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
                                    Date()
                                )
                            thinkFileService.saveReport(pojo, createTime)
                        } else {
                            withMain {
                                tryToSaveImageReport(path)
                            }
                        }
                    }
                } catch (e: NoClassDefFoundError) {
                    e.printStackTrace()
                    tryToSaveImageReport(path)
                }
            }
        }
    }


    // 截屏/插件：调用新接口保存在线报告
    private fun tryToSaveImageReport(path: String) {
        // Nothing is saved when there is no scene context.
        getSceneContext()?.let {
            // Starts the service if it is not running, then binds it; the callback receives the
            // object used to create the message client.
            it.startServiceWhenNotRunning(THINK_FILE_SERVICE)
            it.bindService(THINK_FILE_SERVICE) {
                scopeLife {
                    val pojo = buildImageReportJson(path)
                    RaClientApi.INSTANCE.create(it, RaMessageThinkFileService::class.java).saveReport(pojo)
                    // Record the report locally when saving through the service fails
                    .apply {
                        // saveReport returns false on failure, and the same report is then kept
                        // through RecordTool so it is not lost.
                        if (!this) {
                            RecordTool.addRecord(
                                "保存报告",
                                "星卡档案",
                                pojo
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Acquired on every resume and released on every pause, so the screen lock is held only
        // while the scene is resumed.
        newWakeLock.acquire()
    }

    override fun onPause() {
        super.onPause()
        newWakeLock.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When DiagnoseCreate asks for the unplug tip, a sound plays and the diagnose app activity
        // is started with "exit".
        if (DiagnoseCreate.mShowUnplugConnectorTip) {
            SoundUtils.getInstance(requireActivity()).play(16)
            showUnplugTheConnectorTip()
        }
        LogUtils.e("onDestroyView DiagnoseMain")
        // Undoes the registration made in onActivityCreated; this runs before DiagnoseCreate is
        // torn down.
        requireActivity().unregisterReceiver(screenshotReceiver)
        DiagnoseCreate.destory()
        ViewFitUtil.Helper.removeCallback(requireActivity(), fitCallback)
        LinkManager.enter327Mode()
        // The heartbeat is re-enabled last, after the session is destroyed and link mode is
        // switched.
        HeartbeatManager.enableHeartbeat()
    }

    private fun showUnplugTheConnectorTip() {
        startDiagnoseAppActivity("exit")
    }

    private fun showNoPowerData() {
        // The dialog is built once and reused. Its confirm button pops this scene, so a failed
        // supply check leaves the session.
        if (serialportConnectFailDialog == null) {
            serialportConnectFailDialog = MessageDialog(
                requireActivity(),
                StringUtils.getString(DiagR.string.diag_common_title_tips),
                StringUtils.getString(R.string.msg_serialport_connect_state_fail_with_no_power),
                false
            )
            serialportConnectFailDialog?.setAlphaOnClickListener(DiagR.string.diag_sure, true
            ) {
                getNavigationScene()?.pop()
            }
        }
        val needNewShowSerialportConnectDialog =
            serialportConnectFailDialog == null || !serialportConnectFailDialog!!.isShowing
        // The dialog is shown only when it is not already visible, so repeated calls do not stack
        // dialogs.
        if (needNewShowSerialportConnectDialog) {
            serialportConnectFailDialog?.show()
        }
    }

    /**
     * Set from the "softPId" argument. The values "DEMO" and "AUTOSEARCH" change the power check
     * and the chosen mode.
     */
    var softPackageId: String = ""

    private lateinit var newWakeLock: PowerManager.WakeLock

    /**
     * Read twice in onActivityCreated, once for the API config and once for DiagnoseCreate.isCn.
     */
    open fun isCN(): Boolean{
        return false
    }

    open fun isDebug(): Boolean{
        //是否debug
        return false
    }

    /**
     * Called by the consuming back listener; subclasses can replace the default pop.
     */
    open fun onToolbarBack() {
        requireNavigationScene().pop()
    }
}
