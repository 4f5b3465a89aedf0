/*
 * Runs a live quick-check scan screen with a stopwatch, a progress bar with voice prompts, and a
 * list of systems read from the shared state in DiagnoseUtils. initView binds the layout, starts a
 * one-second Timer, sets the progress and builds the list, and initData then refreshes the view.
 * While the bar stays at zero, each twentieth tick adds a placeholder entry that alternates
 * between two texts, then refreshes the view. onDestroyView cancels the timer and stops speech.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withMain
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.tts.control.VoiceManager
import com.evtavo.diagnosebase.utils.DiagnoseUtils
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentQuickCheckPrintBinding
import java.util.Timer
import java.util.TimerTask

class QuickCheckPrintFragment : BaseScene() {
    /**
     * Both timer fields are set only in startTimer, so calling stopTimer before startTimer throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTimer:Timer
    private lateinit var mTimerTask:TimerTask
    lateinit var mBinding:DiagFragmentQuickCheckPrintBinding
    /**
     * Elapsed seconds. It is incremented on the Timer thread and read inside the main-thread
     * block.
     */
    var mTime:Int = 0
    /**
     * Picks which placeholder text the next setWaitMsg call uses, then flips.
     */
    private var mShowScan:Boolean = true
    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_quick_check_print
    }

    override fun initView() {
        // Binds the view the base class has already inflated. The !! throws if the layout is not a
        // data binding layout.
        mBinding=DataBindingUtil.bind(requireView())!!
        val itbi=initBottomBar()
        itbi?.setTitle(R.string.diag_intelligent_identification_vehicles)
        startTimer()
        setProgress()
        initScanList()
    }

    override fun initData(bundle: Bundle?) {
        updateData()
    }
    private fun startTimer(){
        mTimer= Timer()
        mTimerTask=object: TimerTask()
        {
            override fun run() {
                // For example, mTime 75 gives sec 15 and min 1, which displays "01:15".
                mTime++
                val sec=mTime%60
                val min=mTime/60
                val strMin=if(min>=10)min.toString()else"0$min"
                val strSec=if(sec>=10)sec.toString()else"0$sec"
                // run executes on the Timer's background thread, so view updates go through
                // withMain.
                scopeLife {
                    withMain {
                        // The placeholder loop runs only while the bar is at zero. A placeholder's
                        // progress computes to 0, so the loop keeps repeating until a real system
                        // bean moves the bar.
                        if ((mTime % 20 == 0) && mBinding.pb.progress==0) {
                            setWaitMsg()
                            updateData()
                        }
                        mBinding.tvDiagnoseTime.text = "$strMin:$strSec"
                    }
                }
            }
        }
        // Starts with no delay and repeats every 1000 ms.
        mTimer.schedule(mTimerTask, 0, 1000)
    }
    private fun stopTimer(){
        mTimer.cancel()
        mTimerTask.cancel()
    }
    private fun setProgress(){

        // With an empty list, the bar and voice are left unchanged.
        if(DiagnoseUtils.systemScanList.isEmpty()){
            return
        }

        val bean=DiagnoseUtils.systemScanBean?:return
        // Normalises the shared bean in place: -1 becomes 0, 0 becomes 1, and other values are
        // kept.
        bean.currentNum=if(bean.currentNum==-1) 0 else {
            if(bean.currentNum == 0) 1 else bean.currentNum
        }
        //进度条
        val currProgress = bean.currentNum*100/bean.totleCount
        mBinding.pb.progress=currProgress

        // isNew of 255 marks an unsupported system or a placeholder. Any other value announces the
        // system as tested.
        if(bean.isNew!=255){
            if(currProgress < 99) {
                VoiceManager.speak(getString(R.string.diag_voice_system_test_completed, bean.systemName))
            }else{
                VoiceManager.stopTTS()
            }
        }else{
            if (!StringUtils.isEmpty(bean.systemName)) {
                // Placeholder texts are spoken as they are. Other names are wrapped in the "not
                // supported" message.
                val speak: String = if (bean.systemName == getString(R.string.diag_tcar_full_system_scan_initializing) ||
                    bean.systemName == getString(R.string.diag_tcar_full_system_scan_communicating) ||
                    bean.systemName == getString(R.string.diag_tcar_full_system_scan_system)
                )
                    bean.systemName
                else
                    getString(R.string.diag_voice_system_test_not_support, bean.systemName)
                // At 99 percent or above, speech is stopped instead of queued.
                if(currProgress < 99) {
                    VoiceManager.speak(speak)
                }else{
                    VoiceManager.stopTTS()
                }
            }
        }

    }
    private fun initScanList(){
        mBinding.rv.linear().setup {
            addType<BasicSystemStatusBean>(R.layout.diag_item_quick_check_print)
            onBind {
                val m=getModel<BasicSystemStatusBean>()
                val name:String=m.systemName
                // Splits at the first "(". For example, "ABS (Brakes)" shows "ABS " in bold and
                // "(Brakes)" in italic.
                findView<TextView>(R.id.tv_sys_name).text= if(name.contains("(")) {
                    val front = name.substring(0,name.indexOf("("))
                    val back = name.substring(name.indexOf("("),name.length)
                    Html.fromHtml("<b>${front}</b><i>${back}</i>")
                }else
                    name
                // Chooses among three looks: a tested system, a placeholder still in progress, or
                // a system not fitted.
                if(m.isNew!=255){
                    findView<TextView>(R.id.tv_sys_name).setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_FF333333))
                    findView<ImageView>(R.id.iv_sys_status).setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.diag_quick_test_sys_normal))
                }else if(isWaitMsg(name)){
                    findView<TextView>(R.id.tv_sys_name).setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_AEAEAE))
                    findView<ImageView>(R.id.iv_sys_status).setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.diag_scan_system_inprocess))
                }else{
                    findView<TextView>(R.id.tv_sys_name).setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_AEAEAE))
                    findView<ImageView>(R.id.iv_sys_status).setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.diag_quick_test_sys_not_equip))
                }
            }
        }.models = DiagnoseUtils.systemScanList
        // Scrolls so the newest entry is visible.
        if(DiagnoseUtils.systemScanList.size>0) {
            mBinding.rv.smoothScrollToPosition(DiagnoseUtils.systemScanList.size - 1)
        }
    }
    /**
     * Appends a placeholder entry and makes it the current bean, so the next setProgress speaks
     * its text and keeps the bar at zero.
     */
    internal fun setWaitMsg() {
        val bean = BasicSystemStatusBean()
        bean.systemName = if(mShowScan)getString(R.string.diag_tcar_full_system_scan_system) else getString(R.string.diag_tcar_full_system_scan_communicating)
        mShowScan = !mShowScan
        bean.currentNum =-1
        bean.totleCount=100000
        bean.isNew=255
        DiagnoseUtils.addSystemScanBeanForScanMessage(bean)
        DiagnoseUtils.systemScanBean = bean
    }
    /**
     * Recomputes the progress first, then rebinds the list to the shared list and scrolls to its
     * end.
     */
    internal fun updateData() {

        setProgress()

        mBinding.rv.models = DiagnoseUtils.systemScanList
        if(DiagnoseUtils.systemScanList.size>0) {
            mBinding.rv.smoothScrollToPosition(DiagnoseUtils.systemScanList.size - 1)
        }
    }
    /**
     * Uses substring matching, so any name that contains one of the three scan texts counts as a
     * placeholder.
     */
    internal fun isWaitMsg(msg:String):Boolean{
        if(msg.contains(getString(R.string.diag_tcar_full_system_scan_initializing))){
            return true
        }
        if(msg.contains(getString(R.string.diag_tcar_full_system_scan_communicating))){
            return true
        }
        if(msg.contains(getString(R.string.diag_tcar_full_system_scan_system))){
            return true
        }
        return false
    }
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        super.onCommonClick(res, btn)
        when(btn.tag){
            // The bottom-bar button with tag 1000 leaves diagnosis.
            1000->{
                DiagnoseCreate.exitDiagnose()
            }
        }
    }

    /**
     * Returns true to mark the back press as handled after exiting.
     */
    override fun onKeyBack(): Boolean {
        DiagnoseCreate.exitDiagnose()
        return true
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops later ticks from touching mBinding after the view is gone.
        stopTimer()
        VoiceManager.stopTTS()
    }
}
