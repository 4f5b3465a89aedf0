/*
 * A bottom popup that shows download progress, with a separate panel for a license failure; it
 * builds on XPopup's BottomPopupView. Constructor strings are kept in fields, and onCreate binds
 * the views and fills in the title, tips and bottom text. After that, callers push progress, speed
 * and state through the setters, and the retry buttons forward clicks to the registered listeners.
 * The screen is kept on from onShow until dismiss, and a ViewFitUtil callback lives from
 * addInnerContent to onDestroy.
 */
package com.belrelix.dollarfix.df51.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baseres.R

/**
 * @Description 下载dialog
 */
@SuppressLint("ViewConstructor")
class DownLoadingDialog(
    context: Context,
    bottomTips: String = "",
    var versionName: String = "",
    tips: String = "",
    title: String = "",
    var fmVersionName: String = ""
) : BottomPopupView(context) {

    /**
     * These are read only in onCreate, so changing them later does not update the views.
     */
    var titleStr: String = title
    var bottomTipsStr: String = bottomTips
    var tipsStr: String = tips

    /**
     * All view fields stay null until onCreate, so setters called earlier do nothing because of
     * the safe calls.
     */
    var tvTitle: TextView? = null
    var tvBottomTips: TextView? = null
    var ivClose: ImageView? = null
    var ivClose1: ImageView? = null
    var tvTips: TextView? = null
    var tvProgress: TextView? = null
    var tvVelocity: TextView? = null
    var progressBar: ProgressBar? = null
    var tvRetry: TextView? = null
    var tvRetry1: TextView? = null
    var rlDownload: RelativeLayout? = null
    var rlLicenseFail: RelativeLayout? = null
    private var onResultListener: OnResultListener? = null
    private var onDismissListener: OnDismissListener? = null
    private var onLicenseRetryListener: OnLicenseRetryListener? = null

    override fun getImplLayoutId(): Int {
        return com.evtavo.baisc.R.layout.dialog_downloading
    }

    /**
     * Added in addInnerContent and removed in onDestroy; the two calls must stay paired with the
     * same activity.
     */
    private var fitCallback: ViewFitUtil.FitCallback? = null
    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        // The popup content is the first child of the container, and that is the view that gets
        // fitted.
        val innerView = bottomPopupContainer.getChildAt(0)
        fitCallback = object : ViewFitUtil.FitCallback(innerView, false, false) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(com.evtavo.baisc.R.id.iv_close)
        ivClose1 = findViewById(com.evtavo.baisc.R.id.iv_close1)
        tvTitle = findViewById(com.evtavo.baisc.R.id.tv_title)
        tvTips = findViewById(com.evtavo.baisc.R.id.tv_tips)
        tvProgress = findViewById(com.evtavo.baisc.R.id.tv_progress)
        tvVelocity = findViewById(com.evtavo.baisc.R.id.tv_velocity)
        tvBottomTips = findViewById(com.evtavo.baisc.R.id.tv_bottom_tips)
        progressBar = findViewById(com.evtavo.baisc.R.id.progress_bar)
        tvRetry = findViewById(com.evtavo.baisc.R.id.tv_retry)
        tvRetry1 = findViewById(com.evtavo.baisc.R.id.tv_retry1)
        rlDownload = findViewById(com.evtavo.baisc.R.id.rl_download)
        rlLicenseFail = findViewById(com.evtavo.baisc.R.id.rl_license_fail)

        // Example: versionName "1.2" and bottomTips "FM" give "FM V1.2 " plus the oem_add_on
        // string. If both are empty and fmVersionName is "V3.0", every "V" is removed and one is
        // put back, giving "V3.0". A non-empty bottomTips with an empty versionName takes the else
        // branch, so the bare "V" still appears.
        if (versionName.isEmpty() && bottomTipsStr.isEmpty()) {
            //没有版本号参数时显示FM版本号
            if (fmVersionName.isNotEmpty()) {
                tvBottomTips?.text = "V" + fmVersionName.replace("V", "")
            }
        } else {
            //有版本号参数
            tvBottomTips?.text = "$bottomTipsStr V$versionName ${resources.getString(R.string.oem_add_on)}"
        }
        // An empty tipsStr leaves the layout's own text in place.
        if (tipsStr.isNotEmpty()) {
            tvTips?.text = tipsStr
        }
        tvTitle?.text = if (titleStr.isEmpty()) {
            context.getString(R.string.downloading)
        } else {
            titleStr
        }
        // Only state 0 is sent from this dialog.
        tvRetry?.setOnClickListener {
            onResultListener?.onResult(0)
        }
        tvRetry1?.setOnClickListener {
            onLicenseRetryListener?.onRetry()
        }
        // Applies the default color, or one passed to setProgressColor before the views existed.
        setProgressColor(colorId)
        ivClose?.setOnClickListener {
            dismiss()
        }
        ivClose1?.setOnClickListener {
            dismiss()
        }
        // Resets the navigation bar color for the popup's host window.
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }

    /**
     * Kept in a field so that a color set before onCreate can be applied once the progress bar is
     * bound.
     */
    private var colorId: Int = R.color.bg_color_1CD6B1

    /**
     * Expects the progress drawable to be a LayerDrawable with at least three layers; layer 2 is
     * tinted with SRC_IN, which keeps its shape and replaces its color.
     */
    fun setProgressColor(colorId: Int) {
        this.colorId = colorId
        progressBar?.apply {
            val rotateDrawable =
                (progressDrawable as LayerDrawable).getDrawable(2)
            rotateDrawable.setColorFilter(
                this@DownLoadingDialog.resources.getColor(colorId),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun setTitle(text: String) {
        tvTitle?.text = text
    }

    fun setTitle(text: Int) {
        tvTitle?.text = this.resources.getString(text)
    }

    fun setTips(text: Int) {
        tvTips?.text = this.resources.getString(text)
    }

    fun setProgressStr(progress: String) {
        tvProgress?.text = progress
    }

    fun setVelocity(velocity: String) {
        tvVelocity?.text = velocity
    }

    fun setBottomTips(tips: String) {
        tvBottomTips?.text = tips
    }

    fun setProgress(progress: Int) {
        progressBar?.progress = progress
    }

    /**
     * The download panel and the failure panel are shown one at a time.
     */
    fun setLicenseFail(isFail: Boolean) {
        rlDownload?.visibility = if (isFail) View.GONE else View.VISIBLE
        rlLicenseFail?.visibility = if (isFail) View.VISIBLE else View.GONE
    }

    /**
     * When isCancel is true, the icon takes the dialog's own current visibility instead of a fixed
     * VISIBLE.
     */
    fun setIvCloseCancel(isCancel: Boolean) {
        if (isCancel) {
            ivClose?.visibility = visibility
        } else {
            ivClose?.visibility = View.GONE
        }
        ivClose?.isClickable = isCancel
        ivClose?.isEnabled = isCancel
    }

    /**
     * The listener runs after the base class has finished its dismiss handling.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismissListener?.onDismiss()
    }

    fun isShowRetry(isShow: Boolean) {
        tvRetry?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setOnResultListener(onResultListener: OnResultListener) {
        this.onResultListener = onResultListener
    }

    /**
     * Keeps the screen on while the download is visible.
     */
    override fun onShow() {
        super.onShow()
        this.keepScreenOn = true
    }

    /**
     * Clears the flag set in onShow.
     */
    override fun dismiss() {
        super.dismiss()
        this.keepScreenOn = false
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    fun setOnLicenseRetryListener(onLicenseRetryListener: OnLicenseRetryListener) {
        this.onLicenseRetryListener = onLicenseRetryListener
    }


    /**
     * callbackState receives 0 from the retry button.
     */
    fun interface OnResultListener {
        fun onResult(callbackState: Int)
    }

    fun interface OnDismissListener {
        fun onDismiss()
    }

    fun interface OnLicenseRetryListener {
        fun onRetry()
    }
}
