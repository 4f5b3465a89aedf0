/*
 * A bottom popup that shows Bluetooth firmware repair progress through a title, a tips line,
 * progress text and a progress bar, with retry and close controls. The views are found only in
 * onCreate, so the setters do nothing until then. A fit callback is added when the inner content
 * is attached and removed in onDestroy. The screen is kept on from onShow until dismiss.
 */
package com.belrelix.dollarfix.df51.home.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene

class BluetoothFirmwareFixDialog(context: Context, title: String = "") : BottomPopupView(context) {
    var titleStr = title
    var tvTitle: TextView? = null
    var tvTips: TextView? = null
    var tvProgress: TextView? = null
    var progressBar: ProgressBar? = null
    var tvRetry: TextView? = null
    var ivClose: ImageView? = null
    private var onResultListener: OnResultListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bluetooth_firmware_fix
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(
            activity,
            fitCallback
        )
    }

    override fun addInnerContent() {
        super.addInnerContent()
        val childAt = bottomPopupContainer.getChildAt(0)

        // Wraps the popup's first content child. onDestroy removes this same instance, so the
        // field must not be replaced while the popup lives.
        fitCallback = object : ViewFitUtil.FitCallback(childAt, false, false, false, false) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        tvTitle = findViewById(R.id.tv_title)
        tvTips = findViewById(R.id.tv_tips)
        tvProgress = findViewById(R.id.tv_progress)
        progressBar = findViewById(R.id.progress_bar)
        tvRetry = findViewById(R.id.tv_retry)

        // An empty title, which is the constructor default, falls back to the repairing string
        // resource.
        tvTitle?.setText(if (titleStr.isEmpty()) context.getString(com.evtavo.baseres.R.string.repairing) else titleStr)
        tvTips?.visibility = View.VISIBLE
        tvRetry?.setOnClickListener {
            // Retry does nothing without a listener. With one, it shows the popup again and
            // reports state 0.
            if (onResultListener != null) {
                this.show()
                onResultListener?.onResult(0)
            }
        }
        ivClose?.setOnClickListener {
            dismiss()
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }

    fun setTips(text: String) {
    }

    fun setTips(text: Int) {
    }

    fun setTitle(text: String) {
        tvTitle?.text = text
    }

    fun setTitle(text: Int) {
        tvTitle?.text = resources.getString(text)
    }

    fun setProgressStr(progress: String) {
        tvProgress?.text = progress
    }

    fun setProgress(progress: Int) {
        progressBar?.progress = progress
    }

    fun setOnResultListener(onResultListener: OnResultListener) {
        this.onResultListener = onResultListener
    }

    /**
     * When true, the close icon takes the popup's own current visibility rather than being forced
     * VISIBLE. When false, it is hidden and cannot be clicked.
     */
    fun setIvCloseCancel(isCancel: Boolean) {
        if (isCancel) {
            ivClose?.visibility = this.visibility
        } else {
            ivClose?.visibility = View.GONE
        }
        ivClose?.isClickable = isCancel
        ivClose?.isEnabled = isCancel
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    fun isShowRetry(isShow: Boolean) {
        // The close icon and the retry text are shown or hidden together, and this overrides any
        // earlier setIvCloseCancel visibility.
        ivClose?.visibility = if (isShow) View.VISIBLE else View.GONE
        tvRetry?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onShow() {
        super.onShow()
        // Paired with setKeepScreenOn(false) in dismiss, so the screen can sleep again once the
        // popup closes.
        setKeepScreenOn(true)
    }

    override fun dismiss() {
        super.dismiss()
        setKeepScreenOn(false)
    }

    interface OnResultListener {
        fun onResult(callbackState: Int)
    }
}
