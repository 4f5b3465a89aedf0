/*
 * Shows a five-column grid of vehicle diagnostic software packages found on external storage, and
 * opens the diagnosis scene for the package the user taps or the OBD layer asks for. The list is
 * built on an IO coroutine by scanning the vehicles folder for the stored serial number. It is
 * then handed to the BRV adapter on the main thread, where a custom item decoration spaces the
 * cells row by row. Grid taps, the OBD switch callback and the TPMS bottom-bar entry each push
 * DiagMainScene with a Bundle holding sn, lan, version, softName, softPId and softPath. The
 * adapter is created in onViewCreated before onActivityCreated starts the scan, and the view-fit
 * callback added in onCreateView is removed in onDestroyView.
 */
package com.evtavo

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.navigationScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.net.utils.scopeLife
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.bean.CarIcon
import com.evtavo.diagnosebase.ui.DiagnoseHistoryFragment
import com.evtavo.diagnosebase.ui.FirmwareFixScene
import com.evtavo.diagnosebase.ui.container.ContainerScene
import com.evtavo.diagnosebase.ui.datastream.playback.DataStreamPlaybackChooseFragment
import com.evtavo.diagnosebase.utils.getMaxVersion
import com.evtavo.diagnosebase.utils.getPath
import com.evtavo.diagnosebase.utils.getVehiclesPath
import com.evtavo.diagserver.server.OBDFunctionError
import com.evtavo.diagserver.server.OBDFunctionType
import com.evtavo.diagserver.server.OBDStateInterface
import com.evtavo.toolbar.bar.BottomBarFunction
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarResultCallBack
import com.evtavo.toolbar.bar.getCustomBottomBtn
import com.evtavo.tt.diagnosebases.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MainScene : GroupScene() {
    /**
     * Assigned in onViewCreated. The scan result, the item decoration and the OBD switch callback
     * all read it, so any use before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BindingAdapter
    /**
     * Holds the root inflated in onCreateView; it is nullable but always set before being returned
     * with !!.
     */
    private var contentView: ViewGroup? = null

    /**
     * Wraps the root view and is registered with the activity in onCreateView, and the same
     * instance is removed in onDestroyView, so it must not be replaced in between.
     */
    private var fitCallback: ViewFitUtil.FitCallback? = null

    private var language: String="EN"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        // The theme is set before inflating so the layout's theme attributes resolve against
        // diagnose_theme.
        setTheme(R.style.diagnose_theme)
        val group = inflater.inflate(R.layout.diag_activity_main, container, false) as ViewGroup
        contentView = group
        fitCallback = object : ViewFitUtil.FitCallback(group) {}
        ViewFitUtil.Helper.addCallback(requireActivity(), fitCallback)
        return contentView!!
    }

    override fun onPostResume() {
        super.onPostResume()
    }





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener returns true, so back presses are consumed here and never pop this scene
        // off the navigation stack.
        requireNavigationScene().addOnBackPressedListener(this){
            return@addOnBackPressedListener  true
        }
        val carSoftwareList = view.findViewById<RecyclerView>(R.id.car_software_list)
        // There is one item type: each CarIcon shows its name and newest version, and a tap on the
        // row root opens that package.
        adapter = BindingAdapter().apply {
            addType<CarIcon>(R.layout.diag_item_software)
            onBind {
                val carIcon = getModel<CarIcon>()
                findView<TextView>(R.id.tv_car_soft_name).text = carIcon.name
                findView<TextView>(R.id.tv_car_soft_version).text = carIcon.maxversion
            }
            onClick(R.id.rv_root) {
                // Falls back to an empty string when no serial number is stored, and that empty
                // value is passed on unchanged.
                val sn = SPUtils.getInstance().getString("serialNo","")
                val model = getModel<CarIcon>() //获取Item数据模型, 会随着滑动
                val bundle = Bundle()
                bundle.putString("sn", sn)//传过去的序列号，若没有就是""
                bundle.putString("lan","CN")//TODO 先写死
                bundle.putString("version",model.maxversion)
                bundle.putString("softName",model.name)
                bundle.putString("softPId",model.softPackageId)
                bundle.putString("softPath",model.vehiclePath)
                // Only a package whose id is exactly TPMS gets diagMode 1; for every other id the
                // key is left out of the Bundle.
                if (model.softPackageId=="TPMS"){
                    bundle.putInt("diagMode", 1)
                }
                // The single-task predicate for DiagMainScene lets the push remove an existing
                // DiagMainScene entry, so repeated taps keep one diagnosis scene on the stack
                // rather than several.
                val options =
                    PushOptions.Builder()
                        //加下面一个属性
                        .setRemovePredicate(
                            PushOptions.SingleTaskPredicate(DiagMainScene::class.java)
                        )
                        .setTranslucent(true)
                        .build()
                navigationScene?.push(DiagMainScene::class.java, bundle, options)

            }
        }
        // grid(5) gives the list a five-span grid layout. The decoration below hard-codes the same
        // five columns, so both values must change together.
        carSoftwareList.grid(5).adapter = adapter
        setItemDecoration(carSoftwareList)


        val bottom_layout = view.findViewById<LinearLayout>(R.id.bottom_layout)
        bottom_layout.addView(
            BottomBarFunction(requireActivity()).withTheme(R.style.diagnose_theme)
                .initBottomToolBar(
                    getCustomBottomBtn("数据流回放测试", "固件修复测试", "诊断历史记录测试", "动作测试","TPMS","TPMS0",
                        "TPMS1","TPMS2","TPMS3","TPMS4","TPMS5","TPMS6","TPMS7","TPMS8",
                        "TPMS9"),
                    object : ITitleBarResultCallBack {
                        override fun onCommonClick(res: Int, btn: CommonBtn) {
                        }
                        //自定义按钮的回调
                        override fun onItemClick(title: String, index: Int) {
                            // Titles are matched literally. Any title with no branch here, such as
                            // TPMS0 to TPMS9, does nothing when tapped.
                            when (title) {
                                "数据流回放测试" -> {
                                    // Wraps the playback chooser in a ContainerScene so it can be
                                    // pushed on the navigation stack; the 1 and the fixed file
                                    // path under external storage are passed as its arguments.
                                    var mFragmenContainerSCene = ContainerScene()
                                    mFragmenContainerSCene.setChildScene(DataStreamPlaybackChooseFragment.newInstance(1, PathUtils.getExternalStoragePath()+"/EvtaVo/ToolPro/images/DEMO_960660003124_20230822095904.tc"))
                                    requireNavigationScene().push(mFragmenContainerSCene)

                                }
                                "固件修复测试" ->{
                                    // Sets a global flag that stays set for the rest of the
                                    // process unless other code resets it.
                                    DiagnoseConstants.API_CONFIG_CN = true
                                    navigationScene?.push(FirmwareFixScene::class.java, Bundle().apply {
                                        putInt("tpmsMode", 1)
                                    })
                                }
                                "TPMS" -> {
                                    // Builds the same kind of Bundle a grid tap would. Here the
                                    // version, name, id and folder are fixed values rather than a
                                    // scanned package, and tpmsMode 1 is used instead of diagMode.
                                    val sn = SPUtils.getInstance().getString("serialNo","")
                                    val bundle = Bundle()
                                    bundle.putString("sn", sn)//传过去的序列号，若没有就是""
                                    bundle.putString("lan","CN")//TODO 先写死
                                    bundle.putString("version","V10.26")
                                    bundle.putString("softName","TPMS")
                                    bundle.putString("softPId","TPMS")
                                    bundle.putString("softPath",   PathUtils.getExternalStoragePath()+"/EvtaVo/ToolPro/960660003124/DIAGNOSTIC/VEHICLES/RESET/TPMS/V10.26/")
                                    bundle.putInt("tpmsMode", 1)
                                    val options =
                                        PushOptions.Builder()
                                            //加下面一个属性
                                            .setRemovePredicate(
                                                PushOptions.SingleTaskPredicate(DiagMainScene::class.java)
                                            )
                                            .setTranslucent(true)
                                            .build()
                                    navigationScene?.push(DiagMainScene::class.java, bundle, options)
                                }

                                "动作测试" -> {

                                }
                                "诊断历史记录测试" ->{

                                  requireNavigationScene().push(DiagnoseHistoryFragment.newInstance())
                                }

                            }
                        }
                        override fun onDiagItemClick(title: String?, cmd: String?) {
                        }
                        override fun onTouch(title: String?, cmd: String?, event: Int) {
                        }
                    },true
                )
        )

        // These lookups return nullable views. Because of the ?. calls, a layout without a given
        // id simply skips that listener.
        val scanButton = findViewById<Button>(R.id.add)

        scanButton?.setOnClickListener {
        }

        val onClick1 = findViewById<TextView>(R.id.onClick1)

        onClick1?.setOnClickListener {
            // Asks DiagnoseCreate to enter the fault-code function; onClick2 does the same for the
            // data-stream function.
            DiagnoseCreate.enterOBDFunction(OBDFunctionType.FAULT_CODE)
        }

        val onClick2 = findViewById<TextView>(R.id.onClick2)
        onClick2?.setOnClickListener {
            DiagnoseCreate.enterOBDFunction(OBDFunctionType.DATA_STREAM)
        }

        //车架号测试的按钮
        val onClick5 = findViewById<TextView>(R.id.onClick5)
        // Opens the VIN test scene with an empty Bundle, using the same single-task and
        // translucent options as the diagnosis pushes.
        onClick5?.setOnClickListener {
            val options =
                PushOptions.Builder()
                    //加下面一个属性
                    .setRemovePredicate(
                        PushOptions.SingleTaskPredicate(VinTestScene::class.java)
                    )
                    .setTranslucent(true)
                    .build()
            navigationScene?.push(VinTestScene::class.java, Bundle(), options)
        }

        // Registers an OBD state listener. Apart from onObdSwitch, its callbacks only log or do
        // nothing.
        DiagnoseCreate.setOBDStateFunction(object : OBDStateInterface {
            override fun onObdStartCheck() {
                LogUtils.e("xlc","onObdStartCheck")
            }

            override fun showWaitDialog(onDismissListener: (Boolean) -> Unit) {
                LogUtils.e("xlc","showWaitDialog")
            }

            override fun onImResultData(json: JSONObject) {
                LogUtils.e("xlc","onImResultData")
            }

            override fun onCarInfo(make: String) {
                LogUtils.e("xlc","onCarInfo=${make}")
            }

            // Opens the diagnosis scene for the package id reported by the OBD layer. It sends lan
            // EN, whereas a grid tap sends CN.
            override fun onObdSwitch(obdFunctionError: OBDFunctionError, packageId: String) {
                LogUtils.e("xlc","onObdSwitch=${obdFunctionError.name}")
                // A cancelled connection returns here without touching the navigation stack.
                if (obdFunctionError == OBDFunctionError.CONNECT_CANCEL){
                    return
                }
                val sn = SPUtils.getInstance().getString("serialNo","")
                // This uses the loaded model whose package id matches the requested one. If none
                // is loaded, nothing is pushed.
                val model = adapter.models?.filterIsInstance<CarIcon>()
                    ?.firstOrNull { it.softPackageId == packageId } ?: return
                val bundle = Bundle()
                bundle.putString("sn", sn)//传过去的序列号，若没有就是""
                bundle.putString("lan","EN")//TODO 先写死
                bundle.putString("version",model.maxversion)
                bundle.putString("softName",model.name)
                bundle.putString("softPId",model.softPackageId)
                bundle.putString("softPath",model.vehiclePath)
                if (model.softPackageId=="TPMS"){
                    bundle.putInt("diagMode", 1)
                }
                val options =
                    PushOptions.Builder()
                        //加下面一个属性
                        .setRemovePredicate(
                            PushOptions.SingleTaskPredicate(DiagMainScene::class.java)
                        )
                        .setTranslucent(true)
                        .build()
                navigationScene?.push(DiagMainScene::class.java, bundle, options)
                // Logs the stack after the push, so the effect of the single-task removal can be
                // seen in the log.
                LogUtils.e("xlc",navigationScene?.getStackHistory())
            }

            override fun onConnection(isConnect: Boolean) {
                LogUtils.e("xlc","onConnection")
            }

            override fun onSupportDiag(isSupport: Boolean) {
                LogUtils.e("xlc","isSupport")
            }

            override fun onVoltage(volt: String) {

            }

            override fun onMenu() {
            }

            override fun onFirFixFinsh() {
            }

        })
    }

    /**
     * Spaces grid cells by row. The first row gets 10 dp on top, middle rows get 5 dp on top, and
     * the last row gets 5 dp on top and 10 dp below. Column 0 also gets 5 dp on the left, and
     * every cell gets 5 dp on the right.
     */
    private fun setItemDecoration(carSoftwareList: RecyclerView) {
        val topOffset = SizeUtils.dp2px(5f)
        val middleOffset = SizeUtils.dp2px(5f)
        val bottomOffset = SizeUtils.dp2px(10f)
        carSoftwareList.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                //每行边距处理
                val count: Int = adapter.itemCount
                val params = view.layoutParams as RecyclerView.LayoutParams
                // viewLayoutPosition is -1 (NO_POSITION) for a view without a layout position; the
                // check below skips that case and leaves the rect unchanged.
                val pos = params.viewLayoutPosition
                // Index of the last row. With 12 items, maxRow is (12 - 1) / 5 = 2, so positions
                // 10 and 11 take the bottom-row branch.
                val maxRow = (count - 1) / 5
                if (pos > -1) {

                    //当前在最上面的item
                    if (pos <= 4) {
                        // In every row, a position where pos % 5 is 0 is the first column, the
                        // only one given a left inset.
                        when (pos.rem(5)) {
                            0 -> {
                                // The outRect[l, t, r] = b form calls Rect.set(left, top, right,
                                // bottom).
                                outRect[middleOffset, bottomOffset, middleOffset] = 0
                            }
                            else -> {
                                outRect[0, bottomOffset, middleOffset] = 0
                            }
                        }
                    } else if ((pos / 5) == maxRow) { //当前在最下面的item

                        when (pos.rem(5)) {
                            0 -> {
                                outRect[middleOffset, topOffset, middleOffset] = bottomOffset
                            }
                            else -> {
                                outRect[0, topOffset, middleOffset] = bottomOffset
                            }
                        }

                    } else { //中间部分
                        when (pos.rem(5)) {
                            0 -> {
                                outRect[middleOffset, topOffset, middleOffset] = 0
                            }
                            else -> {
                                outRect[0, topOffset, middleOffset] = 0
                            }
                        }
                    }
                }

            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loads the list immediately and again after permissions are granted, so a first scan that
        // could not read storage is repeated once access exists.
        getCarSoftwareList()
        // unchecked() skips the library's manifest checks. Denial is ignored, and the software
        // list is loaded whether or not storage access is granted, then reloaded on grant.
        XXPermissions.with(requireActivity())
            .unchecked()
            .permission(Permission.Group.STORAGE,Permission.Group.BLUETOOTH)

            .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                getCarSoftwareList()
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            }
        })
    }

    /**
     * Top-level folder names treated as region groups whose subfolders are packages. Matching is
     * exact and case-sensitive.
     */
    val area = arrayOf("ASIA", "CHINA", "EUROPE", "USA","NEW_ENERGY","TC","RESET","HEAVYDUTY","COMMON","BMS","IMMO")

    /**
     * Builds one CarIcon for each package folder that has a version. The result replaces the
     * adapter's whole model list, so calling this again refreshes the grid rather than appending
     * to it.
     */
    private fun getCarSoftwareList() {
        scopeLife(dispatcher = Dispatchers.IO) {
            //序列号
            val sn = SPUtils.getInstance().getString("serialNo","")
            //软件包路径
            val baseDir = getVehiclesPath(sn)
            val file = File(baseDir)
            val models = ArrayList<CarIcon>()
            // If the vehicles folder does not exist, an empty list is still posted, which clears
            // the grid.
            if (file.exists()) {
                val list = file.list()
                if (list.isNotEmpty()) {
                    list.forEach { item ->
                        if (item in area) { //有地区文件夹
                            // A region folder adds one icon for each subfolder where getMaxVersion
                            // finds a version, with both the id and the name set to the subfolder
                            // name.
                            getPath(baseDir, item).let { areaPath ->
                                File(areaPath).list().forEach { subItem ->
                                    val icon = CarIcon()
                                    getPath(baseDir, item, subItem).let {
                                        Log.e("DiagPath", "getCarSoftwareList: $it", )
                                        val maxVersion = getMaxVersion(it)
                                        // Subfolders without a version are skipped silently.
                                        if (maxVersion.isNotEmpty()) {
                                            icon.softPackageId = subItem
                                            icon.name = subItem
                                            icon.maxversion = maxVersion
                                            // Collapses doubled slashes left by joining paths into
                                            // single ones.
                                            icon.vehiclePath = getPath(it, maxVersion).replace("//","/")
                                            models.add(icon)
                                        }
                                    }
                                }
                            }
                        }
                        // Runs for every top-level entry, region or not, so a region folder is
                        // also added as a package of its own when getMaxVersion finds a version
                        // directly inside it.
                        val icon = CarIcon()
                        getPath(baseDir, item).let {
                            val maxVersion = getMaxVersion(it) ?: ""
                            if (maxVersion.isNotEmpty()) {
                                icon.softPackageId = item
                                icon.name = item
                                icon.maxversion = maxVersion
                                icon.vehiclePath = getPath(it, maxVersion).replace("//","/")
                                models.add(icon)
                            }
                        }
                    }
                }
            }
            // Models are set on the main thread because changing them makes the adapter update the
            // RecyclerView.
            withContext(Dispatchers.Main) {
                // Entries are sorted by softPackageId, so grid order depends on folder names and
                // not on scan order.
                adapter.models = models.sortedBy { it.softPackageId }
            }
        }
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        if (visible) {
            // Whenever the scene becomes visible, each direct child of the root is forced back to
            // VISIBLE, whatever state it was left in.
            for (i in 0 until (view as ViewGroup).childCount) {
                (view as ViewGroup).getChildAt(i).visibility = View.VISIBLE
            }
        }
        // Returning false lets every key event pass through unhandled. The listener is set again
        // on every visibility change, whether visible or not.
        view.setOnKeyListener(object :
            View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                return false
            }
        })
    }

    override fun onPause() {
        super.onPause()
        (view as ViewGroup).descendantFocusability =
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    override fun onResume() {
        super.onResume()
        (view as ViewGroup).descendantFocusability =
            ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback added in onCreateView; requireActivity() must still return the
        // activity it was registered with.
        ViewFitUtil.Helper.removeCallback(requireActivity(), fitCallback)
    }

    fun Scene.foruseTrue(view: View) {
    }

}
