/*
 * Shows a semi-transparent recording overlay built entirely in code, with a stop button, a moving
 * progress strip, an elapsed-time chronometer and a label, and passes every recording call on to a
 * DataStreamRecordManager. The view starts hidden. startRecord shows it, restarts the chronometer
 * from zero and tells the manager to begin. Either stop method hides it, halts the chronometer and
 * hands the optional result callback to the manager. Pressing the stop button stops nothing by
 * itself: it only reports the manager's recordType to the listener registered through
 * setRecordStopListener.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.mycar.jni.RANGE_STRING
import com.evtavo.diagnosebase.bean.RecordType
import com.evtavo.diagnosebase.utils.record.DataStreamRecordManager
import com.evtavo.tt.diagnosebases.R
import java.io.File

/**
 * @Description: 数据流录制view
 */

class DataStreamRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Hand-assigned view ids that the END_OF and BELOW rules of the other children use to position
     * themselves relative to the stop button and the progress bar.
     */
    companion object {
        private const val ID_BTN_STOP_RECORD = 0x01
        private const val ID_PD_INDICATE = 0x02
    }

    /**
     * Stays null until setRecordStopListener is called, and while it is null, taps on the stop
     * button do nothing.
     */
    private var stopRecordListener: ((RecordType) -> Unit)? = null
    /**
     * Holds all recording state; every public recording method of this view delegates to it.
     */
    private var manager: DataStreamRecordManager = DataStreamRecordManager(context)

    private val btnStopRecord: Button
    private val progressBar: ProgressBar
    private val chronometerRecordTime: Chronometer
    private val tvRecordName: TextView

    init {
        // The overlay stays hidden until startRecord makes it visible.
        visibility = View.GONE
        setBackgroundColor(Color.parseColor("#77000000"))

        btnStopRecord = Button(context).apply {
            id = ID_BTN_STOP_RECORD
            setBackgroundResource(R.drawable.diag_selector_btn_record_stop)
            // addView must come before the layoutParams cast, because RelativeLayout supplies
            // default RelativeLayout.LayoutParams only when the child is added; the params are
            // then changed in place before the first layout.
            addView(this)
            with(layoutParams as RelativeLayout.LayoutParams) {
                width = ConvertUtils.dp2px(60f)
                height = ConvertUtils.dp2px(60f)
                marginStart = ConvertUtils.dp2px(5f)
                topMargin = ConvertUtils.dp2px(30f)
                addRule(ALIGN_PARENT_START)
                addRule(CENTER_VERTICAL)
            }
        }

        // With indeterminate mode on, the horizontal bar shows continuous motion instead of a fill
        // level. It spans from the right of the stop button to the parent's end.
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            id = ID_PD_INDICATE
            isIndeterminate = true
            indeterminateDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_indeterminate_red)
            addView(this)
            with(layoutParams as RelativeLayout.LayoutParams) {
                width = LayoutParams.MATCH_PARENT
                height = LayoutParams.WRAP_CONTENT
                marginStart = ConvertUtils.dp2px(20f)
                marginEnd = ConvertUtils.dp2px(5f)
                topMargin = ConvertUtils.dp2px(20f)
                addRule(ALIGN_PARENT_TOP)
                addRule(END_OF, ID_BTN_STOP_RECORD)
            }
        }

        chronometerRecordTime = Chronometer(context).apply {
            format = "HH:mm:ss"
            // The chronometer is not running yet, so this placeholder text is shown until
            // startRecord.
            text = context.getString(R.string.diag_tv_record_default)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            addView(this)
            with(layoutParams as RelativeLayout.LayoutParams) {
                width = LayoutParams.WRAP_CONTENT
                height = LayoutParams.WRAP_CONTENT
                marginEnd = ConvertUtils.dp2px(5f)
                addRule(ALIGN_PARENT_END)
                addRule(BELOW, ID_PD_INDICATE)
            }
        }

        tvRecordName = TextView(context).apply {
            text = context.getString(R.string.diag_btn_recording_datastream)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            // textSize takes sp by default, so the value is given in sp directly.
            textSize = 16f
            addView(this)
            with(layoutParams as RelativeLayout.LayoutParams) {
                width = LayoutParams.WRAP_CONTENT
                height = LayoutParams.WRAP_CONTENT
                marginStart = ConvertUtils.dp2px(20f)
                addRule(END_OF, ID_BTN_STOP_RECORD)
                addRule(BELOW, ID_PD_INDICATE)
            }
        }

        // The listener receives whatever record type the manager currently reports; hiding the
        // overlay and stopping the recording are left to the stop methods.
        btnStopRecord.setOnClickListener {
            stopRecordListener?.invoke(manager.recordType)
        }

    }

    fun setRecordStopListener(listener: (RecordType) -> Unit) {
        stopRecordListener = listener
    }

    // -------------------------- 数据流相关方法 --------------------------

    /**
     * 开始录制数据流
     */
    fun startRecord() {
        visibility = View.VISIBLE
        // With "%s", each tick shows Chronometer's own elapsed-time string, for example 01:05
        // after 65 seconds, replacing the format set during construction.
        chronometerRecordTime.format = "%s"
        // Resetting the base to the current elapsed realtime makes every new recording count from
        // zero instead of continuing from the previous one's time.
        chronometerRecordTime.base = SystemClock.elapsedRealtime()
        chronometerRecordTime.start()
        // Restores the label text on each start.
        tvRecordName.text = context.getString(R.string.diag_btn_recording_datastream)
        manager.startDataStreamRecord()
    }

    /**
     * 开始录制 取样数据流
     */
    fun startRecordSampleDataStream() {
        // Unlike startRecord, this neither shows the overlay nor starts the chronometer; only the
        // manager is told to begin.
        manager.startRecordSampleDataStream()
    }

    /**
     * 设置数据流名称
     * @param data      数据流list
     * @param dataStreamCount  数据流最大总数据量
     */
    fun setData(data: ArrayList<BasicDataStreamBean>, dataStreamCount: Int) {
        manager.setData(data, dataStreamCount)
    }

    /**
     * 录制当前页数据流数据
     *
     * @param list 当前页数据流一组值
     */
    fun recordData(list: ArrayList<BasicDataStreamBean>) {
        manager.recordData(list)
    }

    fun recordSpeciaData(
        list: ArrayList<BasicDataStreamBean>,
        dataRanges: ArrayList<RANGE_STRING>,
        datastreamType: IntArray
    ) {
        manager.recordSpeciaData(list, dataRanges, datastreamType)
    }

    /**
     * 停止录制数据流
     */
    fun stopRecord(callback: ((File?, Boolean) -> Unit)? = null) {
        // The UI is torn down first; the manager then receives the callback, which may be null,
        // and it supplies the File and Boolean passed to that callback.
        visibility = View.GONE
        chronometerRecordTime.stop()
        manager.stopDataStreamRecord(callback)
    }

    /**
     * Performs the same overlay and chronometer teardown as stopRecord but calls the manager's
     * sample-recording stop. Here the callback has no default value, so callers must pass one or
     * pass null explicitly.
     */
    fun stopSampleDataStreamRecord(callback: ((File?, Boolean) -> Unit)?) {
        visibility = View.GONE
        chronometerRecordTime.stop()
        manager.stopSampleDataStreamRecord(callback)
    }


}
