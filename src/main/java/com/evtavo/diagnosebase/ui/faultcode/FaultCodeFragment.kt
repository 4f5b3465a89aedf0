/*
 * Shows a list of diagnostic fault codes passed in through the scene bundle, laid out as a grid or
 * a single column, and turns taps on rows and bottom-bar buttons into messages back to the
 * diagnosis side. Each action has two paths. When SysListTopViewUtils reports online JSON mode, it
 * sends a JSON request through retJson2Diagnose. Otherwise it sends a hex string or byte frame
 * through DiagnoseCreate. The fragment's faultCodeList and faultCodeType, plus the
 * SysListTopViewUtils singleton's type-115 flag and button bitmask, decide which rows, buttons and
 * message formats appear. initView must run before initData, because initData binds the list into
 * the RecyclerView and adds buttons to the toolbar created there.
 */
package com.evtavo.diagnosebase.ui.faultcode

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.renvenix.diagnosemodule.utils.FeedbackUtil
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.evtavo.baisc.entity.DtcBean
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.extend.refreshBottomBar
import com.evtavo.diagnosebase.utils.report.saveFaultCodeReport
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.tt.diagnosebases.R
import com.xiaojinzi.component.impl.Router
import com.evtavo.baisc.route.config.ROUTER_DIAG_FAULT_CODE
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Scene for the fault-code screen; the bottom-bar button handling comes from BaseScene through
 * onItemClick.
 */
class FaultCodeFragment : BaseScene() {
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Captured inside setup so that translateFinish can rebind every row after a translation
     * arrives.
     */
    private var faultCodeAdapter: BindingAdapter? = null
    private var toolbar: ITitleBarInterface? = null
    /**
     * Assigned only by initData when the bundle is non-null; the row clicks, getTranslateContent,
     * onItemClick and saveReport all read it afterwards.
     */
    private lateinit var faultCodeList: ArrayList<BasicFaultCodeBean>
    /**
     * Decides the screen's behaviour: "81", "710" and "760" each take their own branches in
     * initData, the freeze click and onKeyBack.
     */
    private var faultCodeType = ""

    /**
     * Compared with each row's modelPosition in onBind; at -1 it matches no bound row.
     */
    private var selectPosition: Int = -1

    private val mainTitle: String
        get() = getString(R.string.diag_fragment_title_faultcodeshow)

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_fault_code
    }

    /**
     * Uses a grid when menuSize is above 1, for example menuSize 3 gives three columns with 10 dp
     * vertical dividers, including before the first and after the last column; otherwise it uses a
     * single linear column with a drawable divider.
     */
    override fun initView() {
        // The !! throws if the layout has no recycler_view, so the layout must provide it.
        mRecyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        toolbar = initBottomBar()
        toolbar?.setTitle(mainTitle)
        if (ProjectConfigProperties.getInstance().menuSize > 1) {
            mRecyclerView.grid(ProjectConfigProperties.getInstance().menuSize).divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(ConvertUtils.dp2px(10f))
                startVisible = true
                endVisible = true
            }
        } else {
            mRecyclerView.linear().divider(R.drawable.diag_divider_table)
        }
    }

    /**
     * With a null bundle nothing is set, so faultCodeList stays uninitialized and no rows or extra
     * buttons appear.
     */
    override fun initData(bundle: Bundle?) {
        bundle?.let {
            faultCodeList = (it.getSerializable("FaultCode")).caseArray<BasicFaultCodeBean>()
            val buttons = (it.getSerializable("FaultCode_button")).caseArray<BasicButtonBean>()
            faultCodeType = it.getString("FaultCode_Type", "")
            // This singleton flag must be set before setViewData and the isShowClearDTC check
            // below, because isShowFreeze, isShowDataStream and isShowClearDTC all read it.
            SysListTopViewUtils.getInstance().setDtcFromType115(it.getBoolean("DtcFromType115", false))
            // Global flag that setFaultCodeDataTOSo checks before sending anything.
            DiagnoseConstants.IS_SET_NO_DTC = it.getBoolean("isNoDTC", false)
            // Only a type "81" list that did not come from type 115 is forwarded code by code to
            // the diagnosis side.
            if ("81" == faultCodeType) {
                if (!SysListTopViewUtils.getInstance().isDtcFromType115()) {
                    setFaultCodeDataTOSo(faultCodeList)
                }
            }
            // The shared running-info subtitle reads "freeze" for type "710" and the fault-code
            // title for every other type.
            if ("710" == faultCodeType) {
                DiagnoseCreate.diagnoseRunningInfo?.subTitle = getString(R.string.diag_btn_freeze)
            } else {
                DiagnoseCreate.diagnoseRunningInfo?.subTitle = getString(R.string.diag_fragment_title_faultcodeshow)
            }
            setViewData(faultCodeList)
            refreshBottomBar(buttons, false)
            // onItemClick matches taps against these same localized labels, so the labels and the
            // comparisons must stay in sync; the clear button stays hidden unless isShowClearDTC
            // holds.
            toolbar?.addBtn(getString(R.string.diag_btn_report))
            toolbar?.addBtn(getString(R.string.diag_btn_clear_code))
            toolbar?.setVisible(getString(R.string.diag_btn_clear_code), isShowClearDTC)
        }
    }

    /**
     * Registers one item layout, the click handlers and the bind logic, then hands the adapter the
     * same list object that the data-stream click indexes into by modelPosition.
     */
    private fun setViewData(faultCodeList: ArrayList<BasicFaultCodeBean>) {
        mRecyclerView.setup {
            faultCodeAdapter = this
            addType<BasicFaultCodeBean>(R.layout.diag_item_fault_code)
            // Opens the DTC detail scene with the code and its definition. This happens only when
            // the title still has content after spaces are removed, for example "P0300" but not "
            // ".
            onClick(R.id.title) {
                val model = getModel<BasicFaultCodeBean>()
                // Demo packages and regular packages are currently handled the same way
                when (DiagnoseCreate.diagnoseRunningInfo?.softPackageid) {
                    "DEMO", "演示程序", "演示程式" -> {
                        model.title
                        model.context
                    }
                    else -> {
                        model.title
                        model.context
                    }
                }
                if (model.title.orEmpty().replace(" ", "").isNotEmpty()) {
                    try {
                        val bean = DtcBean.DtcData()
                        bean.faultCode = model.title
                        bean.define = model.context
                        // navigateScene may return null, in which case nothing is pushed;
                        // page_from 1 travels with the data bean.
                        Router.with("s.DTC").navigateScene()?.let {
                            val bundle = Bundle()
                            bundle.putSerializable("data", bean)
                            bundle.putInt("page_from", 1)
                            it.arguments = bundle
                            requireNavigationScene().push(it)
                        }
                    } catch (e: NoClassDefFoundError) {
                        LogUtils.e("页面不存在")
                    }
                }
            }
            // Passes the row's raw title as the search key; onBind disables this view for blank
            // titles.
            onClick(R.id.about_search) {
                // The search view opens the web search of the code (FaultCodeSearchScene, "d.code").
                Router.with(ROUTER_DIAG_FAULT_CODE).navigateScene()?.let {
                    it.arguments = Bundle().apply { putString("bundle_search_key", getModel<BasicFaultCodeBean>().title) }
                    requireNavigationScene().push(it)
                }
            }
            onBind {
                val model = getModel<BasicFaultCodeBean>()
                // Writes the localized placeholder back into the model, which is why the freeze
                // click checks both the raw and the localized placeholder.
                if ("CONSULT HANDBOOK" == model.context) {
                    model.context = getString(R.string.diag_diagnose_consult_handbook)
                }
                var title: String = model.title ?: ""
                var context: String = ""
                // Appends the ISO code in parentheses; for example, title "P0101" and titleISO
                // "ABC" display as "P0101(ABC)".
                if (!model.titleISO.isNullOrEmpty()) {
                    title = (model.title + "(" + model.titleISO + ")")
                }
                if (!model.contextISO.isNullOrEmpty()) {
                    // Joins the translated context and the translated ISO context with "\n|".
                    // trimMargin then strips each line up to the "|", so "Lean\n|Lean ISO"
                    // displays as two clean lines.
                    context = (TranslateUtils.fixTranslateContent(translateMap, model.context, isTranslate)
                            + "\n|" + TranslateUtils.fixTranslateContent(translateMap, model.contextISO, isTranslate)).trimMargin()
                } else {
                    context = TranslateUtils.fixTranslateContent(translateMap, model.context, isTranslate) ?: ""
                }
                val faultCodeTitle = findView<TextView>(R.id.title)
                // A blank title shows "--" and drops the title's compound drawables.
                if (title.replace(" ", "").isEmpty()) {
                    faultCodeTitle.text = "--"
                    faultCodeTitle.setCompoundDrawables(null, null, null, null)
                } else {
                    faultCodeTitle.text = title
                }

                findView<View>(R.id.about_search).isEnabled = title.replace(" ", "").isNotEmpty()

                val faultCodeCont = findView<TextView>(R.id.value)
                faultCodeCont.text = context
                // The row text may be cut off, so tapping it opens a dialog with the full
                // description.
                faultCodeCont.setOnClickListener {
                    MessageDialog(requireActivity()).show(
                        getString(R.string.diag_app_dialog_title_default),
                        faultCodeCont.text
                    )
                }

                val viewDS = findView<View>(R.id.btn_ds)
                val viewFreeze = findView<View>(R.id.btn_freeze)

                val engineeringState = findView<TextView>(R.id.tv_state)
                // The status label is hidden when the status is null, empty or exactly one space.
                if (!model.status.isNullOrEmpty() && model.status != " ") {
                    engineeringState.visibility = View.VISIBLE
                    engineeringState.text = model.status
                } else {
                    engineeringState.visibility = View.GONE
                }

                // The freeze button appears when the screen allows it through isShowFreeze, or
                // when this code has its own freeze frame through hasFreeze.
                if (isShowFreeze || model.hasFreeze) {
                    viewFreeze.visibility = View.VISIBLE
                    viewFreeze.isEnabled = true
                    viewFreeze.setOnClickListener {
                        // For type "81", JSON mode sends a request with butt_type 7 and one
                        // dtc_info entry. Otherwise it sends "000003", then "07" for type-115
                        // lists or "01" for others, then ByteHexHelper.intToFourHexString of the
                        // row position, as message "82".
                        if ("81" == faultCodeType) {
                            if (SysListTopViewUtils.getInstance().isOnLineDTCWithJson) {
                                var jsonbject = JSONObject()
                                // Same request shape as the data-stream request in onDTCDSClick,
                                // which differs only in butt_type 8.
                                jsonbject.put("mode", "0x9101")
                                jsonbject.put("code_ver", 2)
                                jsonbject.put("code", 0)
                                jsonbject.put("butt_type", 7)
                                jsonbject.put("sel_num", 1)

                                val jSONArray = JSONArray()
                                val obj = JSONObject()
                                obj.put("index", modelPosition)
                                obj.put("code", model.title)
                                obj.put("desc", model.context)
                                obj.put("sta", model.status)
                                jSONArray.put(obj)
                                jsonbject = jsonbject.put("dtc_info", jSONArray)
                                SysListTopViewUtils.getInstance().retJson2Diagnose(jsonbject.toString())
                            } else {
                                val diagCmd = "000003" +
                                    (if (SysListTopViewUtils.getInstance().isDtcFromType115()) "07" else "01") +
                                    ByteHexHelper.intToFourHexString(modelPosition)

                                DiagnoseCreate.sendDiagnoseMessage(
                                    "82",
                                    diagCmd,
                                    3
                                )
                            }

                        } else if ("760" == faultCodeType) {
                            // For type "760", the command is "02" followed by the hex position,
                            // sent as message "93".
                            val diagCmd = "02" + ByteHexHelper.intToFourHexString(modelPosition)
                            DiagnoseCreate.sendDiagnoseMessage("93", diagCmd, 3)
                        } else if (("CONSULT HANDBOOK" == model.context) || (getString(R.string.diag_diagnose_consult_handbook)
                            == model.context)
                        ) {
                            // Codes whose description is the consult-handbook placeholder, raw or
                            // localized, get a toast instead of a request.
                            ToastUtils.showShort(R.string.diag_invalid_freeze)
                        } else if (modelPosition > -1) {
                            DiagnoseCreate.sendDiagnoseMessage(
                                FeedbackUtil.getFaultCodeFeedbackType(),
                                FeedbackUtil.getFaultCodeFeedbackCmd(modelPosition),
                                3
                            )
                        } else {
                            MessageDialog(requireActivity()).show(
                                getString(R.string.diag_dialog_title_default),
                                getString(R.string.diag_toast_need_select_before)
                            )
                        }
                    }
                } else {
                    viewFreeze.visibility = View.GONE
                    viewFreeze.isEnabled = false
                }

                // Unlike freeze, the data-stream button depends only on the screen-wide flag and
                // not on the individual code.
                viewDS.isEnabled = isShowDataStream
                viewDS.visibility = if (isShowDataStream) View.VISIBLE else View.GONE
                // Sets the selected state that the item layout can style; see selectPosition.
                itemView.isSelected = selectPosition == modelPosition
            }

            onClick(R.id.btn_ds) {
                // Stores the chosen code in the singleton before the request goes out, so the
                // diagnosis side can read it back.
                SysListTopViewUtils.getInstance().setDtcForDataStream(faultCodeList[modelPosition])
                onDTCDSClick(modelPosition, faultCodeList[modelPosition])
            }
        }.models = faultCodeList

    }

    private fun judgeFull(textView: TextView): Boolean {
        val width: Float = textView.paint.measureText(textView.text.toString())
        val line: Int = 3
        val maxWidth =
            (textView.width - textView.paddingRight - textView.paddingLeft) * line
        return width > maxWidth
    }

    /**
     * Requests a data stream for one code. In JSON mode it sends butt_type 8 and returns at once.
     * Otherwise it builds a byte frame: a 0 byte, a 16-bit length, function byte 8, a 16-bit
     * position, then title, context and status, each followed by a 0 byte.
     */
    private fun onDTCDSClick(pos: Int, bean: BasicFaultCodeBean) {
        val title = bean.title
        val status = bean.status
        val context = bean.context
        if (SysListTopViewUtils.getInstance().isOnLineDTCWithJson()) {
            val jsonbject = JSONObject()
            try {
                jsonbject.put("mode", "0x9101")
                jsonbject.put("code_ver", 2)
                jsonbject.put("code", 0)
                jsonbject.put("butt_type", 8)
                jsonbject.put("sel_num", 1)

                val jSONArray = JSONArray()
                val obj = JSONObject()
                obj.put("index", pos)
                obj.put("code", title)
                obj.put("desc", context)
                obj.put("sta",  status)
                jSONArray.put(obj)
                jsonbject.put("dtc_info", jSONArray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SysListTopViewUtils.getInstance().retJson2Diagnose(jsonbject.toString())
            return
        }
        // Kotlin's toByteArray encodes UTF-8, so lengths count bytes, not characters; a multi-byte
        // character adds more than one.
        val titlebytes = title.toByteArray()
        val statusbytes = status.toByteArray()
        val contextbytes = context.toByteArray()


        // Worked example: title "P01" (3 bytes), context "Err" (3) and status "A" (1) give len =
        // 13. The array is then 16 bytes, and the last terminator lands at index 15. Only the low
        // 16 bits of len are stored.
        val len = contextbytes.size + titlebytes.size + statusbytes.size + 6
        val byteData = ByteArray(len + 3)
        byteData[0] = (0)
        byteData[1] = (len shr 8 and 0xFF).toByte()
        byteData[2] = (len and 0xFF).toByte()

        byteData[3] = 8

        byteData[4] = (pos shr 8 and 0xFF).toByte()
        byteData[5] = (pos and 0xFF).toByte()
        System.arraycopy(titlebytes, 0, byteData, 6, titlebytes.size)
        var index = 6 + titlebytes.size
        byteData[index] = (0)
        index++
        System.arraycopy(contextbytes, 0, byteData, index, contextbytes.size)
        index += contextbytes.size
        byteData[index] = (0)
        index++
        System.arraycopy(statusbytes, 0, byteData, index, statusbytes.size)
        index += statusbytes.size
        byteData[index] = (0)

        // The frame goes out as message type "82", the same type the hex freeze and clear commands
        // use.
        DiagnoseCreate.sendDiagnoseByteMessage("82", byteData)


    }

    /**
     * Builds a frame of a 0 byte, a 16-bit length, the function byte, a one-byte count and a
     * 16-bit value for each position. For example, funType 9 with positions [2, 5] gives len 6 and
     * the 9 bytes 00 00 06 09 02 00 02 00 05.
     */
    private fun feedBackDiagData(funType: Int, arrayList: ArrayList<Int>) {
        val len = arrayList.size * 2 + 2
        val byteData = ByteArray(len + 3)
        byteData[0] = (0)
        byteData[1] = (len shr 8 and 0xFF).toByte()
        byteData[2] = (len and 0xFF).toByte()

        byteData[3] = (funType and 0xff).toByte()

        // Only the low 8 bits of the list size fit in the count byte.
        byteData[4] = (arrayList.size and 0xff).toByte()
        var index = 5
        for (i in arrayList.indices) {
            val selectPos: Int = arrayList[i]
            byteData[index] = (selectPos shr 8 and 0xFF).toByte()
            index += 1
            byteData[index] = (selectPos and 0xFF).toByte()
            index += 1
        }
        DiagnoseCreate.sendDiagnoseByteMessage("82", byteData)
    }

    /**
     * For type-115 lists the FRZ bit of the system button mask decides; for all other lists only
     * type "710" shows freeze.
     */
    private val isShowFreeze: Boolean
        get() = if (SysListTopViewUtils.getInstance().isDtcFromType115()) {
            (SysListTopViewUtils.getInstance().getBtnTypeInSystemDTC() and SysListTopViewUtils.SS_TCODE_FRZ) == SysListTopViewUtils.SS_TCODE_FRZ
        } else {
            "710" == faultCodeType

        }

    /**
     * The data stream appears only for type-115 lists whose button mask has the RDS bit.
     */
    private val isShowDataStream: Boolean
        get() = SysListTopViewUtils.getInstance().isDtcFromType115() && ((SysListTopViewUtils.getInstance().getBtnTypeInSystemDTC()
            and SysListTopViewUtils.SS_TCODE_RDS) == SysListTopViewUtils.SS_TCODE_RDS)

    /**
     * The clear button appears only for type-115 lists whose button mask has the CDTC bit;
     * onItemClick checks this again before it clears anything.
     */
    private val isShowClearDTC: Boolean
        get() {
            return (SysListTopViewUtils.getInstance().isDtcFromType115()
                    && ((SysListTopViewUtils.getInstance().getBtnTypeInSystemDTC() and SysListTopViewUtils.SS_TCODE_CDTC) == SysListTopViewUtils.SS_TCODE_CDTC))
        }

    /**
     * 第三方协议读取故障码提示信息输出
     */
    private fun setFaultCodeDataTOSo(listData: ArrayList<BasicFaultCodeBean>) {
        //故障码空数据不给工具发送消息
        if (DiagnoseConstants.IS_SET_NO_DTC) {
            return
        }
        // Records the whole list under the current system name id, then sends each code as its own
        // JSON message of type "2" with argument 28, in list order.
        DiagnoseProcessInfoUtil.getInstance()
            .addSysFaultCodeBeanInfo(listData, DiagnoseInfo.getInstance().sysNameId)
        for (i in listData.indices) {
            val faultCodeJson = faultCodeBeanToJson(listData[i])
            DiagnoseCreate.sendDiagnoseMessage("2", faultCodeJson, 28)
        }
    }

    /**
     * org.json's put removes the key when the value is null, so a bean with a null status produces
     * JSON without faultStatus. If a JSONException is thrown, the keys written so far are still
     * returned.
     */
    private fun faultCodeBeanToJson(bean: BasicFaultCodeBean): String {
        val json = JSONObject()
        try {
            json.put("faultTitle", bean.title)
            json.put("faultContext", bean.context)
            json.put("faultStatus", bean.status)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json.toString()
    }

    /**
     * Buttons are recognised by their localized label text. The report button saves a report; the
     * clear button either sends a clear request or, when clearing is not offered, sends event
     * 0xc000 with an empty payload.
     */
    override fun onItemClick(title: String, index: Int) {
        super.onItemClick(title, index)
        if (title == this.getString(R.string.diag_btn_report)) {
            saveReport()
            return
        } else if (title == this.getString(R.string.diag_btn_clear_code)) {
            // Reads the computed property once into a local that shadows it.
            val isShowClearDTC = isShowClearDTC
            if (isShowClearDTC) {
                // In JSON mode the clear request carries butt_type 9 and sel_num 0, with no
                // dtc_info list.
                if (SysListTopViewUtils.getInstance().isOnLineDTCWithJson()) {
                    val jsonbject = JSONObject()
                    try {

                        jsonbject.put("mode", "0x9101")
                        jsonbject.put("code_ver", 2)
                        jsonbject.put("code", 0)
                        jsonbject.put("butt_type", 9)
                        jsonbject.put("sel_num", 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    SysListTopViewUtils.getInstance().retJson2Diagnose(jsonbject.toString())
                    return
                }
                // If the list did not come from code info, a fixed hex command is sent. Otherwise
                // only chosen rows whose dtcBtnType has the SCLR bit are sent: if rows 0 and 2 are
                // chosen and only row 2 has the bit, feedBackDiagData(9, [2]) goes out. An empty
                // selection still sends a frame with count 0.
                if (!SysListTopViewUtils.getInstance().isDTCDataFromCodeInfo()) {
                    DiagnoseCreate.sendDiagnoseMessage("82", "00000109", 3)
                } else {
                    val list = ArrayList<Int>()

                    allData@ for (indexBean in faultCodeList.indices) {
                        if (faultCodeList[indexBean].isChoiced) {
                            if ((faultCodeList[indexBean].dtcBtnType and SysListTopViewUtils.SS_TCODE_SCLR) != SysListTopViewUtils.SS_TCODE_SCLR) {
                                continue@allData
                            } else {
                                list.add(indexBean)
                            }
                        }
                    }
                    feedBackDiagData(9, list)
                }
            } else {
                DiagnoseCreate.sendEventData2DiagSoft(0xc000, ByteArray(0))
            }
            return
        }
    }

    companion object {
        private const val TAG = "FaultCodeFragment"
    }

    /**
     * Returns two entries per code, title then context, in list order; null values are kept as
     * entries.
     */
    override fun getTranslateContent(): ArrayList<String?> {
            val translateText = ArrayList<String?>()
            faultCodeList.forEach { bean ->
                translateText.add(bean.title)
                translateText.add(bean.context)
            }
            return translateText
    }

    override fun translateFinish(map: Map<String, String>) {
        super.translateFinish(map)
        // Rebinds every row, so onBind runs again and picks up the new translations.
        faultCodeAdapter?.notifyDataSetChanged()
    }

    private fun saveReport() {
        // The report is written inside a coroutine scope tied to this scene's lifecycle.
        scopeLife {
            this@FaultCodeFragment.saveFaultCodeReport(faultCodeList)
        }
    }

    /**
     * Sends only the mode, version, code and butt_type fields, with no selection; onKeyBack uses
     * the default butt_type 0.
     */
    private fun retDiagWithOnLineByBtnType(btn_type: Int = 0) {
        val jsonbject = JSONObject()
        try {
            jsonbject.put("mode", "0x9101")
            jsonbject.put("code_ver", 2)
            jsonbject.put("code", 0)
            jsonbject.put("butt_type", btn_type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SysListTopViewUtils.getInstance().retJson2Diagnose(jsonbject.toString())
    }

    /**
     * For type "81", back is consumed and the diagnosis side is notified, through JSON or through
     * hex command "00000100", instead of leaving the scene directly; other types defer to
     * BaseScene.
     */
    override fun onKeyBack(): Boolean {
        if (faultCodeType == "81") {
            if (SysListTopViewUtils.getInstance().isOnLineDTCWithJson) {
                retDiagWithOnLineByBtnType()
            } else {
                DiagnoseCreate.sendDiagnoseMessage("82", "00000100", 3)
            }
            return true
        }
        return super.onKeyBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the singleton's online JSON flag when the view is destroyed, so later readers of
        // the flag see false.
        if (SysListTopViewUtils.getInstance().isOnLineDTCWithJson) {
            SysListTopViewUtils.getInstance().setOnLineDTCWithJson(false)
        }
    }
}
