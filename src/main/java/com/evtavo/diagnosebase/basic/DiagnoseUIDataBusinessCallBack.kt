/*
 * Turns the diagnose engine's listener callbacks into UI steps and replies through the
 * DiagnoseDataBusinessUtil held in mListener. Most screen callbacks first close any open message
 * box, build a Bundle with FragmentBundleUtils and swap in a fragment with deleteAndAddFragment,
 * setting flags on mListener.diagnoseRunningInfo as each screen opens. Others show dialogs, or
 * answer the engine straight away through SendFeedbackMessage, SendByteDataFeedbackMessage or
 * DiagnoseCreate with a type code and a byte or string payload. The class keeps the last dialog
 * references, so dissmissDiagnoseAllDialog can close them together, and the last special-function
 * titles, so a repeat request for the same screen goes to mUpdateCallback instead of rebuilding
 * it. Network callbacks check connectivity first and then the stored login state, and they retry
 * after a successful re-login.
 */
package com.evtavo.diagnosebase.basic

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Message
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.renvenix.diagnosemodule.bean.BasicBean
import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.renvenix.diagnosemodule.bean.BasicCombineMenuBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.BasicInputBean
import com.renvenix.diagnosemodule.bean.BasicMenuBean
import com.renvenix.diagnosemodule.bean.BasicQueryWebSiteBean
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean
import com.renvenix.diagnosemodule.bean.BasicSpecFunDynamicEvent
import com.renvenix.diagnosemodule.bean.BasicSpecMenuBean
import com.renvenix.diagnosemodule.bean.BasicSpeciaFunctionBean
import com.renvenix.diagnosemodule.bean.BasicTMPSLearningBean
import com.renvenix.diagnosemodule.bean.BasicTMPSProgrammingBeam
import com.renvenix.diagnosemodule.bean.BasicVehicleData
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.listener.OnDiagnoseDataListener
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.renvenix.diagnosemodule.wiget.DiagnoseAlertDialog
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.utils.scopeNet
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.impl.IPhysics
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.logic.TransDiagInfoLogic
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.cloud.CloudDiagSystemInfo
import com.evtavo.diagnosebase.ui.AgingWindowFragment
import com.evtavo.diagnosebase.ui.ChooseFileFragment
import com.evtavo.diagnosebase.ui.CombineMenuFragment
import com.evtavo.diagnosebase.ui.CustomFunctionFragment
import com.evtavo.diagnosebase.ui.InformationShowFragment
import com.evtavo.diagnosebase.ui.InputKeyWindowsFragment
import com.evtavo.diagnosebase.ui.LeftSystemStatusFragment
import com.evtavo.diagnosebase.ui.MenuListFragment
import com.evtavo.diagnosebase.ui.MulitInputFragment
import com.evtavo.diagnosebase.ui.QuickScanFragment
import com.evtavo.diagnosebase.ui.ResetCarIconMenuFragment
import com.evtavo.diagnosebase.ui.SpeciaFunctionFragment
import com.evtavo.diagnosebase.ui.VMEncodingFragment
import com.evtavo.diagnosebase.ui.activetest.ActiveTestFragment
import com.evtavo.diagnosebase.ui.activetest.ActiveTestFragmentNew
import com.evtavo.diagnosebase.ui.datastream.DataStreamChildShowFragment
import com.evtavo.diagnosebase.ui.datastream.DataStreamSelectFragment
import com.evtavo.diagnosebase.ui.datastream.DataStreamShowFragment
import com.evtavo.diagnosebase.ui.datastream.SpeciaDatastreamFragment
import com.evtavo.diagnosebase.ui.faultcode.FaultCodeFragment
import com.evtavo.diagnosebase.ui.hd.SpecMenuListFragment
import com.evtavo.diagnosebase.ui.multi.ChannelWindowsFragment
import com.evtavo.diagnosebase.ui.multi.MultiPageShowFragment
import com.evtavo.diagnosebase.ui.systopology.AdasSysListTopViewFragment
import com.evtavo.diagnosebase.ui.systopology.SysListTopViewFragment
import com.evtavo.diagnosebase.ui.tpms.TpmsFunctionFragment
import com.evtavo.diagnosebase.utils.DTCDSUtils
import com.evtavo.diagnosebase.utils.DiagInputFilter
import com.evtavo.diagnosebase.utils.FragmentBundleUtils
import com.evtavo.diagnosebase.utils.RequestCode
import com.evtavo.diagnosebase.view.BaseDialog
import com.evtavo.diagnosebase.view.ClearEditText
import com.evtavo.diagnosebase.view.CustomBtnDialog
import com.evtavo.diagnosebase.view.CustomInputDialog
import com.evtavo.diagnosebase.view.InputVINDialog
import com.evtavo.diagnosebase.view.MessageBoxDialog
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagnosebase.view.MulitInputDialog
import com.evtavo.diagnosebase.view.OnLineProgrammingDialog
import com.evtavo.diagserver.server.OBDFunctionType
import com.evtavo.tt.diagnosebases.R
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

/**
 * 通过回调方式响应诊断传过来的数据
 */
class DiagnoseUIDataBusinessCallBack(val mListener: DiagnoseDataBusinessUtil) : OnDiagnoseDataListener {
    /**
     * Pattern text for mMyFilter. The Regex is built once when the object is constructed, so
     * assigning strReg later does not change the filter already created.
     */
    var strReg: String = ""
    /**
     * Filter array built at construction time from the value strReg holds at that moment.
     */
    private val mMyFilter = arrayOf<InputFilter>(DiagInputFilter(Regex(strReg)))

    /**
     * 菜单信息
     * @param isSubMenu 跳转页面进入的菜单
     */
    override fun onDiagnoseMenuDataCallback(
        type: String?,
        title: String?,
        help: String?,
        normal: Int,
        firstItem: Int,
        menuList: ArrayList<BasicMenuBean>?,
        isSubMenu: Boolean,
    ) {
        // Closes any message box or progress box left by an earlier step so it does not stay on
        // top of the new menu.
        messageBoxDialog?.closeDialog()

        if (null != mListener) {
            // Records where the data-stream selection was entered from, plus the menu title and a
            // reset selection index, before the screen is chosen.
            mListener.diagnoseRunningInfo?.dataStreamSelectJumpType = "menu"
            mListener.diagnoseRunningInfo?.subTitle =
                title
            mListener.diagnoseRunningInfo!!.datastreamSelectIndex = 0
            //uds uds版软件包和新obd版
            val runningInfo = mListener.diagnoseRunningInfo
            // The OBD shortcut applies only when the running info's softPackageid equals the empty
            // string, the project is configured as new OBD, and the first menu item's id is also
            // the empty string. menuList!! throws if the list is null, and menuList[0] throws if
            // the list is empty.
            if (runningInfo?.softPackageid.equals("") && ProjectConfigProperties.getInstance().isNewOBD) {
                if ("" == menuList!![0].id) {
                    DiagnoseConstants.EOBD_UI_TYPE = "5"
                    // If the stored offline O2 value is missing (default -1) or not positive,
                    // sensor presence is inferred from the menu size. For example, 9 items gives
                    // true and 8 gives false. Any positive stored value forces true.
                    DiagnoseConstants.EOBD_HAS_SENSOR =
                        if (SPUtils.getInstance()
                                .getInt(DiagnoseConstants.EOBD_OFFLINE_O2, -1) <= 0
                        ) menuList.size > 8 else true
                    // This path swaps in a MenuListFragment with no bundle and passes an extra
                    // true flag, unlike the normal menu path below.
                    mListener.deleteAndAddFragment(MenuListFragment(), null, false, true)
                    // A pending OBD function type (anything but -1) is entered once and then
                    // cleared to -1, so the next menu callback does not enter it again.
                    if (DiagnoseConstants.EOBD_FUNCTION_TYPE != -1) {
                        DiagnoseCreate.enterOBDFunction(OBDFunctionType.NONE.getFunctionType(DiagnoseConstants.EOBD_FUNCTION_TYPE))
                        DiagnoseConstants.EOBD_FUNCTION_TYPE = -1
                    }
                    // Notifies the OBD state handler, if one exists, that a menu is now shown. The
                    // early return skips the bundle-based path below.
                    DiagnoseCreate.getOBDStateFunction()?.onMenu()
                    LogUtils.d("" + DiagnoseConstants.EOBD_HAS_SENSOR + "" + DiagnoseConstants.EOBD_UI_TYPE + "" + OBDFunctionType.NONE.getFunctionType(DiagnoseConstants.EOBD_FUNCTION_TYPE).description)
                    return
                }
            }
            // Normal path: packs every menu argument into one bundle for the menu fragment.
            // isSubMenu is added separately so the fragment can tell a jumped-to sub menu from a
            // top menu.
            val value = FragmentBundleUtils.getMenuBundle(
                type,
                title,
                help,
                normal,
                firstItem,
                menuList
            )
            value.putBoolean("isSubMenu", isSubMenu)

            if (DiagnoseConstants.IS_MENU_SHOW_GRIDVIEW) {
                mListener.deleteAndAddFragment(MenuListFragment(), value, false)
            } else {
                mListener.deleteAndAddFragment(MenuListFragment(), value, false)
            }
        }
    }

    /**
     * Heavy-duty style menu: records the same running-info fields as the normal menu, then shows
     * SpecMenuListFragment with both the current items and the history path items.
     */
    override fun onDiagnoseHDMenuDataCallback(
        type: String?,
        title: String?,
        level: Int,
        normal: Int,
        firstItem: Int,
        menuList: ArrayList<BasicMenuBean>?,
        historyMenuList: ArrayList<BasicSpecMenuBean>?,
    ) {
        messageBoxDialog?.closeDialog()
        mListener.diagnoseRunningInfo?.dataStreamSelectJumpType = "menu"
        mListener.diagnoseRunningInfo?.subTitle =
            title
        mListener.diagnoseRunningInfo?.datastreamSelectIndex = 0

        val fragment = SpecMenuListFragment()
        val value = FragmentBundleUtils.getSpecMenuBundle(
            type, title, level, normal, firstItem,
            menuList, historyMenuList
        )
        mListener?.deleteAndAddFragment(
            fragment,
            value,
            false
        )
    }

    /**
     * @param checkAll 是否全选
     */
    override fun onDiagnoseDatastreamSelectMenuDataCallback(
        type: String?,
        selectMenuList: ArrayList<BasicSelectMenuBean>?,
        checkAll: Boolean,
    ) {
        messageBoxDialog?.closeDialog()
        // With auto-select configured, consecutive select-menu callbacks alternate on
        // IS_DATA_STREAM_AUTO_SELECT_BACK_OPEN. The first sets the flag and sends the selection at
        // once without showing a screen. The next clears the flag and only replies to the engine.
        if (ProjectConfigProperties.getInstance().isDataStreamAutoSelect) {
            if (!DiagnoseConstants.IS_DATA_STREAM_AUTO_SELECT_BACK_OPEN) {
                DiagnoseConstants.IS_DATA_STREAM_AUTO_SELECT_BACK_OPEN = true
                // The fragment is never added to the UI here. It is used only to load the bundle
                // through initData and then send the selected streams through sendSelectStream.
                val datastreamSelect = DataStreamSelectFragment()
                val dataValue = FragmentBundleUtils.getDataStreamSelectBundle(
                    selectMenuList,
                    checkAll
                )
                dataValue.putString("dataType", type)
                datastreamSelect.initData(dataValue)
                datastreamSelect.sendSelectStream()
            } else {
                DiagnoseConstants.IS_DATA_STREAM_AUTO_SELECT_BACK_OPEN = false
                // Second call of the pair: type "17" is answered with sendDiagnoseMessage(null,
                // null, 5), and every other type with an empty byte message of type "82".
                if (type != "17") {
                    DiagnoseCreate.sendDiagnoseByteMessage(
                        "82",
                        ByteArray(0)
                    )
                } else {
                    DiagnoseCreate.sendDiagnoseMessage(
                        null,
                        null,
                        5
                    )
                }
            }
        } else {
            // Without auto-select, the user picks streams on a visible DataStreamSelectFragment.
            // The raw type is stored under "dataType" so the fragment knows which request it
            // answers.
            val datastreamSelect = DataStreamSelectFragment()
            val dataValue = FragmentBundleUtils.getDataStreamSelectBundle(
                selectMenuList,
                checkAll
            )
            dataValue.putString("dataType", type)
            mListener.deleteAndAddFragment(
                datastreamSelect,
                dataValue,
                false
            )
        }
    }

    /**
     * Builder of the last plain input dialog. It is shared by onDiagnoseInputDialog and
     * onDiagnoseInputNumberDialog, and dissmissDiagnoseAllDialog calls hide on it.
     */
    private var mAlertDialog: DiagnoseAlertDialog.Builder? = null

    /**
     * 数据流信息
     * @param pageCount  说明总共有多页
     * @param count 说明此页有多少条数据
     */
    override fun onDiagnoseDatastreamCallback(
        type: String,
        dataStreamList: ArrayList<BasicDataStreamBean>?,
        title: String?,
        pageCount: String?,
        count: String?,
    ) {
        // The jump type is set even when the refresh-control gate below discards this update.
        mListener.diagnoseRunningInfo?.dataStreamSelectJumpType = "datastream"
        // While DATASTREAM_REFRESH_CONTROL is false, incoming data-stream pages are dropped
        // without touching the UI.
        if (!DiagnoseConstants.DATASTREAM_REFRESH_CONTROL) return
        var hasSubItemDataStream = false
        //如果存在子请求，就用带子请求的数据流
        dataStreamList!!.forEach {
            if (it is BasicDataStreamWithSubItemBean) {
                hasSubItemDataStream = true
                // return@forEach only ends the current lambda call, so the scan goes on to the
                // remaining items. The flag stays true once any item with sub items has been seen.
                return@forEach
            }
        }
        mListener.diagnoseRunningInfo?.isDataStream = true
        var fragment: BaseScene = DataStreamShowFragment()
        if (hasSubItemDataStream) {
            // Lists that contain at least one sub-item bean use the child-capable screen. All
            // other lists use the plain data-stream screen.
            fragment = DataStreamChildShowFragment()
        }

        var dataType =type
        // Type "1740" is passed to the bundle as "900", so the data-stream screen handles both in
        // the same way. The original type is not kept in the bundle.
        if(type=="1740"){
            dataType="900"
        }
        val dataValue = FragmentBundleUtils.getDataStreamBundle(
            dataType,
            dataStreamList,
            title,
            pageCount,
            count
        )
        mListener.deleteAndAddFragment(fragment, dataValue, false)
        // Marks that a real diagnostic screen has been entered. The fault code, active test and
        // special function paths set the same flag.
        mListener.isEnterDiagnose = true
    }

    /**
     * 故障码信息
     * @param type 故障码类型
     *  @param buttonList 扩展功能顶部按钮数据
     */
    override fun onDiagnoseFaultCodeDataCallback(
        type: String?,
        faultCodeList: ArrayList<BasicFaultCodeBean>?,
        buttonList: ArrayList<BasicButtonBean>?,
    ) {
        // While FAULTCODE_REFRESH is false, new fault code lists are ignored. This also applies to
        // the synthetic no-DTC list built in ShowTopViewData.
        if (!DiagnoseConstants.FAULTCODE_REFRESH) return
        mListener.diagnoseRunningInfo?.isFaultCode = true
        val runningInfo = mListener.diagnoseRunningInfo
        // The current area id from the running info goes into the bundle next to the codes and
        // extension buttons. It may be null if there is no running info.
        val value = FragmentBundleUtils.getFaultCodeBundle(
            type,
            faultCodeList,
            buttonList,
            runningInfo?.areaID
        )
        mListener.deleteAndAddFragment(FaultCodeFragment(), value, false)
        mListener.isEnterDiagnose = true
    }

    /**
     *
     * 主动测试
     * @param newActiveTest –1 旧版 1 新版
     */
    override fun onDiagnoseActiveTestDataCallback(
        type: String?, title: String?,
        activeDataList: ArrayList<BasicDataStreamBean>?,
        buttonList: ArrayList<BasicButtonBean>?,
        newActiveTest: Int, ) {
        messageBoxDialog?.closeDialog()
        // For the new style (1), a monitor button is appended to the caller's button list before
        // the refresh gate is checked. buttonList!! throws if the list is null.
        if (newActiveTest == 1) {
            val buttonBean = BasicButtonBean()
            buttonBean.title = Utils.getApp().getString(R.string.diag_monitor_button)
            buttonBean.isEnable = true
            buttonBean.type = "monitor_button"
            buttonList!!.add(buttonBean)
        }
        // With ACTIVE_TEST_REFRESH off, the method returns here. The monitor button added above
        // stays in the caller's list.
        if (!DiagnoseConstants.ACTIVE_TEST_REFRESH) return
        mListener.diagnoseRunningInfo?.dataStreamSelectJumpType = "active"
        // Each item converts its own values before display and before its sn is read below.
        // activeDataList!! throws on a null list.
        activeDataList!!.forEach {
            it.doConversion()
        }
        mListener.diagnoseRunningInfo?.isActiveTest = true
        // Any value other than -1 selects the new screen. The sn of every item except the first is
        // registered, and the visible range starts at 0 with a count capped at 10. For example, 14
        // items register 13 sns, and the visible count is set to 10.
        val frag = if (newActiveTest != -1) {
            var showCnt = activeDataList!!.size
            var indexOfDataStreamList: ArrayList<Int> = ArrayList()
            for(i in 1 until showCnt){
                indexOfDataStreamList.add(activeDataList!![i].sn)
            }
            DiagnoseProcessInfoUtil.getInstance().updateIndexDataStream(indexOfDataStreamList)
            if(showCnt>10) showCnt = 10
            if(showCnt<0) showCnt=0
            DiagnoseProcessInfoUtil.getInstance().setVisiblePosition(0, showCnt, false)
            ActiveTestFragmentNew()
        } else ActiveTestFragment()
        val value = FragmentBundleUtils.getActiveTestBundle(
            type,
            title,
            activeDataList,
            buttonList
        )
        mListener.deleteAndAddFragment(frag, value, false)
        mListener.isEnterDiagnose = true
    }

    //用于区分是否同一个界面
    var mSPAddInfo: String = ""

    /**
     * 多选处理后获取数据后返回处理过的数据
     */
    override fun onDiagnoseSpeciaMulti_selectCallback(
        type: String?,
        titleList: ArrayList<BasicSpeciaFunctionBean>?,
        valueList: ArrayList<ArrayList<BasicSpeciaFunctionBean>>?,
        cmd: String?,
        title: String?,
        colums: Int,) {
        // Rebuilds a special function screen from a multi-select reply, with an empty button list.
        val fragment = SpeciaFunctionFragment()
        val buttonList = ArrayList<BasicButtonBean>()

        // Each binary digit of cmd marks one row. A "1" at position i checks the first cell of row
        // i. For example, if the digits begin "101", rows 0 and 2 are checked. The digit string
        // must have at least colums characters, and valueList at least colums rows, or substring
        // or the index throws.
        val selectStr = ByteHexHelper.hexString2binaryString(cmd)
        for (i in 0 until colums) {
            val select = selectStr.substring(i, i + 1)
            if (select == "1") {
                valueList!![i][0].setCheck(true)
            }
        }
        val value = FragmentBundleUtils.getSpeciaFuntionBundle(
            type,
            titleList,
            valueList,
            buttonList,
            title,
            colums
        )
        mListener.deleteAndAddFragment(fragment, value, false)
    }

    /**
     * Last general dialog shown (custom buttons, custom or multi input, VIN input, EP error). Only
     * the most recent one is kept for dissmissDiagnoseAllDialog.
     */
    private var mShowwingDialog: BaseDialog? = null
    private var mOnLineProgrammingDialog: OnLineProgrammingDialog? = null
    /**
     * Created lazily on the first message box and then reused. Most screen callbacks close it
     * before they show their screen.
     */
    private var messageBoxDialog: MessageBoxDialog? = null
    /**
     * Queue of cloud systems consumed from the front by the "1929" request. Each request sends one
     * entry and removes it.
     */
    private var mCloudSystemList: MutableList<CloudDiagSystemInfo>? = null


    override fun onDiagnoseGetData(type: String?, value: String?) {
        if (type == null) {
            return
        }
        // Answers engine data requests by type code. Unknown types get no reply at all.
        when (type) {
            "1928" -> {
                if (mListener.diagnoseRunningInfo?.isNeedFeedbackServerSystemsList == true) {
                    // Both calls in this class pass 0, so the engine receives two zero bytes under
                    // type "10520".
                    feedBackDiagSystemSize(0)
                } else {
                    feedBackDiagSystemSize(0)
                }
            }
            "1929" -> {
                // Reply layout: byte 0 is 0, bytes 1-2 hold the uid length, bytes 3-4 hold the
                // name-id length (both big-endian), then the uid bytes, then the name-id bytes.
                // For example, a 2-byte uid and a 3-byte name id give a 10-byte reply with bytes
                // 1-4 equal to 00 02 00 03.
                if (mCloudSystemList?.isNotEmpty() == true) {
                    val nameID = mCloudSystemList!![0].name_id
                    val vehicleID = mCloudSystemList!![0].system_uid
                    val byteuid = ByteHexHelper.hexStringToBytes(vehicleID)
                    val nameID_byte = ByteHexHelper.hexStringToBytes(nameID)
                    MLog.e("DIAG", "uid:$vehicleID nameID:$nameID")
                    val nameIDLen = nameID_byte.size
                    val uidLen = byteuid.size
                    val result = ByteArray(5 + nameIDLen + uidLen)
                    result[0] = 0x00
                    result[1] = (uidLen shr 8 and 0xFF).toByte()
                    result[2] = (uidLen and 0xFF).toByte()
                    result[3] = (nameIDLen shr 8 and 0xFF).toByte()
                    result[4] = (nameIDLen and 0xFF).toByte()
                    System.arraycopy(byteuid, 0, result, 5, uidLen)
                    System.arraycopy(nameID_byte, 0, result, 5 + uidLen, nameIDLen)
                    mListener.SendByteDataFeedbackMessage(
                        "10520",
                        result
                    )
                    // The entry is removed only after it has been sent, so the next "1929" request
                    // sends the next system.
                    mCloudSystemList!!.removeAt(0)
                }else{
                    // With the list empty, the reply is 7 bytes: 1, four zero bytes, then the
                    // ASCII character '0' (0x30) twice at indices 5 and 6.
                    var result = ByteArray(7)
                    result[0] = 1
                    result[1] = 0
                    result[2] = 0
                    result[3] = 0
                    result[4] = 0
                    val system_id = "0".toByteArray()
                    System.arraycopy(system_id, 0, result, 5, system_id.size)
                    val SrcTitle = "0".toByteArray()
                    System.arraycopy(SrcTitle, 0, result, 6, SrcTitle.size)
                    mListener.SendByteDataFeedbackMessage(
                        "10520",
                        result
                    )
                    MLog.i("DIAG","${ByteHexHelper.bytesToHexString(result)}")
                }
            }
            "3400" -> {
                // Replies to type "3400" under type "93" with a zero value converted by
                // intToHexBytes.
                mListener.SendFeedbackMessage(
                    "93",
                    ByteHexHelper.intToHexBytes(
                        0.toString()
                    ), 3
                )
            }

            else -> {
            }
        }
    }

    /**
     * Sends size as two big-endian bytes. For example, 300 becomes 0x01, 0x2C.
     */
    private fun feedBackDiagSystemSize(size: Int) {
        MLog.e("DIAG", "" +size)
        val ret = ByteArray(2)
        ret[0] = (size shr 8 and 0xFF).toByte()
        ret[1] = (size and 0xFF).toByte()
        mListener.SendByteDataFeedbackMessage(
            "10520",
            ret
        )
    }


    override fun onDiagnoseAlertDialog(
        type: String?,
        title: String?,
        content: String?,

        ) {

    }

    override fun onDiagnoseAddressPath(
        listdata: ArrayList<BasicBean>?,

        ) {

    }

    override fun onDiagnoseSubLabel(
        selectIndex: Int,
        listdata: ArrayList<BasicBean>?,

        ) {

    }

    /**
     * 特殊功能请求
     * @param type 特殊功能类型
     * @param titleList 可以为不同类型的数据
     * @param buttonList 扩展功能顶部按钮数据
     * @param title 标题
     * @param colums 列数
     */
    override fun onDiagnoseSpeciaFunctionCallback(
        type: String?, titleList: ArrayList<BasicSpeciaFunctionBean>?,
        valueList: ArrayList<ArrayList<BasicSpeciaFunctionBean>>?,
        buttonList: ArrayList<BasicButtonBean>?,
        title: String?,
        colums: Int,
    ) {
        // While a quick system test wants a progress screen, every special-function callback goes
        // to QuickScanFragment. Both the refresh gate and the update logic below are skipped.
        messageBoxDialog?.closeDialog()
        //快速诊断要显示进度界面
        if (DiagnoseConstants.IS_SYS_QUICKTEST_SHOW_PROCESS) {
            mListener.diagnoseRunningInfo?.isSpeciaFunction = true
            val value = FragmentBundleUtils.getSpeciaFuntionBundle(
                type, titleList, valueList,
                buttonList, title, colums
            )
            mListener.deleteAndAddFragment(QuickScanFragment(), value, false)
            mListener.isEnterDiagnose = true
            return
        }
        // While SPECIAFUNCTIONCODE_REFRESH is false, special function data is discarded.
        if (!DiagnoseConstants.SPECIAFUNCTIONCODE_REFRESH) return
        // The callback updates the open screen in place when an update callback exists, the
        // special-function flag is set, the title column count matches the last full build, and
        // the top title equals the stored one. For example, a previous build with 3 columns titled
        // "A" and a new one with 3 columns titled "A" updates; "B" rebuilds. The !! calls throw on
        // null data.
        if (mListener.mUpdateCallback != null && mListener.diagnoseRunningInfo?.isSpeciaFunction!!
            && mTitleList.size == titleList!!.size
            && !(mSPTopTitle != null && mSPTopTitle != title)
            && !(mSPTopTitle == null && !TextUtils.isEmpty(title))
        ) {
            //相同界面多次请求，直接更新
            mListener.mUpdateCallback?.updateSpeciaFuntionListener(
                titleList,
                valueList!!,
                buttonList!!
            )
            return
        }
        // The titles and top title of this full build are recorded so later callbacks can detect
        // the same screen. title!! throws on a null title.
        mTitleList = titleList!!
        mSPTopTitle = title!!
        mListener.diagnoseRunningInfo?.isSpeciaFunction = true
        val fragment = SpeciaFunctionFragment()
        val value = FragmentBundleUtils.getSpeciaFuntionBundle(
            type,
            titleList,
            valueList,
            buttonList,
            title,
            colums
        )

        mListener?.deleteAndAddFragment(fragment, value, false)
        mListener.isEnterDiagnose = true
    }

    var mTitleList = ArrayList<BasicSpeciaFunctionBean>()
    var mSPTopTitle = ""

    /**
     * 消息框
     */
    override fun onDiagnoseMessageBox(
        type: String?,
        title: String?,
        context: String?,
        ratio: Int,
    ) {

        // A single MessageBoxDialog instance serves both kinds of box. Type "170" shows a progress
        // box that uses ratio, and every other type shows a plain message box.
        val bundle = FragmentBundleUtils.getMessageBoxBundle(
            type, title, context, ratio
        )
        if (messageBoxDialog == null) messageBoxDialog = MessageBoxDialog()
        if (type == "170") {
            Log.e("MessageBoxDialog", "ratio:" + ratio)
            messageBoxDialog!!.showProgressDialog(
                mListener.mContext,
                bundle,
                mListener.mService
            )
        } else {
            messageBoxDialog!!.showMessageDialog(
                mListener.mContext,
                bundle,
                mListener.mService
            )
        }
        // A ratio of 100 or more closes the box right after it is shown, which ends a progress
        // sequence.
        if (ratio >= 100) {
            messageBoxDialog!!.closeDialog()
        }
    }

    override fun onDismissMessageBox(type: String?) {
        messageBoxDialog?.closeDialog()
    }

    override fun onWithCustomBtnDialog(
        type: String?,
        title: String?,
        context: String?,
        btnList: ArrayList<BasicButtonBean>?,
    ) {
        // Button presses in this dialog are reported to mListener through setFragmentCallback. The
        // dialog is kept so it can be dismissed with the others.
        val customBtnDialog = CustomBtnDialog(
            mListener.mContext,
            title,
            context,
            btnList
        )
        customBtnDialog.setFragmentCallback(mListener)
        mShowwingDialog = customBtnDialog
        customBtnDialog.show()
    }

    /**
     * 此功能主要用于提取数据流流的个数，因为无界面下，就获取不到数据流的个数
     * @param countStream
     */
    override fun onDiagnoseNoUICMDSetStreamCount(type: String?, countStream: Int) {
        // Only type "1000" carries the stream count. It is stored in the running info because,
        // without a UI, the count cannot be read from a data-stream screen.
        if (type == "1000") {
            mListener.diagnoseRunningInfo?.dataStreamCount =
                countStream
        }
    }

    /**
     * bmw应用编码需要回调处理
     * @param dataJson
     */
    override fun onDiagCallService(type: String?, dataJson: String?) {
        // Hands the JSON to mListener.launchBmwApp. dataJson!! throws if it is null.
        mListener.launchBmwApp(dataJson!!)
    }

    override fun onWithCustomInputDialog(
        type: String?,
        title: String?,
        context: String?,
        ctrLength: Int,
        changeType: Int,
        addSplitSum: Int,
        split: String?,
    ) {
        val mContext = mListener.mContext
        // The dialog receives this callback object and the context. The title and empty strings
        // passed to showDialog are fixed, and the real title and text come from the constructor.
        val customInputDialog = DiagnoseUIDataBusinessCallBackCustomInputDialog(
            title, context, ctrLength,
            changeType, addSplitSum, split, this@DiagnoseUIDataBusinessCallBack, mContext
        )
        mShowwingDialog = customInputDialog
        customInputDialog.showDialog(mListener.mContext, "Title", "", false)
    }

    override fun onShowDTCOrFunctionHelp(
        type: String?,
        dataid: String?,
        dataversion: String?,
        softID: String?,
        language: String?,
    ) {
        if (NetworkUtils.isConnected()) {
            // Help is requested only when a network is connected. The data id is sent with a "0"
            // prefix, so "12" becomes "012". Null text fields become empty strings.
            DiagnoseCreate.getNetRequest()?.ToShowDTCOrFunctionHelp(
                type ?: "",
                "0$dataid",
                dataversion ?: "",
                softID ?: "",
                language ?: "",
                Bundle(),
                mListener
            )
        } else {
            // Offline, the engine gets "ff" under type "74" and the user sees a
            // network-unavailable toast.
            mListener.SendFeedbackMessage("74", "ff", 3)
            ToastUtils.showLong(R.string.diag_common_network_unavailable)
        }
    }

    override fun onDownloadDiagFile(
        type: String?,
        fileVersion: String?,
        softID: String?,
        path: String?,
    ) {
        val map: MutableMap<String, String> = HashMap()
        // All four values are required. Any null argument or a missing serial number throws before
        // the login check.
        map["softId"] = softID!!
        map["versionNo"] = fileVersion!!
        map["filePath"] = path!!
        map["SerialNum"] = mListener.diagnoseRunningInfo?.serialNum!!
        // A stored login state of "0" makes the method reply "ff" under type "75" and show no
        // download dialog.
        if (SPUtils.getInstance().getString("login_state")
                .equals("0")
        ) {
            mListener.SendFeedbackMessage("75", "ff", 3)
            return
        }
        // The programming dialog receives mode 2, the request map and mListener. It is kept so
        // dissmissDiagnoseAllDialog can dismiss it.
        mOnLineProgrammingDialog = OnLineProgrammingDialog(
            mListener.mContext,
            2, map, false, mListener
        )
        mOnLineProgrammingDialog?.show()
    }

    override fun onQueryWebsite(
        type: String?,
        dbName: String?,
        tabName: String?,
        listdata: ArrayList<BasicQueryWebSiteBean>?,
    ) {
        // Every failure path (offline, or re-login refused) answers type "2800" with an empty
        // payload, so the engine is not left waiting.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong(R.string.diag_common_network_unavailable)
            mListener.SendByteDataFeedbackMessage("2800", byteArrayOf())
            return
        }
        if (SPUtils.getInstance().getString("login_state", "0")
                .equals("0", ignoreCase = true)
        ) {
            // After a successful re-login the whole query runs again with a null type. Only the
            // data arguments are needed to build the request.
            DiagnoseCreate.reqLoginDialogInDiagnosing(
                object : IReLoginResultCallback {
                    override fun onReLoginResult(isSuccess: Boolean) {
                        if (isSuccess) {
                            onQueryWebsite(null, dbName, tabName, listdata)
                        } else {
                            mListener.SendByteDataFeedbackMessage("2800", byteArrayOf())
                        }
                    }
                }
            )
        } else {
            //上传的条件需要去除=
            val jsonValueBuilder = StringBuilder()
            // The condition string has the form {title:value,...}, with no quotes added and every
            // '=' removed from the values. For example, items (a, "=1") and (b, "2") give
            // {a:1,b:2}.
            jsonValueBuilder.append("{")
            for (i in listdata!!.indices) {
                if (i != 0) {
                    jsonValueBuilder.append(",")
                }
                jsonValueBuilder.append(listdata[i].title)
                jsonValueBuilder.append(":")
                var value: String = listdata[i].value.replace("=","");
                jsonValueBuilder.append(value)
            }
            jsonValueBuilder.append("}")
            // The request is described by a Bundle: the RequestCode selects the web-service
            // operation, and the database, table and condition strings are its parameters.
            val conditions = Bundle()
            conditions.putInt(
                "RequestCode",
                RequestCode.DIAGNOSE_QUERY_WEBSITE
            )
            conditions.putString("db_name", dbName)
            conditions.putString("tab_name", tabName)
            conditions.putString(
                "condition",
                jsonValueBuilder.toString()
            )
            DiagnoseCreate.getNetRequest()
                ?.setDiagDataForRequsetWebService(conditions, mListener)
        }
    }

    override fun onDiagnoseInputDialog(
        type: String,
        title: String?,
        content: String?,
        strDefault: String?,
        afterPointNumber: Int,
    ) {
        // In auto demo mode, a type "240" prompt is answered with a fixed reply and no dialog is
        // shown.
        if (type == "240" &&
            SPUtils.getInstance().getBoolean("demo_isauto", false)
        ) {
            factoryModeIoTest()
            return
        }
        // Cleared for each new prompt. Only type "240" sets it again, and it decides whether
        // replies get a leading "1" or "0".
        mInputAfterMask = false
        val input = ClearEditText(mListener.mContext)
        input.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
        input.setSingleLine()
        val verticalPadding = mListener.mContext.resources
            .getDimension(R.dimen.diag_edit_text_padding_vertical)
        val horizontalPadding = mListener.mContext.resources
            .getDimension(R.dimen.diag_edit_text_padding_horizontal)
        input.setPadding(
            ConvertUtils.dp2px(horizontalPadding),
            ConvertUtils.dp2px(verticalPadding),
            ConvertUtils.dp2px(horizontalPadding),
            ConvertUtils.dp2px(verticalPadding)
        )
        input.setBackgroundResource(R.drawable.shape_input_report_edit)

        // The default value is shown as a hint only, not as text. A positive afterPointNumber
        // limits the total input length to that many characters.
        if (!TextUtils.isEmpty(strDefault)) input.hint = strDefault
        if (afterPointNumber > 0) input.filters =
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    afterPointNumber
                )
            )
        var inputType = ""
        // Maps the prompt type to the reply type sent back: "210" to "7" with a numeric keyboard,
        // "220" to "8", and "240" to "16".
        when (type) {
            "210" -> {
                inputType = "7"
                input.inputType = InputType.TYPE_CLASS_NUMBER
            }
            "220" -> inputType =
                "8"
            "240" -> {
                inputType = "16"
                mInputAfterMask = true
            }
        }
        // VIN or hex entry modes replace the plain dialog for types "220" and "240". Hex mode wins
        // when both flags are set.
        if ((DiagnoseConstants.isDiagInputVIN || DiagnoseConstants.isDiagInputHEX) &&
            (type == "220" || type == "240")
        ) {
            val context: Context? = mListener.mContext
            val inputMode =
                if (DiagnoseConstants.isDiagInputHEX) InputVINDialog.INPUT_HEX_IN_DIAGNOSE else InputVINDialog.INPUT_VIN_IN_DIAGNOSE
            inputVinDialog = DiagnoseUIDataBusinessCallBackInputVinDialog(
                title, content, this@DiagnoseUIDataBusinessCallBack,
                inputType, type, context, inputMode
            )
            // Type "220" shows no cancel button. Scanning is always hidden, and the dialog cannot
            // be cancelled with back.
            if (type == "220") inputVinDialog?.setbShowCancleBTN(
                false
            )
            inputVinDialog?.setbShowScanBTN(false)
            inputVinDialog?.setCancelable(false)
            inputVinDialog?.showDialog(false, R.string.diag_cancel)
            mShowwingDialog = inputVinDialog
        } else {
            // Plain input dialog. It is not cancelable, so the user must press OK, or cancel for
            // type "240".
            mAlertDialog = DiagnoseAlertDialog.Builder(
                mListener.mContext,
                com.evtavo.diagnosebase.R.style.DiagnoseMessageDialogTheme
            )
            mAlertDialog?.setCancelable(false)
            if (title != "") mAlertDialog?.setTitle(title)
            mAlertDialog?.setMessage(content)
            mAlertDialog?.setView(input)
            mAlertDialog?.setPositiveButton(
                android.R.string.ok,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // The text is read at click time. If mInputAfterMask is set at that
                        // moment, a "1" is put before it, so "123" is sent as "1123".
                        var data = input.text.toString()
                        if (mInputAfterMask) {
                            data = "1$data"
                        }
                        mListener.SendFeedbackMessage(inputType, data, 3)
                    }
                }
            )
            if (type == "240") {
                // Only type "240" gets a cancel button. It sends "00" when mInputAfterMask is set
                // and "0" otherwise.
                mAlertDialog?.setNegativeButton(android.R.string.cancel) { dialog, which ->
                    try {
                        var data =
                            if (mInputAfterMask) StringBuilder().append('0')
                                .append("0").toString() else "0"
                        if (type == "220") data = "-1"
                        mListener.SendFeedbackMessage(inputType, data, 3)
                        // Sets the mShowing field declared on the dialog's superclass to true
                        // through reflection. The numeric dialog sets it to false on empty input,
                        // which is the case meant to keep its window up. Any reflection failure is
                        // only printed.
                        val field =
                            dialog.javaClass.superclass.getDeclaredField("mShowing")
                        field.isAccessible = true
                        field[dialog] = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            mAlertDialog?.show()
        }
    }

    private fun factoryModeIoTest() {
        try {
            // Fixed reply sent in auto demo mode in place of user input. Exceptions are printed
            // and not rethrown.
            mListener.SendFeedbackMessage("16", "1668", 3)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared by both input dialogs and read when a button is clicked, so it holds the value set by
     * the most recently opened prompt.
     */
    var mInputAfterMask: Boolean = false

    /**
     * 下载扩展功能多文件
     */
    override fun onDownloadDiagMultFile(
        type: String?,
        datas: ArrayList<BasicBean>?,

        ) {
        // Every failure path answers type "93" with an empty payload.
        if (!NetworkUtils.isConnected()) {
            mListener.SendByteDataFeedbackMessage("93", byteArrayOf())
            return
        }

        //判断登陆状态
        if (SPUtils.getInstance().getString("login_state", "0")
                .equals("0", ignoreCase = true)
        ) {
            // On successful re-login the download runs again with a null type. Only the list is
            // needed to build the request.
            DiagnoseCreate.reqLoginDialogInDiagnosing(
                object : IReLoginResultCallback {
                    override fun onReLoginResult(isSuccess: Boolean) {
                        if (isSuccess) {
                            onDownloadDiagMultFile(null, datas)
                        } else {
                            mListener.SendByteDataFeedbackMessage("93", byteArrayOf())
                        }
                    }
                }
            )
        } else {
            // The whole item list is passed as a Serializable under "data", together with the
            // request code for the multi-file download.
            val conditions = Bundle()
            conditions.putSerializable(
                "data",
                datas
            )
            conditions.putInt("RequestCode", RequestCode.DIAGNOSE_DownloadDiagMultFile)
            DiagnoseCreate.getNetRequest()
                ?.setDiagDataForRequsetWebService(conditions, mListener)
        }
    }

    /**
     * 带按钮的输入窗口
     */
    override fun onMulitInputWindowWithBtn(
        type: String?,
        title: String?,
        listdata: ArrayList<BasicInputBean>?,
        buttonList: ArrayList<BasicButtonBean>?,

        ) {
        // Type "2920" shows the multi-input screen with its buttons. "2910" has no action here,
        // and other types are ignored.
        if (type == "2920") {
            val fragment = MulitInputFragment()
            val bundle = Bundle()
            bundle.putString("Title", title)
            bundle.putString("type", type)
            bundle.putSerializable("BtnData", buttonList)
            bundle.putSerializable("InputData", listdata)
            mListener.deleteAndAddFragment(fragment, bundle, false)
        } else if (type == "2910") {
        }
    }

    /**
     * 多输入窗口
     */
    override fun onMulitInputWindow(
        type: String?,
        title: String?,
        listdata: ArrayList<BasicInputBean>?,
    ) {
        // Type "2901" uses the full-screen multi-input fragment. Every other type uses a dialog,
        // which is kept as the showing dialog.
        if (type == "2901") {
            val fragment = MulitInputFragment()
            val bundle = Bundle()
            bundle.putString("Title", title)
            bundle.putString("type", type)
            bundle.putSerializable("InputData", listdata)
            mListener.deleteAndAddFragment(fragment, bundle, false)
        } else {
            val mContext = mListener.mContext
            val customInputDialog = DiagnoseUIDataBusinessCallBackMulitInputDialog(
                title, listdata, this@DiagnoseUIDataBusinessCallBack,
                mContext
            )
            mShowwingDialog = customInputDialog
            customInputDialog.showDialog(mListener.mContext, "Title", "", false)
        }
    }

    override fun onGetDiagProcessWay(
        type: String?,

        ) {
    }

    override fun onDiagnoseTransDiagInfoCallback(
        type: String,
        dataType: String,
        listdata: ArrayList<BasicBean>?,
    ) {
        messageBoxDialog?.closeDialog()
        // Transfer-info handling is delegated to TransDiagInfoLogic with mListener, after any
        // message box is closed.
        TransDiagInfoLogic.onTransDiagInfo(
            type,
            dataType,
            listdata,
            mListener
        )
    }


    override fun onVerifyMaintenance(
        type: String?,
        strVIN: String?,
        strODO: String?,

        ) {
    }

    override fun onDownloadDiagFileEx(
        type: String?,
        factoryType: String?,
        data: String?,

        ) {
    }

    override fun onSTD_CustomUseIDData(
        type: String?,
        listdata: ArrayList<BasicBean>?,

        ) {
    }

    override fun onDiagnoseGetNewVehicleData(
        type: String?,
        haveGateWay: Boolean,
        trunkCount: Int,
        datas: ArrayList<BasicVehicleData>?,

        ) {

    }

    override fun onDiagnoseGetLastestVer(
        arrData: ArrayList<String>?,

        ) {

    }

    override fun onUploadEcuFile(
        type: String?,
        localPath: String?,
        carName: String?,
    ) {

    }

    override fun onDiagnoseSpeciaDatastream(
        title: String?,
        valueLimit: Boolean,
        firstCount: Int,
        secondCount: Int,
        firstMin: Int,
        firstMax: Int,
        firstDataList: ArrayList<BasicDataStreamBean>?,
        secondDataList: ArrayList<BasicDataStreamBean>?,
    ) {
        // A repeat request while the special data stream screen is showing only pushes both new
        // lists to the update callback. The !! calls throw if either list or the running info is
        // null.
        if (mListener.mUpdateCallback != null
            && mListener.diagnoseRunningInfo?.isSpeciaDatastream!!
        ) {
            //相同界面多次请求，直接更新
            mListener.mUpdateCallback?.updateSpeciaDatastream(firstDataList!!, secondDataList!!)
            return
        }
        // The flag is set before the fragment is added, so the next callback takes the update path
        // above.
        mListener.diagnoseRunningInfo?.isSpeciaDatastream = true
        val fragment = SpeciaDatastreamFragment()
        val value = FragmentBundleUtils.getSpeciaDatastreamBundle(
            title, valueLimit,
            firstCount, secondCount,
            firstMin, firstMax,
            firstDataList, secondDataList
        )
        mListener.deleteAndAddFragment(fragment, value, false)
    }

    override fun onDiagnoseResetCarIconMenuCallback(
        type: String?,
        title: String?,
        help: String?,
        firstItem: Int,
        menuList: ArrayList<BasicMenuBean>?,

        ) {
        // Shows the reset menu built from its title, help, first item and items. The type is not
        // used.
        val fragment = ResetCarIconMenuFragment()
        val value = FragmentBundleUtils.getResetCarIconBundle(
            title, help,
            firstItem, menuList
        )
        mListener.deleteAndAddFragment(fragment, value, false)
    }


    /**
     * 组合菜单
     */
    override fun onDiagnoseCombineMenu(
        type: String?,
        title: String?,
        firstItem: Int,
        combineMenuList: ArrayList<BasicCombineMenuBean>?,
        comfirmState: Int,
    ) {
        // Stores the combine-menu title as the running subtitle, then shows the combined menu with
        // its confirm state.
        mListener.diagnoseRunningInfo?.subTitle =
            title
        val fragment = CombineMenuFragment()

        val combineMenu = FragmentBundleUtils.getCombineMenuBundle(
            title, firstItem,
            combineMenuList, comfirmState
        )
        mListener.deleteAndAddFragment(fragment, combineMenu, false)
    }

    /**
     * Arging Window信息
     */
    override fun onDiagnoseArgingWindowCallback(type: String?, data: String?) {
        val fragment = AgingWindowFragment()
        val value = FragmentBundleUtils.getArgingWindowBundle(
            data
        )
        mListener.deleteAndAddFragment(fragment, value, false)
    }

    override fun onDiagnoseFeedback() {
        try {
            // Sends message what 16 with type 1 to the service, then shows a loading dialog and
            // starts a wait timer. Any exception is printed and not rethrown.
            val msg = Message.obtain(null, 16)
            val data = Bundle()
            data.putInt("type", 1)
            msg.data = data
            mListener.sendServerMessage(msg)
            LoadDialog.show(mListener.mContext)
            mListener.startWaitTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 选择下载路径文件夹
     */
    override fun onSelectFileDialog(type: String?, dataJson: String?) {
        messageBoxDialog?.closeDialog()
        val fragment = ChooseFileFragment()
        val bundle = Bundle()
        bundle.putString("", dataJson)
        mListener.deleteAndAddFragment(fragment, bundle, false)
    }

    /**
     * 选择下载路径文件夹
     */
    override fun onSelectFilePathDialog(
        type: String?,
        getPathType: String?,
        menuPath: String?,
        fileFlit: String?,
    ) {
        // The bundle carries the path type, the file filter and newReturnData set to true. The
        // fragment can use that flag to tell this request from onSelectFileDialog.
        val fragment = ChooseFileFragment()
        val bundle = Bundle()
        bundle.putString("getPathType", getPathType)
        bundle.putString("fileFlit", fileFlit)
        bundle.putString("", menuPath)
        bundle.putBoolean("newReturnData", true)
        mListener.deleteAndAddFragment(fragment, bundle, false)
    }

    override fun ShowMultiPageData() {
        messageBoxDialog?.closeDialog()
        // If a multi-page screen is already showing and can be updated, nothing is rebuilt.
        if (mListener.mUpdateCallback != null && mListener.diagnoseRunningInfo?.isMultiPage!!) {
            return
        }
        mListener.diagnoseRunningInfo?.isMultiPage = true

        val frag = MultiPageShowFragment()
        mListener.deleteAndAddFragment(frag, null, false)
    }


    /**
     * 通道选择框
     */
    override fun onDiagnoseChannelWindows(title: String?, data: BasicBean?) {
        // Without an update callback, a new channel window fragment is added. Otherwise the
        // existing one gets the new data, and data!! throws if it is null.
        if (mListener.mUpdateCallback == null) {
            onDiagnoseAddressPath(ArrayList())


            val fragment = ChannelWindowsFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putSerializable("data", data)
            mListener.deleteAndAddFragment(fragment, bundle, false)
        } else {
            mListener.mUpdateCallback?.updateChannelWindowsFragmentData(data!!)
        }
    }

    override fun onOnLineQueryWithJsonData(dataType: Int, jsonData: String) {
        // Offline, the top-view utilities are told the query failed with the no-network code, and
        // no request is sent.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong(R.string.diag_common_network_unavailable)
            SysListTopViewUtils.getInstance().retDiagWhenFailure(
                dataType, SysListTopViewUtils.QUERY_WITH_JSON_ERROR_NO_NET, null
            )
            return
        }
        // Maps the JSON query kind to a web-service request code. Kinds not listed keep -1 and are
        // still sent with that code.
        var requestCode = -1
        if (dataType == SysListTopViewUtils.DATA_TYPE_ONLINE_QUERY_WITH_JSON_SQINFO) {
            requestCode = RequestCode.DIAGNOSE_TRANSDIAGInfo_SQ_INFO
        } else if (dataType == SysListTopViewUtils.DATA_TYPE_ONLINE_QUERY_WITH_JSON_DTC) {
            requestCode = RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT_With_JSON
        } else if (dataType == SysListTopViewUtils.DATA_TYPE_ONLINE_QUERY_WITH_JSON_CAL) {
            requestCode = RequestCode.DIAGNOSE_TRANSDIAGInfo_ONLINE_ATITH_With_JSON
        } else if (dataType == SysListTopViewUtils.DATA_TYPE_ONLINE_QUERY_WITH_JSON_GETDATA) {
            requestCode = RequestCode.DIAGNOSE_TRANSDIAGInfo_SQ_QUERY_Info
        }

        // Sends at once when the configuration allows online DTC queries without login, or when
        // the stored login state is anything but "0". Otherwise a re-login is requested first.
        if (ProjectConfigProperties.getInstance().isOnlineDtcNeedNoLogin
            || !SPUtils.getInstance().getString("login_state")
                .equals("0")
        ) {
            val conditions = Bundle()
            conditions.putInt("RequestCode", requestCode)
            conditions.putString("data", jsonData)
            DiagnoseCreate.getNetRequest()
                ?.setDiagDataForRequsetWebService(conditions, mListener)
        } else {
            DiagnoseCreate.reqLoginDialogInDiagnosing(
                object : IReLoginResultCallback {
                    override fun onReLoginResult(isSuccess: Boolean) {
                        if (isSuccess) {
                            val conditions = Bundle()
                            conditions.putInt("RequestCode", requestCode)
                            conditions.putString("data", jsonData)
                            DiagnoseCreate.getNetRequest()
                                ?.setDiagDataForRequsetWebService(conditions, mListener)
                        } else {
                            // A refused re-login is reported with the same no-network failure code
                            // as being offline.
                            SysListTopViewUtils.getInstance().retDiagWhenFailure(
                                dataType, SysListTopViewUtils.QUERY_WITH_JSON_ERROR_NO_NET, null
                            )
                        }
                    }
                }
            )
        }
    }

    private fun dealGetDTCDSData() {
        // Clears the file info in use, so a failed lookup does not leave the previous file active.
        DTCDSUtils.getInstance().setCurrUseFileInfo(null)

        val softID = SysListTopViewUtils.getInstance().softID_DTC_DS
        val bGetDTC_DS_With_Langue = SysListTopViewUtils.getInstance().isbGetDTC_DS_With_Langue()
        // The language flag also changes the reply layout below: names and units when set, 4-byte
        // ids when not.
        val langID_DTC_DS_str = if (bGetDTC_DS_With_Langue) "1" else ""

        val vectFileInfo = DTCDSUtils.getDTCDSFileInfo(
            softID,
            DiagnoseInfo.getInstance().systemUID,
            DiagnoseInfo.getInstance().sysNameId,
            SysListTopViewUtils.getInstance().strAddInfo_DTC_DS, langID_DTC_DS_str,
            SysListTopViewUtils.getInstance().dtcForDataStream.title
        )
        // No local file: offline replies type "93" with nothing; online with login state "1"
        // requests the file from the server; online without login replies type "82" with nothing.
        if (vectFileInfo.size == 0) {
            if (!NetworkUtils.isConnected()) {
                mListener.SendByteDataFeedbackMessage("93", byteArrayOf())
                return
            } else if (NetworkUtils.isConnected()) {
                val bLogin = SPUtils.getInstance().getString("login_state", "0")
                if (bLogin.equals("1")) {
                    val conditions = Bundle()
                    conditions.putSerializable("softid", softID)
                    conditions.putInt(
                        "RequestCode",
                        RequestCode.DIAGNOSE_TRANSDIAGInfo_GET_DTC_DS_REQUEST
                    )
                    DiagnoseCreate.getNetRequest()
                        ?.setDiagDataForRequsetWebService(conditions, mListener)
                    return
                } else {
                    mListener.SendByteDataFeedbackMessage(
                        "82",
                        byteArrayOf()
                    )
                    return
                }

            } else {
                mListener.SendByteDataFeedbackMessage("82", byteArrayOf())
                return
            }
        } else {
            // Only the first matching file is used, and it becomes the current file info.
            val listData: ArrayList<BasicDataStreamBean> = vectFileInfo[0].arrDS
            DTCDSUtils.getInstance().setCurrUseFileInfo(vectFileInfo[0])
            // nSize counts the count byte plus the entries. Without language each entry takes 4
            // bytes, so 3 entries give 13. With language each entry takes its title bytes plus 1
            // and its unit bytes plus 1.
            var nSize = 1
            if (!bGetDTC_DS_With_Langue) {
                nSize += listData.size * 4
            } else {
                val nCount = listData.size
                for (i in 0 until nCount) {
                    nSize += (listData[i].title.toByteArray().size + 1) +
                            (listData[i].srcUnit.toByteArray().size + 1)
                }
            }
            //接口返回结构说明 1B:0；2B:后续包长度；byte：个数；Int：ID；String：名称；String：单位
            val byRet = ByteArray(nSize + 3)
            byRet[0] = 0
            byRet[1] = (nSize shr 8 and 0xFF).toByte()
            byRet[2] = (nSize and 0xFF).toByte()
            // The entry count is stored in one byte, so only its low 8 bits are kept.
            byRet[3] = listData.size.toByte()

            var nStartPoint = 4
            for (info in listData) {
                if (!bGetDTC_DS_With_Langue) {
                    val intID: ByteArray = ByteHexHelper.hexStringToBytes(info.id)
                    // Copies exactly 4 bytes from the converted id. An id that converts to fewer
                    // than 4 bytes makes arraycopy throw.
                    System.arraycopy(intID, 0, byRet, nStartPoint, 4)
                    nStartPoint += 4
                } else {
                    val byTitle = info.title.toByteArray()
                    System.arraycopy(byTitle, 0, byRet, nStartPoint, byTitle.size)
                    // Skipping one extra byte leaves a zero separator after each string, since a
                    // new ByteArray is filled with zeros.
                    nStartPoint += byTitle.size + 1
                    val bySrcUnit = info.srcUnit!!.toByteArray()
                    System.arraycopy(bySrcUnit, 0, byRet, nStartPoint, bySrcUnit.size)
                    nStartPoint += bySrcUnit.size + 1
                }
            }
            mListener.SendByteDataFeedbackMessage("82", byRet)
        }

    }


    override fun ShowTopViewData(dataType: Int) {
        messageBoxDialog?.closeDialog()

        // Three cases. No DTC reuses the fault code path with a single "no DTC" entry. GetDTC_DS
        // builds a byte reply. Any other data type shows a topology screen.
        if (dataType == SysListTopViewUtils.UIShowType_NO_DTC) {
            val listData: ArrayList<BasicFaultCodeBean> = ArrayList<BasicFaultCodeBean>()

            // The no-DTC flag is set before the synthetic list is shown. The list still passes
            // through the FAULTCODE_REFRESH gate.
            DiagnoseConstants.IS_SET_NO_DTC = true
            val faultCodeBean = BasicFaultCodeBean()
            faultCodeBean.setContext(mListener.getContext().getString(R.string.diag_no_dtc))
            listData.add(faultCodeBean)
            onDiagnoseFaultCodeDataCallback("81", listData, null)
        } else if (dataType == SysListTopViewUtils.UIShowType_GetDTC_DS) {
            dealGetDTCDSData()
        } else if (DiagnoseConstants.DIAG_INPUT_TYPE != "10"
            && !DiagnoseConstants.IS_SetSecondTOPVIEW
        ) {
            //如果已经设置过TOPVIEW，但是还没来得及完成，不需要重新创建，因此通过IS_SetSecondTOPVIEW判断是否设置过
            if (mListener.diagnoseRunningInfo?.isIsshowSysTopoData() == true) {
                //相同界面多次请求，直接更新
                mListener.mUpdateCallback?.refreshTopoViewtData(dataType)
            } else {
                // The system topology fragment is used unless the input type is "10" or a second
                // top view is already pending. In those cases the ADAS topology branch below runs.
                val fragment = SysListTopViewFragment()
                val bundle = Bundle()
                bundle.putInt("dataType", dataType)
                // The same bundle is set as arguments here and also passed to
                // deleteAndAddFragment.
                fragment.setArguments(bundle)
                mListener.deleteAndAddFragment(fragment, bundle, false)
            }
        } else {
            // The ADAS topology screen is refreshed in place if it is already showing, and built
            // otherwise.
            if (mListener.diagnoseRunningInfo?.isIsshowADASSysTopoData() == true) {
                //相同界面多次请求，直接更新
                mListener.mUpdateCallback?.refreshTopoViewtData(dataType)
            } else {
                val fragment = AdasSysListTopViewFragment()
                val bundle = Bundle()
                bundle.putInt("dataType", dataType)
                fragment.setArguments(bundle)
                mListener.deleteAndAddFragment(fragment, bundle, false)
            }
        }
    }

    /**
     * 左边状态提示pane
     */
    override fun onDiagnoseLeftSystemListWindows(
        enable: Boolean, selectIndex: Int,
        listdata: ArrayList<BasicBean>?,

    ) {
        // With an extended update callback, the left status pane gets the new state directly.
        // listdata!! throws on a null list.
        if (mListener.mUpdateCallbackEx == null) {
            val fragment = LeftSystemStatusFragment()
            val bundle = Bundle()
            bundle.putBoolean("enable", enable)
            bundle.putInt("index", selectIndex)
            bundle.putSerializable("data", listdata)
            fragment.setArguments(bundle)
        } else {
            (mListener.mUpdateCallbackEx)?.updateLeftSystemStatusFragmentData(
                enable, selectIndex,
                listdata!!
            )
        }
    }

    /**
     * 展示信息弹框
     */
    override fun onDiagnoseInformationShow(
        type: Int,
        message: String?,
        listdata: ArrayList<BasicBean>?,
    ) {

        // Shows information with its type, message and items in InformationShowFragment.
        val fragment = InformationShowFragment()
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString("message", message)
        bundle.putSerializable("data", listdata)

        mListener.deleteAndAddFragment(fragment, bundle, false)
    }

    override fun onDiagnoseCustomListFunction(
        type: String?, titleList: ArrayList<BasicSpeciaFunctionBean>?, valueList: ArrayList<ArrayList<BasicSpeciaFunctionBean>>?,
        buttonList: ArrayList<BasicButtonBean>?, title: String?, colums: Int, mode: Int, selectId: Int,
    ) {
        messageBoxDialog?.closeDialog()
        // Records titles and top title like a full special-function build, so a later
        // special-function callback can compare against this screen. The !! calls throw on nulls.
        mTitleList = titleList!!
        mSPTopTitle = title!!

        val fragment: CustomFunctionFragment = CustomFunctionFragment()
        val value =
            FragmentBundleUtils.getSpeciaFuntionBundle(type, titleList, valueList, buttonList, title, colums)
        // Mode and selected id are added on top of the standard special-function bundle.
        value!!.putInt("mode", mode)
        value!!.putInt("selectId", selectId)
        if (null != mListener) {
            mListener.deleteAndAddFragment(fragment, value, false)
        }
    }

    override fun onSTD_EX1Data(type: String?, listdata: ArrayList<BasicBean>?) {
        // Extended data by sub type. Types "16", "17" and "28" are accepted with no action, and
        // unknown types are ignored.
        when (type) {
            "16", "17", "28" -> {
            }
            "19" -> {
                // Open dialogs are dismissed before the TPMS screen appears. diagType "0" means
                // programming and "1" means learning, and the first item must be the matching bean
                // or the cast throws.
                dissmissDiagnoseAllDialog()
                val programBean = listdata!![0] as BasicTMPSProgrammingBeam
                val fragment = TpmsFunctionFragment()
                val bundle = Bundle()
                bundle.putString("diagType", "0")
                bundle.putSerializable("tpmsProgramBean", programBean)
                mListener.deleteAndAddFragment(fragment, bundle, false)
            }
            "20" -> {
                dissmissDiagnoseAllDialog()
                val learnBean = listdata!![0] as BasicTMPSLearningBean
                val fragment = TpmsFunctionFragment()
                val bundle = Bundle()
                bundle.putString("diagType", "1")
                bundle.putSerializable("tpmsLearnBean", learnBean)
                mListener.deleteAndAddFragment(fragment, bundle, false)
            }
            "21" -> {
                val currentDevice: IPhysics = DeviceFactoryManager.getInstance().currentDevice
                // Answers type "93" with the connection state as two bytes: 1 when the current
                // device is connected, 2 otherwise.
                val state = if (currentDevice.state == IPhysics.STATE_CONNECTED) {
                    ByteHexHelper.intToTwoHexBytes(1)
                } else {
                    ByteHexHelper.intToTwoHexBytes(2)
                }
                mListener?.SendByteDataFeedbackMessage("93", state)
            }
            "22" -> mListener.onDiagScan()
            "23" -> dowithEX1_SPECIAL_FUNCTION_DYNAMICEVENT_ID(type, listdata)
        }
    }

    override fun onSetDiagnoseInfo(datatype: Int, value: String?, state: Int): Boolean {
        // Returns true when the data type was handled. Type 55 stores the values and still returns
        // false, and any other type returns false.
        when (datatype) {
            14 -> {
                DiagnoseInfo.getInstance().setDisplacement(value ?: "")
                return true
            }
            17 -> {
                DiagnoseInfo.getInstance().setEngine(value ?: "")
                return true
            }
            47 -> {
                mListener.SendByteDataFeedbackMessage(
                    "66", byteArrayOf()
                )
                return true
            }
            49 -> {
                // Only states 1 and 2 update the active test statics. A null value keeps the
                // previous title.
                if (state == 1 || state == 2) {
                    if (value != null) ActiveTestFragment.strIOTestTitle =
                        (value)
                    ActiveTestFragment.bShowReportBtn = true
                    ActiveTestFragment.iIOTestState = state
                }
                return true
            }
            53 -> {
                // State 7 turns the grid menu on and 8 turns it off. An empty value with state 0
                // turns on the voltage display.
                if (state == 7) {
                    DiagnoseConstants.IS_MENU_SHOW_GRIDVIEW = true
                } else if (state == 8) {
                    DiagnoseConstants.IS_MENU_SHOW_GRIDVIEW = false
                }
                if (53 == datatype && value == "" && state == 0) {
                    DiagnoseConstants.isVoltageShow = true
                }
                return true
            }
            55 -> {
                // An empty or null value leaves the stored ODO array unchanged. Invalid JSON is
                // printed and ignored.
                if (value == null || value.isEmpty()) {
                } else {
                    try {
                        DiagnoseInfo.getInstance().setJsonArraySYS_ODO(JSONArray(value))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                return false
            }
            1428000 -> {
                // onSetDiagnoseInfo passes a nullable String, so this call resolves to the private
                // overload below and not the suspend one.
                uploadVehicleConfig(value)
                return true
            }
        }
        return false
    }

    private fun uploadVehicleConfig(cfg: String?) {
        // The upload runs in a network scope, and the empty "82" reply is sent right away without
        // waiting for the upload result.
        scopeNet {
            post("", block = DiagnoseUIDataBusinessCallBackUploadVehicleConfigParams(cfg ?: ""))
        }
        DiagnoseCreate.sendDiagnoseByteMessage("82", ByteArray(0))
    }

    /**
     * VIN or hex input dialog currently open. It is also stored in mShowwingDialog.
     */
    private var inputVinDialog: InputVINDialog? = null

    override fun onDiagnoseInputNumberDialog(
        type: String,
        title: String?,
        content: String?,
        strDefault: String?,
        afterPointNumber: Int,
    ) {
        val input = ClearEditText(mListener.mContext)
        input.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
        val verticalPadding = mListener.mContext.resources
            .getDimension(R.dimen.diag_edit_text_padding_vertical)
        val horizontalPadding = mListener.mContext.resources
            .getDimension(R.dimen.diag_edit_text_padding_horizontal)
        input.setPadding(
            ConvertUtils.dp2px(horizontalPadding),
            ConvertUtils.dp2px(verticalPadding),
            ConvertUtils.dp2px(horizontalPadding),
            ConvertUtils.dp2px(verticalPadding)
        )
        input.setBackgroundResource(R.drawable.shape_input_report_edit)
        // Always set for numeric prompts, so every confirmed value is sent with a leading "1".
        mInputAfterMask = true
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        //自定义过滤器
        val inputfilter = arrayOf<InputFilter>(MyInputFilter())
        // The filter pattern is afterPointNumber written as a decimal string. MyInputFilter
        // requires the whole edited text to match it.
        val strRegSet: String = "" + afterPointNumber + ""
        if (inputfilter[0] is MyInputFilter) {
            (inputfilter[0] as MyInputFilter).strRegSet = (strRegSet)
        }
        input.hint = strDefault
        input.filters = inputfilter

        mAlertDialog = DiagnoseAlertDialog.Builder(
            mListener.mContext,
            com.evtavo.diagnosebase.R.style.DiagnoseMessageDialogTheme
        )
        mAlertDialog?.setCancelable(false)
        if (title != "") mAlertDialog?.setTitle(title)
        mAlertDialog?.setMessage(content)
        mAlertDialog?.setView(input)
        mAlertDialog?.setPositiveButton(
            android.R.string.ok,

            DialogInterface.OnClickListener { dialog, which ->
                var content = input.getText().toString()
                if (TextUtils.isEmpty(content)) {
                    content = input.hint.toString()
                }
                try {
                    val field =
                        dialog.javaClass.superclass.getDeclaredField("mShowing")
                    field.isAccessible = true

                    // Empty input shows a toast and sets mShowing to false to keep the dialog up.
                    // Otherwise "1" plus the value is sent as type "15".
                    if (content == "") {
                        ToastUtils.showShort(R.string.diag_dialog_input_no_null)
                        field[dialog] = false
                    } else {
                        if (mInputAfterMask) {
                            content = "1$content"
                        }
                        DiagnoseCreate.sendDiagnoseMessage(
                            "15",
                            content,
                            3
                        )
                        field[dialog] = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
        mAlertDialog?.setNegativeButton(
            android.R.string.cancel,
            DialogInterface.OnClickListener { dialog, which ->
                try {
                    // Cancel sends "0" as type "15". Unlike the other input dialog, both replies
                    // go through DiagnoseCreate and not mListener.
                    DiagnoseCreate.sendDiagnoseMessage(
                        "15",
                        "0",
                        3
                    )
                    val field =
                        dialog.javaClass.superclass.getDeclaredField("mShowing")
                    field.isAccessible = true
                    field[dialog] = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
        mAlertDialog?.show()
    }

    /**
     * Accepts an edit only if the whole resulting text fully matches strRegSet. Otherwise it
     * returns an empty string, which removes the inserted characters.
     */
    class MyInputFilter : InputFilter {
        var strRegSet: String = ""
        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int,
            dend: Int,
        ): CharSequence {
            // Builds the text as it would look after the edit. For example, typing "3" at the end
            // of "12" tests "123".
            val builder = StringBuilder(dest)
            builder.replace(dstart, dend, source.subSequence(start, end).toString())
            val sourceText = builder.toString()
            val matcher = Regex(strRegSet).matches(sourceText)
            if (!matcher) {
                return ""
            }
            return source
        }
    }


    override fun onDiagnoseInputKeyWindows(
        type: String?,
        title: String?,
        content: String?,
        listInputWindowsdata: ArrayList<BasicBean>?,

        ) {
        // Shows the key input window with its title, content and items.
        val fragment = InputKeyWindowsFragment()
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("content", content)
        bundle.putSerializable("data", listInputWindowsdata)
        mListener.deleteAndAddFragment(fragment, bundle, false)
    }

    override fun onDiagnoseVWCodeWindows(
        type: String?,
        title: String?,
        codeData: BasicBean?,

        ) {

        // Shows the coding window with its title and code data.
        val fragment: VMEncodingFragment = VMEncodingFragment()
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putSerializable("data", codeData)
        mListener.deleteAndAddFragment(fragment, bundle, false)

    }


    fun dissmissDiagnoseAllDialog() {
        // InputVINDialog is closed with its own dismissDiaglog, and any other dialog with dismiss.
        // The references are not cleared, so a later call dismisses the same objects again.
        if (mShowwingDialog != null) {
            if (mShowwingDialog is InputVINDialog) {
                (mShowwingDialog as InputVINDialog).dismissDiaglog()
            } else {
                mShowwingDialog!!.dismiss()
            }
        }
        if (mOnLineProgrammingDialog != null) {
            mOnLineProgrammingDialog!!.dismiss()
        }
        messageBoxDialog?.closeDialog()
        // The stored builder is hidden, and the loading dialog for the current context is
        // dismissed as well.
        mAlertDialog?.hide()
        LoadDialog.dismiss(mListener.mContext)
    }

    private fun dowithEX1_SPECIAL_FUNCTION_DYNAMICEVENT_ID(type: String?, listdata: ArrayList<BasicBean>?) {
        // Every field comes from the first item, which must be a BasicSpecFunDynamicEvent or the
        // cast throws.
        val basicSpecFunDynamicEvent: BasicSpecFunDynamicEvent = listdata?.get(0) as BasicSpecFunDynamicEvent

        val buttonList: ArrayList<BasicButtonBean>? = basicSpecFunDynamicEvent.getButtonList()

        val titleList: ArrayList<BasicSpeciaFunctionBean> = basicSpecFunDynamicEvent.titleList
        val valueList: ArrayList<ArrayList<BasicSpeciaFunctionBean>> = basicSpecFunDynamicEvent.valueList
        var title: String = basicSpecFunDynamicEvent.title
        var strAddInfo: String = basicSpecFunDynamicEvent.addInfo
        val colums: Int = basicSpecFunDynamicEvent.columsNumber

        if (!DiagnoseConstants.SPECIAFUNCTIONCODE_REFRESH) return
        // The screen is updated in place only if an update callback exists, the running info's
        // special-function flag is not true, the column count and top title match the last build,
        // and the add info equals mSPAddInfo. Otherwise a new fragment is built.
        if (mListener.mUpdateCallback != null && mListener.diagnoseRunningInfo?.isSpeciaFunction != true
            && mTitleList.size == titleList.size
            && !(mSPTopTitle != null && mSPTopTitle != title)
            && !(mSPTopTitle == null && !TextUtils.isEmpty(title))
            && (mSPAddInfo == null || mSPAddInfo == strAddInfo)
            ) {
            //同一界面多次发送时，用Update去更新界面
            mListener.mUpdateCallback?.updateSpeciaFuntionListener(
                titleList, valueList,
                buttonList!!
            )
            return
        }

        //用于区分是否同一个界面
        mSPAddInfo = strAddInfo

        mTitleList = titleList
        mSPTopTitle = title


        mListener.diagnoseRunningInfo?.isSpeciaFunction = true
        val fragment = SpeciaFunctionFragment()

        val value: Bundle? = FragmentBundleUtils.getSpeciaFuntionBundle(
            type,
            titleList,
            valueList,
            buttonList,
            title,
            colums
        )

        // The add info goes into the bundle under "Specia_AddInfo" next to the standard
        // special-function values.
        value!!.putString("Specia_AddInfo", strAddInfo)
        mListener.deleteAndAddFragment(fragment, value, false)
    }


    override fun onEPError() {
        // Non-cancelable error message. Confirming exits diagnosis, and the dialog is kept so
        // dissmissDiagnoseAllDialog can close it.
        val messageDialog = MessageDialog(mListener.context)
        messageDialog.setCancelable(false)
        messageDialog.setMessage(R.string.diag_ep_ecu_fail_note)
        messageDialog.setAlphaOnClickListener(
            R.string.diag_common_confirm,
            true
        ) { v -> DiagnoseCreate.exitDiagnose() }
        messageDialog.show()
        mShowwingDialog = messageDialog
    }


    /**
     * Suspends until the POST completes, because coroutineScope waits for its body and await waits
     * for the response. The response body is discarded.
     */
    suspend fun uploadVehicleConfig(cfg: String) {
        coroutineScope {
            // Post the vehicle config to the default host and wait for the request to finish
            Post<String>("") {
                json(cfg)
            }.await()
        }
    }
}
