package com.evtavo.diagnosebase.basic.logic

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.BasicOnlineCodeLib
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.evtavo.diagnosebase.bean.net.GetHelpDocResponse
import com.evtavo.diagnosebase.bean.net.OnLineFaultCodeQueryResponse
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.tt.diagnosebases.R
import java.util.Locale

class DiagnoseNetDataRequest : LifecycleOwner {

    companion object {
        const val TAG: String = "DiagnoseNetDataRequest"
        private const val UNKNOW = "Unkown"
        private const val DID = "DID"
        private const val life = "life"
        private const val bit = "Bit"
        private const val fuel = "fuel"
        private const val speed = "speed"
        private const val voltage = "voltage"
        private const val percentage = "Percentage"
        private const val temperature = "temperature"

    }

    private val callTimer = 10 * 1000L
    private val mSimGlOrient = false    //仿真时横竖屏显示
    private val mSimNumberList = intArrayOf(3, 2, 1)    //仿真的列表

    private val funch_url = ""
    private val url = ""

    //用来联机取fc接口的
    private var arrayListOnlineCodeLib: ArrayList<BasicOnlineCodeLib>? = null
    private val arrayAfterOnlineQueryFaultCode = ArrayList<BasicFaultCodeBean>()
    private var currQueryNo = 0

    //新逻辑
    private var arrayListSystemOnlineCodeLib = ArrayList<BasicSystemStatusBean>()

    private fun doWithOnlineFCOneByOne(obj: Any?) {
        // currQueryNo must index the online code list, which must be non-null here, or this
        // throws.
        val lib = arrayListOnlineCodeLib!![currQueryNo]
        val id = lib.codeID
        val faultBean = BasicFaultCodeBean()
        faultBean.id = id
        // A null result means no online answer, so the code is shown by its raw id with the
        // handbook text.
        if (obj == null) {
            //直接使用在线库当故障码
            setDefaultFaultCodeDataByOnlineCodeID(id, faultBean)
        } else {
            val info = obj as OnLineFaultCodeQueryResponse
            // Any non-zero code falls back to the raw id and also shows a toast for the known
            // error codes.
            if (info.code != 0) {
                setDefaultFaultCodeDataByOnlineCodeID(id, faultBean)
                showToastInfoByCodeValue(info.code)
            } else {
                //使用解析的故障码
                var title = info.code.toString()
                var context = info.dtcDesc

                // "FFFFFFFF" marks no sub-code, so the sub-code suffix is appended only when a
                // real one exists and the response describes it.
                if (!lib.smallCode.equals("FFFFFFFF", ignoreCase = true)) {
                    if (!TextUtils.isEmpty(info.dtcSmallDesc)) {
                        // Takes the last two characters of an 8-character sub-code, e.g.
                        // "0000001A" gives " - 1A"; shorter values throw.
                        title += " - " + lib.smallCode.substring(6, 8)
                        context += " - " + info.dtcSmallDesc
                    }
                }

                faultBean.title = title
                faultBean.context = context
                faultBean.status = info.dtcStatus
                faultBean.samllCode = info.dtcSmallDesc
            }

            // 处理帮助
            val helpID = lib.helpID
            // Help ids starting with "FF" carry no help, so help stays unset for them.
            if (!helpID.uppercase(Locale.getDefault()).startsWith("FF")) {
                faultBean.help = lib.helpID
            }

            // 处理冻结帧1表示有冻结帧
            faultBean.hasFreeze = (lib.helpType == 1)
        }

        // Appends one entry per call, so results stay in query order only if calls follow
        // currQueryNo in sequence.
        arrayAfterOnlineQueryFaultCode.add(faultBean)
    }

    /**
     * Returns 0 for codes with no mapped result, including -4 and -1, which still show a toast.
     */
    private fun showToastInfoByCodeValue(code: Int): Byte {
        var ret: Byte = 0
        when (code) {
            -4 -> {
                ToastUtils.showShort(Utils.getApp().resources.getString(R.string.diag_onlineprograming_tip_clock_count_over))
            }

            -1 -> ToastUtils.showShort(Utils.getApp().resources.getString(R.string.diag_feedback_error_tips_658))
            771 -> {
                ToastUtils.showShort(
                    Utils.getApp().resources
                        .getString(R.string.diag_onlineprograming_tip_cc_sn_not_match)
                )
                ret = -18
            }

            615 -> {
                ToastUtils.showShort(
                    Utils.getApp().resources
                        .getString(R.string.diag_onlineprograming_tip_clock_count_over)
                )
                ret = -19
            }

            616 -> {
                ToastUtils.showShort(
                    Utils.getApp().resources
                        .getString(R.string.diag_mine_check_error)
                )
                ret = -20
            }

            614 -> {
                ToastUtils.showShort(
                    Utils.getApp().resources
                        .getString(R.string.diag_onlineprograming_tip_requse_count_over)
                )
                ret = -21
            }

            else -> {
            }
        }
        return ret
    }

    private fun setDefaultFaultCodeDataByOnlineCodeID(id: String, faultBean: BasicFaultCodeBean) {
        // Expects an id of at least 8 characters, shorter ids throw; output is the four
        // two-character pairs joined by commas, then the suffix getPCBUByDTCID derives from the
        // third and fourth pairs, e.g. id "12345678" gives "12,34,56,78" plus that suffix.
        val title = "${id.substring(0, 2)},${id.substring(2, 4)},${
            id.substring(4, 6)
        },${id.substring(6, 8)}${
            CommonUtils.getPCBUByDTCID(
                id.substring(
                    4,
                    6
                ), id.substring(6, 8)
            )
        }"
        faultBean.title = title
        faultBean.context = "CONSULT HANDBOOK"
    }

    //把默认读码查询到的故障码转换为返回数据
    private fun setDefaultFaultCodeDataToSystemBeanByPos(sysBeam: BasicSystemStatusBean, pos: Int) {
        val onlineLibBeams = sysBeam.onlineFaultCodeList
        // pos must be a valid index into the system's online code list.
        val id = onlineLibBeams[pos].codeID
        val faultBean = BasicFaultCodeBean()
        faultBean.id = id
        val title = "${id.substring(0, 2)},${id.substring(2, 4)},${
            id.substring(4, 6)
        },${id.substring(6, 8)}${
            CommonUtils.getPCBUByDTCID(
                id.substring(
                    4,
                    6
                ), id.substring(6, 8)
            )
        }"
        faultBean.title = title
        faultBean.context = "CONSULT HANDBOOK"

        // Appends without clearing, unlike setDefaultFaultCodeDataToSystemBean, so repeated calls
        // for the same pos add duplicates.
        sysBeam.systemFaultCodeBean.add(faultBean)
    }

    //获取当前查询的系统列表对象
    private fun getCurrentQuerySystemBean(): BasicSystemStatusBean? {
        // currPos counts only systems with online fault codes, so currQueryNo is an index among
        // those systems, not into the full list.
        var currPos = 0
        val length = arrayListSystemOnlineCodeLib.size
        for (i in 0 until length) {
            if (!arrayListSystemOnlineCodeLib[i].isFaultCodeOnline) {
                continue
            }

            if (currPos == currQueryNo) {
                return arrayListSystemOnlineCodeLib[i]
            }
            currPos++
        }

        // Null when currQueryNo is past the last online system.
        return null
    }

    //把默认读码查询到的故障码转换为返回数据
    private fun setDefaultFaultCodeDataToSystemBean(sysBeam: BasicSystemStatusBean) {
        val onlineLibBeams = sysBeam.onlineFaultCodeList
        // Clears first so each online code appears exactly once after the rebuild.
        sysBeam.systemFaultCodeBean.clear()
        for (i in onlineLibBeams.indices) {
            val id = onlineLibBeams[i].codeID
            val faultBean = BasicFaultCodeBean()
            faultBean.id = id
            val title = "${id.substring(0, 2)},${id.substring(2, 4)},${
                id.substring(4, 6)
            },${id.substring(6, 8)}${
                CommonUtils.getPCBUByDTCID(
                    id.substring(
                        4,
                        6
                    ), id.substring(6, 8)
                )
            }"
            faultBean.title = title
            faultBean.context = "CONSULT HANDBOOK"
            sysBeam.systemFaultCodeBean.add(faultBean)
        }
    }

    /**
     * 根据条件查询功能页的doc
     */
    fun queryFunchDocBycondition(
        autoCode: String,
        version: String,
        funchId: String,
        lanId: String,
        result: (response: GetHelpDocResponse?) -> Unit

    ) {
        // Runs in a lifecycle-bound scope; result is called once, with null on any failure or
        // non-matching response.
        scopeNetLife {
            val helpDocResponse = Get<GetHelpDocResponse>(
                funch_url,
                null
            ) {
                param("autoCode", autoCode)
                param("version", version)
                param("funchId", funchId)
                param("lanId", lanId)
            }.await()
            if (helpDocResponse is GetHelpDocResponse) {
                result(helpDocResponse)
            } else {
                result(null)
            }

        }.catch { result(null) }
    }


    /**
     * 根据条件查询故障码的doc
     */
    fun queryHelpDtcDocBycondition(
        autoCode: String?,
        version: String?,
        dtchId: String?,
        lanId: String?,
        result: (response: GetHelpDocResponse?) -> Unit
    ) {

        scopeNetLife {
            val helpDocResponse = Get<GetHelpDocResponse>(
                url,
                null
            ) {
                // The arguments are nullable here, unlike the function-page query, and are passed
                // to param as given.
                param("autoCode", autoCode)
                param("version", version)
                param("dtchId", dtchId)
                param("lanId", lanId)
            }.await()
            if (helpDocResponse is GetHelpDocResponse) {
                result(helpDocResponse)
            } else {
                result(null)
            }

        }.catch { result(null) }
    }

}
