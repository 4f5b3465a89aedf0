/*
 * Shows the MIL status screen by running two OBD jobs in sequence and then listing the results.
 * Each resume, unless results are already showing, first runs a mode 01 PID test job. On success,
 * not-supported or no-data replies it builds the MIL PID list and posts the data job. When the
 * data job ends, a resolver fills each MilBean in ELMMilUtil.list, and that same list backs the
 * recycler adapter. Other outcomes switch to the info panel with a no-data, communication-failure
 * or detect-failed message, and both jobs are exited in onStop.
 */
@file:Suppress("INVISIBLE_SETTER")
package com.belrelix.dollarfix.df51.service.scene

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.elm327job.PidTestJob
import com.belrelix.dollarfix.basic.mil.MilResolver
import com.belrelix.dollarfix.basic.util.ELMMilUtil
import com.belrelix.dollarfix.basic.util.ELMViewBindingUtil
import com.belrelix.dollarfix.basic.util.InfoGeneralUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.LayoutImBinding
import com.belrelix.dollarfix.df51.service.databinding.LayoutMilLoadsuccBinding
import com.belrelix.dollarfix.elm327.bean.MilBean
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.databinding.LayoutInfoGlobalBinding
import com.evtavo.baseres.databinding.LayoutPidLoadingBinding

class MilScene: MvvmScene<LayoutImBinding>() {

    private var infoGlobalBinding: LayoutInfoGlobalBinding? = null
    private var pidLoadingBinding: LayoutPidLoadingBinding? = null
    private var infoGlobalUtil: InfoGlobalUtil? = null
    private var loadsuccBinding: LayoutMilLoadsuccBinding? = null
    private val elmViewBindingUtil = ELMViewBindingUtil(this)

    /**
     * Checks the error code in a fixed order. A stop code is tested before anything else, so a
     * stopped test always ends on the no-data message. Not-supported and no-data replies count as
     * success here, so the scene still goes on to read whatever MIL PIDs exist.
     */
    private val pidTestJob = object : PidTestJob(OBDMode.m01, M01PidUtil.pids) {
        override fun onResponse(succ: Boolean, errorCode: String?) {
            if (ELMErrorCodeUtil.isStop(errorCode)) {
                // Job callbacks touch views only through safeRunMain.
                safeRunMain { setNoDataObtainInfo() }
            } else if (succ || ELMErrorCodeUtil.isNotSupportErr(errorCode) || ELMErrorCodeUtil.isNoDataErr(errorCode)) {
                requireActivity().let {
                    // initPidws must run before the emptiness check, because that check reads the
                    // MIL PID list this call builds. An empty list ends on the no-data message
                    // instead of posting the data job.
                    M01PidUtil.initPidws(it)
                    if (M01PidUtil.milPidws.isEmpty()) {
                        safeRunMain { setNoDataObtainInfo() }
                    } else {
                        pidDataJob.post()
                    }
                }
            } else if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                safeRunMain { setCommunicationFailureInfo() }
            } else {
                safeRunMain { setDetectFailedInfo() }
            }
        }
    }

    /**
     * Does all its work in onEnd, because the per-PID onResponse is empty. It reads the inherited
     * succ and errorCode values and applies the same order of checks as the test job.
     */
    private val pidDataJob = object : PidDataJob(OBDMode.m01, M01PidUtil.milPidws, true) {
        override fun onEnd() {
            if (ELMErrorCodeUtil.isStop(errorCode)) {
                safeRunMain { setNoDataObtainInfo() }
            } else if (succ || ELMErrorCodeUtil.isNotSupportErr(errorCode) || ELMErrorCodeUtil.isNoDataErr(errorCode)) {
                // Only beans with a non-empty pid are resolved; the others keep their values and
                // are drawn as plain title rows by MilAdapter. A null resolver from getResolver
                // skips that bean.
                for (mil in ELMMilUtil.list) {
                    mil.pid?.let { pid ->
                        if (pid.isNotEmpty()) {
                            val resolver = MilResolver.getResolver(pid, mil.eidParent, mil.eidSon)
                            resolver?.resovle(BaseApplication.instance, mil)
                        }
                    }
                }
                // Because the adapter's data is ELMMilUtil.list itself, notifying a full data
                // change is enough to show the values the resolvers just wrote.
                safeRunMain {
                    elmViewBindingUtil.setVisible(loadsuccBinding)
                    loadsuccBinding?.rv?.adapter?.notifyDataSetChanged()
                }
            } else if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                safeRunMain { setCommunicationFailureInfo() }
            } else {
                safeRunMain { setDetectFailedInfo() }
            }
        }

        override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
        }
    }


    override fun initViewModel() {
    }


    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.mil_status)
        infoGlobalBinding = bindView(com.evtavo.baseres.R.id.info_global)
        pidLoadingBinding = bindView(com.evtavo.baseres.R.id.pid_loading)
        loadsuccBinding  = bindView(R.id.mil_loadsucc)
        // All later calls on loadsuccBinding go through the null-safe operator, so a layout
        // without this view gets no list and skips the result refresh.
        loadsuccBinding?.let { loadsuccBinding ->
            loadsuccBinding.rv.layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            loadsuccBinding.rv.adapter = MilAdapter(R.layout.item_mil).apply {
                data = ELMMilUtil.list
            }
        }
        // If the layout has no info panel, infoGlobalUtil stays null and the InfoGeneralUtil calls
        // receive null.
        if (null != infoGlobalBinding) {
            infoGlobalUtil = InfoGlobalUtil(requireActivity(), view)
        }
        // Registers the result and info panels with elmViewBindingUtil, and marks only the result
        // panel as cared. Its callback passes the visible flag to setNbBackgroundColor to recolour
        // the nbholder background.
        elmViewBindingUtil.reset()
            .setPidLoadingBinding(pidLoadingBinding)
            .addDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding, infoGlobalBinding).toTypedArray())
            .careDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding).toTypedArray())
            .setCareCallback(object : ELMViewBindingUtil.CareCallback {
                override fun careCallback(visible: Boolean) {
                    ELMViewBindingUtil.setNbBackgroundColor(nbholder, resources, visible)
                }
            })
        // The loading panel is shown first and stays up until a job callback picks another panel.
        elmViewBindingUtil.setVisible(pidLoadingBinding)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_mil)
    }


    override fun onPostResume() {
        super.onPostResume()
        setDefaultNavigatorBarColor()
        val loadsuccBinding = loadsuccBinding
        // The test reruns only while the result panel is not visible. Coming back after a success
        // keeps the old list, but coming back after a failure starts a new query.
        if (loadsuccBinding != null && loadsuccBinding.root.visibility != View.VISIBLE) {
            elmViewBindingUtil.setVisible(pidLoadingBinding)
            pidTestJob.post()
        }
    }

    /**
     * Both jobs are exited here, so a later resume starts over from the test job.
     */
    override fun onStop() {
        super.onStop()
        pidTestJob.exitJob()
        pidDataJob.exitJob()
    }

    private fun setNoDataObtainInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setNoDataObtainInfo(infoGlobalUtil)
    }

    private fun setCommunicationFailureInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setCommunicationFailureInfo(infoGlobalUtil, this)
    }

    fun setDetectFailedInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setDetectFailedInfo(infoGlobalUtil, this)
    }


    /**
     * Binds one MilBean per row, and every property it changes is set in both branches because a
     * view can be reused for either kind of row.
     */
    inner class MilAdapter(layoutResId: Int): BaseQuickAdapter<MilBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: MilBean) {
            val descTv = holder.getView<TextView>(R.id.desc)
            val valueTv = holder.getView<TextView>(R.id.value)
            val ll = holder.getView<View>(R.id.ll)
            val lp = ll.layoutParams
            descTv.setText(item.titleResId)
            // A bean with a null or empty pid is drawn as a title row. It gets an empty value, a
            // transparent background, wrap-content height and grey title text. A row with a pid
            // gets the card background and a fixed dp_74 height.
            if (item.pid.isNullOrEmpty()) {
                valueTv.text = ""
                ll.setBackgroundColor(Color.TRANSPARENT)
                if (lp != null) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    ll.layoutParams = lp
                }
                // getColor(int) on Resources is deprecated in recent Android APIs but still
                // returns the colour.
                descTv.setTextColor(resources.getColor(com.evtavo.baseres.R.color.text_color_b3b3b3))
            } else {
                valueTv.text = item.value
                valueTv.setTextColor(item.valueColor)
                descTv.setTextColor(item.titleColor)
                ll.setBackgroundResource(com.evtavo.baseres.R.drawable.shape_mine_bg_card)
                if (lp != null) {
                    lp.height = view.resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_74)
                    ll.layoutParams = lp
                }
            }
        }
    }

}
