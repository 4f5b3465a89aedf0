/*
 * Shows one scanned system in a side drawer popup: its name, a fault-code summary coloured by scan
 * status, and a list of that system's fault codes. onCreate reads mSysListTopBean once to fill
 * every view, so assigning a different bean afterwards does not refresh what is shown. The enter
 * button sends a byte message built from the system's ID through DiagnoseCreate and then closes
 * the popup. The drawer's width is a scaled share of the screen width.
 */
package com.evtavo.diagnosebase.ui.systopology

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.SysListTopViewData.BasicSysListTopSystemInfoBean
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.DrawerPopupView
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.tt.diagnosebases.R

class SysListTopologyDTCPop(
    context: Context,
    var mSysListTopBean: BasicSysListTopSystemInfoBean
) : DrawerPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.diag_popup_topology_dtc

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_title).text = mSysListTopBean.systemName

        findViewById<TextView>(R.id.tv_dtc_count).apply {
            // Only the two finished statuses show the summary; any other status hides the view.
            // For example, an abnormal finish with three codes shows the diag_dtcs text followed
            // by ": 3" in red.
            when (mSysListTopBean.scanStatus) {
                BasicSysListTopSystemInfoBean.STATUS_FINISH_ABNORMAL -> {
                    setTextColor(ContextCompat.getColor(context, R.color.color_E51C23))
                    text = context.getString(R.string.diag_dtcs) + ": " +
                            mSysListTopBean.systemFaultCodeBean.size
                }
                BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL -> {
                    setTextColor(ContextCompat.getColor(context, R.color.green))
                    text = context.getString(R.string.diag_no_dtc)
                }
                else -> {
                    visibility = GONE
                }
            }
        }

        findViewById<View>(R.id.btn_enter).apply {
            setOnClickListener {
                // The ID is expected to be a hex string that decodes to at least four bytes; only
                // the first four are appended to the fixed six-byte prefix below.
                val systemid = ByteHexHelper.hexStringToBytes(mSysListTopBean.systemID)
                val bytes =
                    byteArrayOf(0x00, 0x00, 0x07, 0x01, 0x00, 0x01, systemid[0], systemid[1], systemid[2], systemid[3])
                DiagnoseCreate.sendDiagnoseByteMessage("82",bytes)
                // The popup is dismissed right after the message is sent, whatever the result.
                dismiss()
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            linear()
            divider {
                setDrawable(R.drawable.diag_divider_item)
                setEndVisible(true)
            }
            setup {
                addType<BasicFaultCodeBean>(R.layout.diag_item_list_sys_list_dtc)
                onBind {
                    findView<TextView>(R.id.title).text = getModel<BasicFaultCodeBean>().title
                    findView<TextView>(R.id.status).text = getModel<BasicFaultCodeBean>().status
                    findView<TextView>(R.id.context).text =
                        if (getModel<BasicFaultCodeBean>().context == "CONSULT HANDBOOK") {
                            context.getString(R.string.diag_diagnose_consult_handbook)
                        } else {
                            getModel<BasicFaultCodeBean>().context
                        }
                }
            }.models = mSysListTopBean.systemFaultCodeBean
        }
    }

    override fun getPopupWidth(): Int {
        // The scale comes from a float dimen resource, so it can differ by screen configuration.
        val percent = ResourcesCompat.getFloat(context.resources, R.dimen.dialog_width_scale)
        // For a screen 1080 pixels wide and a scale of 0.8 this gives 864; toInt drops any
        // fraction.
        return (ScreenUtils.getScreenWidth() * percent).toInt()
    }
}
