/*
 * Shows a dialog that asks for, downloads and confirms a signed file, and reports the outcome
 * through mCallback. The constructor picks the first layout from the given state, and changeDialog
 * later moves between the Dialog_STATE_* values, showing or hiding the two buttons and the
 * progress view. A press goes through onClick to doningAClick or doningBClick, then to the action
 * for the current state. startDownLoad enqueues an OkHttp GET and streams the body into a file
 * under DIAGNOSE_LIB_PATH on the network thread, posting percentages to a main-looper Handler. It
 * then hands a result code to downloadResult on the main thread, which maps each code to a state
 * and message and retries "-1" up to three times.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Button
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.net.Net
import com.drake.net.utils.runMain
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.tt.diagnosebases.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.headersContentLength

/**
 * The state argument only picks the initial layout, and signMap supplies the request parameters;
 * every finish, cancel or give-up path ends in mCallback.SendFeedbackMessage with "75" and either
 * "00" or "ff".
 */
class OnLineProgrammingDialog(
    context: Context,
    state: Int,
    signMap: Map<String, String>,
    isRemoteUserFlag: Boolean,
    mCallback: DiagnoseCallback
) : BaseDialog(context) {

    /**
     * These values are kept in state and compared in changeDialog and onClick; 7 and 8 are only
     * reached through changeDialog, never through the constructor.
     */
    companion object {

        const val Dialog_STATE_LOGIN = 1
        // 弹出框升级过程状态
        const val Dialog_STATE_BEFORE_DOWNLOAD = 2
        const val Dialog_STATE_IN_DOWNLOAD = 3
        const val Dialog_STATE_FAIL_DOWNLOAD = 4
        const val Dialog_STATE_SUCCESS_DOWNLOAD = 5
        const val Dialog_STATE_SUCCESS = 6
        //购买并且使用
        const val Dialog_STATE_FAIL_NEED_BUY = 7
        const val Dialog_STATE_FAIL_NEED_DETAIL = 8

        private const val TAG = "OnLineProgrammingDialog"
    }

    /**
     * 当前状态
     */
    private var state = Dialog_STATE_LOGIN

    /**
     * Only the "softId", "versionNo", "filePath" and "SerialNum" entries are read, each once in
     * init; a missing key leaves the matching field null.
     */
    private val signMap  //升级文件签名信息
            : Map<String, String>

    private val mCallback: DiagnoseCallback
    /**
     * When true, a press of that button dismisses the dialog after its custom listener runs;
     * states that must stay open after a press set the A flag to false.
     */
    private var isAAutoDismiss = true
    private var isBAutoDismiss = true

    /**
     * 弹出框
     */
    private var dialog: OnLineProgrammingDialog? = null

    private var cancelTaskFlag = false

    /**
     * 临时生成的文件
     */
    private var dowmFile: File? = null
    /**
     * Holds the latest enqueued call, so cancelling and the isCanceled check in downloadResult act
     * on the most recent attempt only.
     */
    private var downloadtask: Call? = null

    /**
     * Optional listeners set through setAOnClickListener and setBOnClickListener; they run before
     * the dismiss and state logic in doningAClick and doningBClick.
     */
    private var mAClickListener: View.OnClickListener? = null
    private var mBClickListener: View.OnClickListener? = null

    /**
     * Created in createContentView, so it stays null until the base dialog asks for its content
     * view; every use goes through a safe call.
     */
    private var progress: DownloadProgress? = null
    private val url: String

    private var remoteProgress = -1

    /**
     * 进度条联动
     */
    private val mHandler: Handler

    /**
     * Retry counter for "-1" results; it is only set to zero in init, so the three retries are
     * shared across the whole life of the dialog.
     */
    private var count = 0
    private val softId: String?
    private val versionNo: String?
    private val filePath: String?
    private val sn: String
    /**
     * Cached from the base dialog's buttons; onClick tells the two apart by view id, not by these
     * references.
     */
    private val btnA: Button
    private val btnB: Button

    init {
        this.state = state
        this.signMap = signMap
        this.mCallback = mCallback
        url = DiagnoseNetDataRequest.DOWNLOAD_ECU_FILE_URL
        LogUtils.dTag(TAG, "init")
        remoteProgress = -1
        // Bound to the main looper because download progress is produced on the OkHttp callback
        // thread; a message with what 0 carries the percentage in arg1, for example
        // obtainMessage(0, 40, 0) sets the bar to 40.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> {
                        val progress = msg.arg1
                        if (this@OnLineProgrammingDialog.progress != null) {
                            this@OnLineProgrammingDialog.progress?.setProgress(progress)
                        }
                    }
                }
            }
        }
        // Assigned before the branches below, which read string resources from mContext.
        mContext = context
        count = 0
        softId = signMap["softId"]
        versionNo = signMap["versionNo"]
        filePath = signMap["filePath"]
        // The serial comes from the "SerialNum" entry through DiagnoseNetDataRequest.getDiagnoseSn
        // and is used in both the sign and the serialNo parameter.
        sn = DiagnoseNetDataRequest.getDiagnoseSn(signMap["SerialNum"])
        btnA = btnAlpha
        btnB = btnGamma
        setCanceledOnTouchOutside(false)
        setAttributesData2Progressbar()
        // In the login state isAAutoDismiss stays true, so pressing A only runs any custom
        // listener and dismisses, because onClick has no action for this state.
        if (state == Dialog_STATE_LOGIN) { //去登录
            btnA.text = mContext.resources.getString(R.string.diag_onlineprograming_Immediately_login)
            btnA.visibility = View.VISIBLE
            setMessage(R.string.diag_onlineprograming_tip_downfile_and_login)
        } else if (state == Dialog_STATE_BEFORE_DOWNLOAD) {
            btnA.text = mContext.resources.getString(R.string.diag_onlineprograming_tip_down)
            btnB.text = mContext.resources.getString(R.string.diag_cancel)
            btnA.visibility = View.VISIBLE
            btnB.visibility = View.VISIBLE
            // Keeps the dialog open after A is pressed, so the same dialog can show the download
            // progress that startDownLoad switches to.
            isAAutoDismiss = false
            setMessage(R.string.diag_onlineprograming_tip_downfile)
        } else if (state == Dialog_STATE_IN_DOWNLOAD) { // 下载中
            btnB.visibility = View.VISIBLE
            // At this point progress is still null unless createContentView has already run, in
            // which case the safe call does nothing.
            progress?.visibility = View.VISIBLE
            setMessage(R.string.diag_onlineprograming_tip_downing)
        } else if (state == Dialog_STATE_FAIL_DOWNLOAD) { // 下载失败
            btnA.text = mContext.resources.getString(R.string.diag_onlineprograming_tip_retry)
            btnA.visibility = View.VISIBLE
            btnB.visibility = View.VISIBLE
            isAAutoDismiss = false
            setMessage(R.string.diag_onlineprograming_tip_network_downfail)
        } else if (state == Dialog_STATE_SUCCESS_DOWNLOAD) { // 下载完成
            btnA.text = mContext.resources.getString(R.string.diag_sure)
            btnA.visibility = View.VISIBLE
            setMessage(R.string.diag_onlineprograming_tip_downsuccess)
        } else if (state == Dialog_STATE_SUCCESS) { // 操作成功
            setMessage(R.string.diag_onlineprograming_tip_opertionsuccess)
            // The TimerTask runs on the Timer's own thread one second after construction, then
            // dismisses and sends the "00" feedback.
            val mTimer = Timer()
            mTimer.schedule(object : TimerTask() {
                override fun run() {
                    dismiss()
                    mCallback.SendFeedbackMessage("75", "00", 3)
                }
            }, 1000)
        }
        setCancelable(false)
        btnA.setOnClickListener(this)
        btnB.setOnClickListener(this)
    }

    /**
     * Sets state first so onClick dispatches on the new value; the in-download and failed states
     * delegate their layout to downloading and downloadFailed.
     */
    private fun changeDialog(newState: Int) {
        state = newState
        if (newState == Dialog_STATE_LOGIN) { //去登录
            btnA.text = mContext.resources.getString(R.string.diag_onlineprograming_Immediately_login)
            btnA.visibility = View.VISIBLE
            btnB.visibility = View.GONE
            progress?.visibility = View.GONE
            setMessage(R.string.diag_onlineprograming_tip_downfile_and_login)
        } else if (newState == Dialog_STATE_FAIL_NEED_BUY) {
            setMessage(R.string.diag_onlineprograming_tip_need_buy_no_mall)
            btnA.text = mContext.resources.getString(R.string.diag_sure)
            btnA.visibility = View.VISIBLE
            btnB.visibility = View.GONE
            progress?.visibility = View.GONE
            // A is not auto-dismissed here because onClick dismisses and sends "ff" itself for
            // this state.
            isAAutoDismiss = false
        } else if (Dialog_STATE_FAIL_NEED_DETAIL == newState) {
            setMessage(R.string.diag_onlineprograming_tip_need_buy_no_mall)
            btnA.text = mContext.resources.getString(R.string.diag_detail)
            btnA.visibility = View.VISIBLE
            btnB.visibility = View.VISIBLE
            progress?.visibility = View.GONE
            isAAutoDismiss = false
        } else if (newState == Dialog_STATE_BEFORE_DOWNLOAD) {
            btnA.text = mContext.resources.getString(R.string.diag_onlineprograming_tip_down)
            btnB.text = mContext.resources.getString(R.string.diag_cancel)
            btnA.visibility = View.VISIBLE
            btnB.visibility = View.VISIBLE
            progress?.visibility = View.GONE
            isAAutoDismiss = false
            setMessage(R.string.diag_onlineprograming_tip_downfile)
        } else if (newState == Dialog_STATE_IN_DOWNLOAD) { // 下载中
            // Passing -1 shows the progress view without changing its current value.
            downloading(-1)
        } else if (newState == Dialog_STATE_FAIL_DOWNLOAD) { // 下载失败
            // downloadFailed does not touch isAAutoDismiss, so the flag keeps whatever the earlier
            // state set; after before-download it is false, and Retry keeps the dialog open.
            downloadFailed()
        } else if (newState == Dialog_STATE_SUCCESS_DOWNLOAD) { // 下载完成
            btnA.text = mContext.resources.getString(R.string.diag_sure)
            btnA.visibility = View.VISIBLE
            btnB.visibility = View.GONE
            progress?.visibility = View.GONE
            setMessage(R.string.diag_onlineprograming_tip_downsuccess)
        } else if (newState == Dialog_STATE_SUCCESS) { // 操作成功
            btnA.visibility = View.GONE
            btnB.visibility = View.GONE
            progress?.visibility = View.GONE
            setMessage(R.string.diag_onlineprograming_tip_opertionsuccess)
            // Same one-second delayed close as in init, but here the feedback is sent before
            // dismiss.
            val mTimer = Timer()
            mTimer.schedule(object : TimerTask() {
                override fun run() {
                    mCallback.SendFeedbackMessage("75", "00", 3)
                    dismiss()
                }
            }, 1000)
        }
    }

    /**
     * 开始下载
     */
    fun startDownLoad() {
        // With no connection, any earlier call is cancelled and its file deleted, a toast is shown
        // and the state is left unchanged.
        if (NetworkUtils.isConnected()) {
            // Switched before the request is built, so the progress view is visible before any
            // bytes arrive.
            changeDialog(Dialog_STATE_IN_DOWNLOAD)
            val golo_token: String? = SPUtils.getInstance().getString("golo_token")
            // The sign is the lowercase hex MD5 of filePath, sn, softId, versionNo and the stored
            // golo_token joined with no separator; a null field is interpolated as the text
            // "null".
            val sign = EncryptUtils.encryptMD5ToString(
                "$filePath$sn$softId$versionNo$golo_token"
            ).lowercase(Locale.ROOT)
            val request = Net.get(url)
            request.param("softId", softId)
            request.param("versionNo", versionNo)
            request.param("filePath", filePath)
            request.param("serialNo", sn)
            // "cc" is read from SPUtils like the token and is sent as-is, but it is not part of
            // the sign.
            request.param("cc", SPUtils.getInstance().getString("cc"))
            request.param("sign", sign)
            // The returned Call is kept in downloadtask so button B and cancelDownloadTask can
            // cancel this attempt.
            downloadtask = request.enqueue(object : Callback {
                // A connection error or a cancelled call arrives here and is reported as "-1", the
                // code downloadResult retries unless the call was cancelled.
                override fun onFailure(call: Call, e: IOException) {
                    runMain {
                        downloadResult("-1")
                    }
                }

                // Runs on the OkHttp thread; the result starts as "0" and is replaced by the
                // server's "code" header, "402" when the header is empty, or "616" for a non-2xx
                // response.
                override fun onResponse(call: Call, response: Response) {
                    val size: Long = response.headersContentLength()
                    var result = "0"
                    if (size <= 0) {
                        result = "405"
                    }
                    var fos: FileOutputStream? = null
                    var `is`: InputStream? = null
                    val path: String? = DiagnoseConstants.DIAGNOSE_LIB_PATH
                    // Keeps the text from the last slash onward, slash included: "ecu/v1/app.bin"
                    // has its last slash at index 6 and gives "/app.bin"; with no slash the index
                    // is -1, clamped to 0, and the whole path is kept.
                    var fileName = filePath?.substring(filePath?.lastIndexOf("/")!!.coerceAtLeast(0))
                    if (response.isSuccessful) {
                        val code = response.header("code")
                        // Any non-empty onTrial header marks the download as a trial; it only
                        // takes effect after a complete write.
                        val isOnTrial = !TextUtils.isEmpty(response.header("onTrial"))
                        if (!TextUtils.isEmpty(code)) {
                            // A server code of "-1" is renamed "-10" so it is not taken for the
                            // local failure code "-1", which would delete the file and retry.
                            result = if (code == "-1") "-10" else code!!
                        } else {
                            result = "402"
                        }
                        // Only a "0" code writes the body; any other server code is passed
                        // straight to downloadResult with nothing written.
                        if ("0" == result) {
                            dowmFile = File(path, fileName)
                            // If the target file already exists, nothing is written and result
                            // stays "0", so the existing file is reported as a successful
                            // download.
                            if (!FileUtils.isFileExists(dowmFile)) {
                                FileUtils.createOrExistsFile(dowmFile)
                                fos = FileOutputStream(dowmFile)
                                var downloaded: Long = 0
                                var value: Int
                                val buf = ByteArray(2048)
                                try {
                                    `is` = response.body?.byteStream()
                                    // The byte count expected from the body, used both for the
                                    // percentage and for the completeness check after the loop.
                                    val contentLength = response.body!!.contentLength()
                                    var ch: Int
                                    while (`is`!!.read(buf).also { ch = it } != -1) {
                                        fos.write(buf, 0, ch)
                                        downloaded += ch
                                        // Percent of bytes received so far: 1024 of 4096 bytes
                                        // gives 25; one message is posted for each 2048-byte read.
                                        value = (downloaded * 1.0 / contentLength * 100).toInt()
                                        val message = mHandler.obtainMessage(0, value, 0)
                                        mHandler.sendMessage(message)
                                    }
                                    fos.flush()
                                    // A known length that differs from the bytes written, such as
                                    // 3000 of 4096, turns the result into "-1", so the partial
                                    // file is deleted and the download retried.
                                    if (contentLength >= 0 && downloaded != contentLength) {
                                        result = "-1"
                                    } else if (isOnTrial) {
                                        // The trial case is only reported after a complete write;
                                        // downloadResult shows a toast and then treats it like
                                        // "0".
                                        result = "1"
                                    }
                                } catch (e: Exception) {
                                    LogUtils.eTag(TAG, e)
                                    result = "-1"
                                } finally {
                                    try {
                                        `is`?.close()
                                    } catch (e: IOException) {
                                    }
                                    try {
                                        fos.close()
                                    } catch (e: IOException) {
                                    }
                                }
                            }
                        }
                    } else {
                        // A non-2xx HTTP status is reported under the code "616", whatever the
                        // server sent.
                        result = "616"
                    }

                    // The result goes to the main thread because downloadResult changes views and
                    // may open another dialog.
                    runMain {
                        downloadResult(result)
                    }
                }

            })
        } else {
            cancelDownloadTask()
            ToastUtils.showLong(R.string.diag_common_network_unavailable)
        }
    }

    /**
     * Maps a local or server code to a dialog state and message; failure codes mostly switch to
     * the failed state and then replace its message with "N" plus the code on the first line.
     */
    fun downloadResult(result: String) {
        // 请求失败时，网络可用则重新下载，最多3次
        if ("-1" == result) {
            if (dowmFile != null) {
                // 如果文件下载不完整，则删除当前文件
                if (dowmFile!!.exists()) {
                    // The partial file is removed before any retry, because startDownLoad only
                    // writes when the target file does not yet exist.
                    dowmFile!!.delete()
                }
            }
            // A download cancelled by button B is not retried.
            if (downloadtask?.isCanceled() == true) return
            // 网络是否可用
            if (NetworkUtils.isConnected()) {
                // 是否重试小于3次
                if (count < 3) {
                    // startDownLoad already switches to the in-download state, so the changeDialog
                    // call that follows only repeats it; count goes up after the new request is
                    // enqueued.
                    startDownLoad()
                    changeDialog(Dialog_STATE_IN_DOWNLOAD)
                    count++
                } else {
                    // After three retries the fourth "-1" ends the flow: the call is cancelled,
                    // this dialog closes, and a MessageDialog sends "ff" when it is dismissed.
                    cancelDownloadTask()
                    dismiss()
                    object : MessageDialog(mContext) {
                        override fun dismiss() {
                            super.dismiss()
                            mCallback.SendFeedbackMessage("75", "ff", 3)
                        }
                    }.show(
                        R.string.diag_onlineprograming_tip_down,
                        R.string.diag_common_network_error
                    )
                }
            } else {
                // With no connection there is no retry at all, whatever count is.
                cancelDownloadTask()
                dismiss()
                object : MessageDialog(mContext) {
                    override fun dismiss() {
                        super.dismiss()
                        mCallback.SendFeedbackMessage("75", "ff", 3)
                    }
                }.show(
                    R.string.diag_onlineprograming_tip_down,
                    R.string.diag_common_network_error
                )
            }
        } else if ("0" == result || "1" == result) {
            if ("1" == result) {
                ToastUtils.showShort(R.string.diag_online_use_on_trial)
            }
            // Shows the success-download layout; pressing A there calls downloadConfirm.
            downloadFinished()
        } else if ("405" == result) {
            changeDialog(Dialog_STATE_FAIL_DOWNLOAD)
            // Replaces the message downloadFailed just set; trimIndent drops the shared indent and
            // the blank first and last lines, giving for example "N405" and then the text on the
            // next line.
            setMessage(
                """
                N$result
                ${mContext.resources.getString(R.string.diag_onlineprograming_tip_filenull_downfail)}
                """.trimIndent()
            )
        } else if ("2" == result) {
            // Code "2" only removes the file and leaves the state and message as they were.
            if (dowmFile != null) {
                if (dowmFile!!.exists()) {
                    dowmFile!!.delete()
                }
            }
        } else if ("402" == result) {
            changeDialog(Dialog_STATE_FAIL_DOWNLOAD)
            setMessage(
                """
                N$result
                ${mContext.resources.getString(R.string.diag_onlineprograming_tip_network_downfail)}
                """.trimIndent()
            )
        } else if ("401" == result) {
            changeDialog(Dialog_STATE_FAIL_DOWNLOAD)
            setMessage(
                """
                N$result
                ${mContext.resources.getString(R.string.diag_onlineprograming_tip_network_downfail)}
                """.trimIndent()
            )
        } else if ("771" == result) {
            // Each branch from here follows the same pattern: failed state for Retry and Cancel,
            // then a message keyed to the code, such as "N771" with the cc/serial text.
            changeDialog(Dialog_STATE_FAIL_DOWNLOAD)
            setMessage(
                """
                N$result
                ${mContext.resources.getString(R.string.diag_onlineprograming_tip_cc_sn_not_match)}
                """.trimIndent()
            )
        } else if ("406" == result || "614" == result) {
            changeDialog(Dialog_STATE_FAIL_DOWNLOAD)
            setMessage(
                """
                N$result
                ${mContext.resources.getString(R.string.diag_onlineprograming_tip_requse_count_over)}
                """.trimIndent()
            )
        } else if ("615" == result) {
            changeDialog(Dialog_STATE_FAIL_DOWNLOAD)
            setMessage(
                """
                N$result
                ${mContext.resources.getString(R.string.diag_onlineprograming_tip_clock_count_over)}
                """.trimIndent()
            )
        } else if ("616" == result) {
            changeDialog(Dialog_STATE_FAIL_DOWNLOAD)
            setMessage(
                """
                N$result
                ${mContext.resources.getString(R.string.diag_onlineprograming_tip_ctr_ip)}
                """.trimIndent()
            )
        } else if ("-10" == result) {
            changeDialog(Dialog_STATE_FAIL_DOWNLOAD)
            setMessage(
                """
                N$result
                ${mContext.resources.getString(R.string.diag_feedback_error_tips_658)}
                """.trimIndent()
            )
        } else if ("800" == result) {
            // The detail state shows both buttons; A dismisses and sends "ff", and B goes through
            // doningBClick.
            changeDialog(Dialog_STATE_FAIL_NEED_DETAIL)
            setMessage(
                """
                N$result
                ${mContext.resources.getString(R.string.diag_onlineprograming_tip_need_buy_no_mall)}
                """.trimIndent()
            )
        } else if ("812" == result || "822" == result) {
            changeDialog(Dialog_STATE_FAIL_DOWNLOAD)
            // Starts from the 812 text, so the first if only reassigns the same value and 822 is
            // the only case that changes it.
            var msgID = R.string.diag_onlineprograming_tip_812_no_mall
            if (result == "812") {
                msgID = R.string.diag_onlineprograming_tip_812_no_mall
            } else if (result == "822") {
                msgID = R.string.diag_onlineprograming_tip_822_no_mall
            }
            setMessage(
                """
                N$result
                ${mContext.resources.getString(msgID)}
                """.trimIndent()
            )
        } else if ("820" == result || "821" == result) {
            // The need-buy state shows only A, which dismisses and sends "ff".
            changeDialog(Dialog_STATE_FAIL_NEED_BUY)
            // The initial value is replaced in both cases this branch accepts, since only "820"
            // and "821" reach it.
            var msgID = R.string.diag_onlineprograming_tip_need_buy
            if (result == "820") {
                msgID = R.string.diag_onlineprograming_tip_820_no_mall
            } else if (result == "821") {
                msgID = R.string.diag_onlineprograming_tip_821_no_mall
            }
            setMessage(
                """
                N$result
                ${mContext.resources.getString(msgID)}
                """.trimIndent()
            )
        } else {
            // Unknown codes change no state, so the in-download layout stays with A hidden and B
            // visible; the message is the state text followed by diag_default_error formatted with
            // the code.
            val sTateDefault = mContext.resources.getString(R.string.diag_down_state_3)
            setMessage(
                sTateDefault + """
                ${mContext.getString(R.string.diag_default_error, result)}
                """.trimIndent()
            )
        }
    }

    /**
     * 下载完成
     */
    fun downloadFinished() {
        // Used by downloadResult for "0" and "1".
        changeDialog(Dialog_STATE_SUCCESS_DOWNLOAD)
    }

    /**
     * 下载失败
     */
    fun downloadFailed() {
        // The Retry text suits onClick, where A in the failed state calls startDownLoad again.
        btnA.text = mContext.resources.getString(R.string.diag_onlineprograming_tip_retry)
        btnA.visibility = View.VISIBLE
        btnB.visibility = View.VISIBLE
        progress?.visibility = View.GONE
        setMessage(R.string.diag_onlineprograming_tip_network_downfail)
    }

    /**
     * 下载中
     *
     * @param value
     */
    fun downloading(value: Int) {
        // A is hidden during a download, so only B (cancel) can be pressed, and it routes to
        // isCancelTask in onClick.
        btnA.visibility = View.GONE
        btnB.visibility = View.VISIBLE
        progress?.visibility = (View.VISIBLE)
        setMessage(R.string.diag_onlineprograming_tip_downing)
        if (value != -1) {
            progress?.setProgress(value)
        }
    }

    /**
     * 确认提示成功
     */
    fun downloadConfirm() {
        // Reached from A in the success-download state; the success state then closes itself after
        // one second.
        changeDialog(Dialog_STATE_SUCCESS)
    }

    /**
     * 取消
     */
    fun downloadCancel() {
        // Goes through the same onClick path as a real press of btnB, including listener, dismiss,
        // cancel and "ff" feedback.
        onClick(btnB)
    }

    /**
     * 设置A按钮文字和监听
     *
     * @param resInt
     * @param mClickListener
     */
    fun setAOnClickListener(
        resInt: String?,
        isAutodimiss: Boolean,
        mClickListener: View.OnClickListener?
    ) {
        // The text and listener set here stay until a later changeDialog resets them; several
        // states set isAAutoDismiss back to false.
        btnA.setText(resInt)
        btnA.visibility = (View.VISIBLE)
        isAAutoDismiss = isAutodimiss
        mAClickListener = mClickListener
    }

    /**
     * 设置B按钮文字和监听
     *
     * @param resInt
     * @param mClickListener
     */
    fun setBOnClickListener(
        resInt: String?,
        isAutodimiss: Boolean,
        mClickListener: View.OnClickListener?
    ) {
        // The flag set here stays until replaced; no changeDialog state resets isBAutoDismiss.
        btnB.setText(resInt)
        btnB.visibility = (View.VISIBLE)
        isBAutoDismiss = isAutodimiss
        mBClickListener = mClickListener
    }


    /**
     * Common press handling (listener, optional dismiss) runs first, then the per-state action
     * reads state as it stands at that moment.
     */
    override fun onClick(v: View) {
        val id = v.id
        // button_1 is handled as A; states without an action here only get what doningAClick does.
        if (id == R.id.button_1) {
            doningAClick(v)
            when (state) {
                Dialog_STATE_LOGIN -> {
                }
                // Both purchase states dismiss themselves here because their changeDialog branch
                // set isAAutoDismiss to false.
                Dialog_STATE_FAIL_NEED_BUY -> {
                    dismiss()
                    mCallback.SendFeedbackMessage("75", "ff", 3)
                }
                Dialog_STATE_FAIL_NEED_DETAIL -> {
                    dismiss()
                    mCallback.SendFeedbackMessage("75", "ff", 3)
                }
                // Start and Retry both re-enter startDownLoad, which rechecks the connection.
                Dialog_STATE_BEFORE_DOWNLOAD ->
                    startDownLoad()
                Dialog_STATE_IN_DOWNLOAD -> {
                }
                Dialog_STATE_FAIL_DOWNLOAD ->
                    startDownLoad()
                Dialog_STATE_SUCCESS_DOWNLOAD ->
                    downloadConfirm()
                Dialog_STATE_SUCCESS -> {
                }
            }
        } else if (id == R.id.button_3) {
            // doningBClick has already cancelled the call and sent "ff" before the state-specific
            // action below.
            doningBClick(v)
            when (state) {
                Dialog_STATE_LOGIN -> {
                }
                Dialog_STATE_BEFORE_DOWNLOAD -> {
                }
                // The dialog returns to the failed state when a download task was set and has
                // been cancelled.
                Dialog_STATE_IN_DOWNLOAD ->
                    if (isCancelTask()) {
                        // After a cancel, the failure callback gives "-1" and downloadResult
                        // returns early because the call reports cancelled, so this failed layout
                        // stays.
                        changeDialog(Dialog_STATE_FAIL_DOWNLOAD)
                    }
                Dialog_STATE_FAIL_DOWNLOAD -> {
                }
                Dialog_STATE_SUCCESS_DOWNLOAD -> {
                }
                Dialog_STATE_SUCCESS -> {
                }
            }
        }
    }

    /**
     * The progress bar is the dialog's whole content view; it starts hidden and is shown by the
     * in-download layout.
     */
    override fun createContentView(): View {
        progress = DownloadProgress(mContext)
        progress!!.visibility = View.GONE
        progress!!.setState(1)
        progress!!.setButtonRadius(5f)
        return progress as DownloadProgress
    }

    /**
     * The custom listener always runs before the optional dismiss, so it sees the dialog still
     * showing.
     */
    fun doningAClick(v: View) {
        if (mAClickListener != null) {
            mAClickListener!!.onClick(v)
        }
        if (isAAutoDismiss) {
            dismiss()
        }
    }

    /**
     * Every press of button B ends with feedback "75"/"ff", whatever the state. isCancelTask
     * cancels a running download here.
     */
    fun doningBClick(v: View) {
        // Same order as for A: custom listener, optional dismiss, then cancel and feedback.
        if (mBClickListener != null) {
            mBClickListener!!.onClick(v)
        }
        if (isBAutoDismiss) {
            dismiss()
        }
        isCancelTask()
        mCallback.SendFeedbackMessage("75", "ff", 3)
    }

    private fun setAttributesData2Progressbar() {
    }

    //**** 取消会话****/
    private fun cancelDownloadTask() {
        // Cancelling the call makes OkHttp deliver a failure, which reaches downloadResult as
        // "-1".
        if (downloadtask != null) {
            downloadtask?.cancel()
        }
        // Removes the file of the current attempt, complete or not.
        FileUtils.delete(dowmFile)
    }

    /**
     * Returns false when no task is set. Otherwise the download request is cancelled and true is
     * returned.
     */
    private fun isCancelTask(): Boolean {
        // Gives false when no request has been enqueued yet, for example on a press of B before
        // any download.
        var isCancel = false
        if (downloadtask != null) {
            downloadtask!!.cancel()
            isCancel = downloadtask!!.isCanceled()
        }
        return isCancel
    }

    /**
     * Only forwards to the base dismiss; the anonymous MessageDialogs and the timers rely on
     * dismiss for their side effects.
     */
    override fun dismiss() {
        super.dismiss()
    }
}
