/*
 * Runs the quick-scan screen of a diagnose session: a bound seconds counter, a progress percentage
 * and a scrolling list of systems with their scan state. initView binds the layout to mState and
 * mEvent, starts the one-second timer, builds the list adapter and starts the bottom image
 * animation. initData must come after initView, since it writes into mState and adapter. Each
 * bundle passed to initData is merged into scanResultList, which persists across calls, and the
 * list is then diffed so only changed rows rebind. The back key sends different messages to the
 * diagnose layer depending on frame mode, data type, running status and the back-function flag.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DefaultItemAnimator
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.renvenix.diagnosemodule.bean.BasicSpeciaFunctionBean
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.config.DataStreamConfiguration
import com.evtavo.diagnosebase.utils.CustomVerticalCenterSpan
import com.evtavo.diagnosebase.utils.extend.getBottomBar
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.extend.refreshBottomBar
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentQuickScanBinding
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class QuickScanFragment : BaseScene() {
    private lateinit var vb: DiagFragmentQuickScanBinding
    private lateinit var mState: QuickScanState
    private lateinit var mEvent: QuickScanEvent
    private lateinit var titleList: List<BasicSpeciaFunctionBean>
    private lateinit var valueList: List<List<BasicSpeciaFunctionBean>>
    private lateinit var buttonList: List<BasicButtonBean>
    private lateinit var adapter: BindingAdapter
    private var columSize = 0
    /**
     * Type code taken from the bundle; onKeyBack checks it for "1110" and "23" before any other
     * rule applies.
     */
    private var dataType = ""
    private lateinit var timer: Timer
    /**
     * Kept across initData calls and never cleared here, so a system reported once stays listed
     * even when later bundles leave it out.
     */
    private val scanResultList = arrayListOf<ScanResult>()
    private var backFunction = false

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_quick_scan
    }

    override fun initView() {
        vb = DiagFragmentQuickScanBinding.bind(requireView())
        mState = QuickScanState()
        mEvent = QuickScanEvent()
        vb.setVariable(BR.state, mState)
        vb.setVariable(BR.event, mEvent)
        initBottomBar()

        timer = Timer()
        // TimerTask runs on the timer's own thread, so each tick posts to the UI thread before
        // bumping the bound counter; a null value counts as 0. The timer is cancelled in
        // onDestroyView.
        timer.schedule(object : TimerTask() {
            override fun run() {
                ThreadUtils.runOnUiThread {
                    mState.second.set((mState.second.get() ?: 0) + 1)
                }
            }
        }, 0, 1000)

        initRecyclerView()

        // Read once per view creation and then reused by both refreshBottomBar and onKeyBack.
        backFunction = FuncfgUtil.getBackFunctionBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH)

        scaningAnimation(vb.ivBottom)
    }

    override fun initData(bundle: Bundle?) {
        bundle?.let {
            columSize = it.getInt("Specia_colums", 1)
            titleList = it.getSerializable("SpeciaTitle") as? ArrayList<BasicSpeciaFunctionBean> ?: arrayListOf()
            valueList = it.getSerializable("SpeciaValue") as? ArrayList<List<BasicSpeciaFunctionBean>> ?: arrayListOf()
            buttonList = it.getSerializable("SpeciaButton") as? ArrayList<BasicButtonBean> ?: arrayListOf()
            dataType = it.getString("Specia_Type") ?: ""
            // Row 0 carries the overall progress, every other row one system and its state
            for (i in valueList.indices) {
                if (i == 0) {
                    if (valueList[0].size == 2) {
                        if (valueList[0][1].title.isNotEmpty()) {
                            // The progress cell holds text such as "45%", which becomes 45; text
                            // that still fails to parse after removing "%" sets 0.
                            mState.progress.set(try {
                                valueList[0][1].title.replace("%", "").toInt()
                            } catch (e: Exception) {
                                0
                            })
                        }
                    }
                } else {
                    if (valueList[i].size == 2) {
                        // Rows are matched by system name: a bundle with ["ABS","Scanning"] adds a
                        // row, and a later ["ABS","OK"] only updates that row's state.
                        val index = scanResultList.indexOfFirst { scanResult ->
                            valueList[i][0].title == scanResult.system
                        }
                        if (index == -1) {
                            scanResultList.add(ScanResult(valueList[i][0].title, valueList[i][1].title))
                        } else {
                            scanResultList[index].state = valueList[i][1].title
                        }
                    }
                }
            }
            for (i in scanResultList.indices) {
                // Searches only rows 1 and up, so the progress row can never match. If earlier
                // bundles listed ABS and ECU but this one lists only ECU, ABS becomes "Not
                // Equipped".
                val index = (1 until valueList.size).indexOfFirst { j ->
                    valueList[j].getOrNull(0)?.title == scanResultList[i].system
                }
                if (index == -1){
                    scanResultList[i].state = "Not Equipped"
                }
            }
            vb.rvScan.setDifferModels(scanResultList)
            // Only the last row is activated in onBind, so the rows from the next-to-last onward
            // are rebound to move the highlight off the previous last row.
            if (scanResultList.size >= 2) {
                adapter.notifyItemRangeChanged(scanResultList.size - 2, scanResultList.size - 1)
            }
            if (scanResultList.isNotEmpty()) {
                // Scrolls to the newest system so the row currently being scanned stays visible.
                vb.rvScan.smoothScrollToPosition(scanResultList.size - 1)
            }
            refreshBottomBar(buttonList.toMutableList(), backFunction)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs on every resume, so the right button with id 1015 stays hidden even after
        // refreshBottomBar rebuilds the bar.
        getBottomBar()?.setRightVisible(1015, false)
    }

    private fun initRecyclerView() {
        val adapter = BindingAdapter()
        adapter.modelId = BR.data
        adapter.addType<ScanResult>(R.layout.diag_item_scanning_result)
        adapter.itemDifferCallback = object : ItemDifferCallback {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Rows have the same identity when the system name is equal; contents use
                // data-class equality of system and state.
                return (oldItem as? ScanResult)?.system == (newItem as? ScanResult)?.system
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }
        }
        adapter.onBind {
            itemView.isActivated = modelPosition == adapter.modelCount - 1
        }
        this.adapter = adapter
        (vb.rvScan.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        vb.rvScan.linear().adapter = this.adapter
    }

    /**
     * Returning true consumes the key. The checks run in order: new-frame mode, then type "1110",
     * then the running status.
     */
    override fun onKeyBack(): Boolean {
        if (DiagnoseCreate.isNewFrame()) {
            val sendDatas = byteArrayOf()
            DiagnoseCreate.sendEventData2DiagSoft(-1, sendDatas)
            return true
        }
        if (dataType == "1110") {
            DiagnoseCreate.sendDiagnoseMessage("83", "00", 3)
            return true
        }
        // When diagnoseStatue is 1, DataStreamConfiguration.isBackFunction decides instead of the
        // local backFunction.
        return if (DiagnoseCreate.getDiagnoseRunningInfo()?.diagnoseStatue == 1) {
            if (DataStreamConfiguration.isBackFunction) {
                super.onKeyBack()
            } else {
                ToastUtils.showLong(R.string.diag_dialog_exit_function)
                true
            }
        } else {
            if (backFunction) {
                if (dataType == "23") {
                    // For type "23" the four bytes go to the event channel with code 23, parsed
                    // from dataType, and the screen stays open.
                    val byteArray = byteArrayOf(0x01, 0x00, 0x00, 0x00)
                    DiagnoseCreate.sendEventData2DiagSoft(dataType.toInt(), byteArray)
                    return true
                }
                super.onKeyBack()
            } else {
                ToastUtils.showLong(R.string.diag_dialog_exit_function)
                return true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
    }

    inner class QuickScanEvent {

        /**
         * Only the last character, the "%", gets the vertical-center span: 45 gives "45%" with the
         * span covering index 2 to 3.
         */
        fun getScanProgressSpan(progress: Int): SpannableString {
            val span = SpannableString("$progress%")
            span.setSpan(
                CustomVerticalCenterSpan(
                    ConvertUtils.dp2px(
                        resources.getInteger(R.integer.diag_quick_percent).toFloat()
                    ), ConvertUtils.dp2px(4f)
                ), span.length - 1, span.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            return span
        }

        /**
         * Sends stop command "36" with the four-hex form of 1 only outside new-frame mode; in
         * new-frame mode the click does nothing.
         */
        val stopScanClick = View.OnClickListener {
            if (!DiagnoseCreate.isNewFrame()) {
                val bytecmd = ByteHexHelper.intToFourHexString(1)
                DiagnoseCreate.sendDiagnoseMessage(
                    "36",
                    bytecmd,
                    3
                )
            }
        }
    }

    class QuickScanState : ViewModel() {
        val isScanning = ObservableField(false)
        val second = ObservableField(0)
        val progress = ObservableField(0)
    }

    data class ScanResult(var system: String, var state: String)

    /**
     * RELATIVE_TO_SELF makes the end offset a multiple of the image's own width, not pixels. On a
     * 1080 px wide screen, integer division gives 18, so the image moves 18 of its widths every
     * 1500 ms and then restarts forever.
     */
    private fun scaningAnimation(ivBottom: ImageView) {
        val width = ScreenUtils.getScreenWidth()

        val aset = AnimationSet(true)

        val translateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, (width / 60).toFloat(),
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        translateAnimation.duration = 1500
        translateAnimation.repeatCount = Animation.INFINITE
        translateAnimation.repeatMode = Animation.RESTART
        aset.addAnimation(translateAnimation)

        ivBottom.animation = aset
    }
}
