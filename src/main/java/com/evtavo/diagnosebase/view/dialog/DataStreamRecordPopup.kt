/*
 * Runs a data-stream recording in a bottom popup with an elapsed-time counter. setData must come
 * before the first show, because that show builds the view, starts the chronometer and starts the
 * matching recording on DataStreamRecordManager. recordData then feeds rows to the manager.
 * Tapping the option icon stops the timer, closes the popup and stops recording, passing the
 * resulting file to the stop listener.
 */
package com.evtavo.diagnosebase.view.dialog

import android.content.Context
import android.os.SystemClock
import android.widget.Chronometer
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.LogUtils
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.evtavo.diagnosebase.bean.RecordType
import com.evtavo.diagnosebase.utils.record.DataStreamRecordManager
import com.evtavo.tt.diagnosebases.R

import java.io.File
import java.util.ArrayList

class DataStreamRecordPopup(context: Context, onBack: () -> Unit) : BottomDialog(context, onBack) {
    private val manager = DataStreamRecordManager(context)
    private var recordType: RecordType = RecordType.DATA_STREAM
    private var stopRecordListener: ((recordType: RecordType, file: File) -> Unit)? = null
    var tvChronometer: Chronometer? = null

    override fun onCreateView() {
        super.onCreateView()
        LogUtils.dTag("Dialog-DataStreamRecordPopup", "onCreateView")
        setContentView(R.layout.diag_popup_data_stream_record)
        hasShadowBg(false)
        dismissOnTouchOutside(false)
        //开始计时
        tvChronometer = findViewById(R.id.tv_chronometer)
        tvChronometer?.apply {
            format = "%s"
            text = context.getString(R.string.diag_tv_record_default)
            // Setting base to the current elapsed time makes the display count from zero at this
            // moment.
            base = SystemClock.elapsedRealtime() //计时器清零

            start()
        }
        // Because onCreateView runs once per instance, later shows neither restart the timer nor
        // begin a new recording.
        if (recordType == RecordType.DATA_STREAM) {
            manager.startDataStreamRecord()
        } else {
            manager.startRecordSampleDataStream()
        }
        // Setting a click listener makes the record view clickable, so taps on it are consumed
        // there.
        findViewById<LinearLayout>(R.id.record_view).setOnClickListener {  }
        findViewById<AppCompatImageView>(R.id.iv_record_option).setOnClickListener {
            tvChronometer?.stop()
            dismiss()
            if (recordType == RecordType.DATA_STREAM) {
                // The stop listener fires only when a non-null file comes back, and it receives
                // the manager's recordType rather than this popup's field.
                manager.stopDataStreamRecord { file, _ ->
                    file?.let { stopRecordListener?.invoke(manager.recordType, it) }
                }
            } else {
                manager.stopSampleDataStreamRecord { file, _ ->
                    file?.let { stopRecordListener?.invoke(manager.recordType, it) }
                }
            }
        }
    }

    fun setData(recordType: RecordType, data: ArrayList<BasicDataStreamBean>, dataStreamCount: Int) {
        this.recordType = recordType
        manager.setData(data, dataStreamCount)
    }

    fun recordData(list: ArrayList<BasicDataStreamBean>) {
        manager.recordData(list)
    }

    fun setRecordStopListener(listener: ((RecordType, File) -> Unit)) {
        stopRecordListener = listener
    }

    fun isRecording(): Boolean {
        return manager.recordState != DataStreamRecordManager.RecordState.Stop
    }

    fun clear() {
        tvChronometer?.stop()
        manager.clear()
    }
}
