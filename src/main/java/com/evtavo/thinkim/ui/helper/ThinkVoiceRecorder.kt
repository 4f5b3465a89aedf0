/*
 * Records voice clips through the shared RecordManager instance and reports progress to a Handler.
 * startRecording installs a result listener, then starts a background thread that starts the
 * recorder and, every 200 ms while isRecording is true, posts a Message with a level in what and
 * elapsed seconds in arg1. stopRecoding and discardRecording clear isRecording to end that loop
 * and stop the recorder; isDiscard tells the result listener whether to report the file to the
 * callback or delete it. release drops both listeners and the recorder, so stop and discard do
 * nothing until startRecording runs again.
 */
package com.evtavo.thinkim.ui.helper

import android.content.Context
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.ui.widget.ThinkVoiceRecorderView
import com.zlw.main.recorderlib.RecordManager
import java.io.File
import java.util.Date
import kotlin.math.ln

class ThinkVoiceRecorder(private val handler: Handler){

    private var recorder: RecordManager? = null//录音器
    private var voiceFilePath //录制的语音全路径
            : String? = null
    private var voiceFileName: String? = null//语音文件名称
    private var file: File? = null
    private var isRecording = false//录音状态
    private var startTime: Long = 0// 录制开始时间


    /**
     * Read by the result listener: true makes it delete the delivered file instead of reporting
     * it; set by discardRecording, cleared by stopRecoding and by the recording thread after
     * start.
     */
    private var isDiscard=false

    fun startRecording(context: Context, voiceRecorderCall: ThinkVoiceRecorderView.ThinkVoiceRecorderCallback?) {
        recorder = RecordManager.getInstance()
        file = null
        // The callback gets the path and whole seconds from getLength, measured when the result
        // arrives; a take shorter than one second gives 0, so it is neither reported nor deleted.
        recorder!!.setRecordResultListener { file ->
            if(file.exists()){
                XLog.e("录制音频文件 ${file.name}  ${file.absolutePath} "+isDiscard)
                this.file=file
                voiceFilePath = file.absolutePath
                voiceFileName = file.name
                val length: Int = getLength()
                if (length > 0&&!isDiscard) {
                    voiceRecorderCall?.onVoiceRecordComplete(
                        voiceFilePath!!,
                        length
                    )
                } else if (isDiscard) {
                    file.delete()
                }
            }else{
                XLog.e("录制音频文件 ${file.name}  ${file.absolutePath} "+isDiscard)
            }
        }
        Thread{
            try {
                // Holds the latest sound size from the listener; the loop below samples it every
                // 200 ms.
                var value = 0.0
                recorder!!.start()
                //设置录音大小监听
                recorder!!.setRecordSoundSizeListener { i ->
                    value = i.toDouble()
                }
                isRecording = true
                isDiscard=false
                while (isRecording) {
                    val msg = Message()
                    // Sizes of 1 or less send no message, which also keeps ln from giving zero or
                    // a negative level. Example: size 10 gives 23 * ln 10 ≈ 52.9, so what is 52;
                    // size 50 gives about 89.97, so 89; above 50 it is fixed at 100.
                    if (value > 1) {
                        msg.what = if (value > 50) { //不能大于100
                            100
                        } else {
                            (23 * ln(value)).toInt()// 转换为0～100之间的数值
                        }
                        msg.arg1 = ((Date().time - startTime) / 1000).toInt()
                        XLog.e("sunrise", "时间：" + msg.arg1 + "  " + msg.what)
                        handler.sendMessage(msg)
                    }
                    SystemClock.sleep(200)
                }
            } catch (e: Exception) {
                //发生错误
                XLog.e("voice", e.toString())
            }
        }.start()
        startTime = System.currentTimeMillis()
    }

    /**
     * 丢弃录音
     */
    fun discardRecording() {
        if (recorder != null) {
            try {
                // Set before stop so the result listener deletes this take rather than reporting
                // it.
                isDiscard=true
                recorder!!.stop()
                // file is cleared at start; a take still pending is removed by the result listener.
                if (file != null && file!!.exists() && !file!!.isDirectory) {
                    file!!.delete()
                }
            } catch (e: RuntimeException) {
            }
            isRecording = false
        }
    }

    /**
     * 停止录音
     *
     * @return 录音时间
     */
    fun stopRecoding(): Int {
        if (recorder != null) {
            isRecording = false
            isDiscard=false
            recorder!!.stop()
            if (file != null && file!!.exists() && file!!.isFile) {
                // An empty file is deleted and reported as -1, the same value returned when there
                // is no recorder.
                if (file!!.length() == 0L) {
                    file!!.delete()
                    return -1
                }
                val seconds =
                    (System.currentTimeMillis() - startTime).toInt() / 1000
                XLog.d("voice", "voice recording finished. seconds:" + seconds + " file length:" + file!!.length())
                return seconds
            }
            // This take's file comes later through the result listener, so the time recorded is returned.
            return getLength()
        }
        return -1
    }

    /**
     * 释放录音资源，不返回录音时间
     */
    fun release() {
        if (recorder != null) {
            // Both listeners are removed before release so this object no longer has them
            // registered.
            recorder!!.setRecordResultListener(null)
            recorder!!.setRecordSoundSizeListener(null)
            recorder!!.release();
            recorder = null
        }
    }

    fun isRecording(): Boolean {
        return isRecording
    }

    fun getVoiceFilePath(): String? {
        return voiceFilePath
    }

    fun getVoiceFileName(): String? {
        return voiceFileName
    }

    /**
     * Integer division truncates, so 2,999 ms since startTime gives 2.
     */
    fun getLength(): Int {
        return (System.currentTimeMillis() - startTime).toInt() / 1000
    }

}
