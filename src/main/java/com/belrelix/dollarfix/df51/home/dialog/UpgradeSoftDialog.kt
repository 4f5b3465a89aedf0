/*
 * Bottom sheet for a software upgrade screen that inflates its layout and caches each of its views
 * into public nullable fields during onCreate. Callers fill in text, progress and retry handling
 * themselves, using those fields and the stored strings and listener. The fields stay null until
 * onCreate has run, so they must be read only after the popup is shown. View fitting follows the
 * same pairing as the other dialogs: the callback is added in addInnerContent and removed in
 * onDestroy.
 */
package com.belrelix.dollarfix.df51.home.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R

class UpgradeSoftDialog(
    context: Context,
    bottomTips: String = "",
    var versionName: String = "",
    tips: String = ""
) : BottomPopupView(context
) {

    /**
     * The same instance is kept so onDestroy removes exactly the callback that addInnerContent
     * registered.
     */
    private var fitCallback: ViewFitUtil.FitCallback? = null

    var bottomTipsStr: String = bottomTips
    var tipsStr: String = tips

    var tvTitle: TextView? = null
    var tvTips: TextView? = null
    var tvProgress: TextView? = null
    var tvVelocity: TextView? = null
    var tvBottomTips: TextView? = null
    var tvRetry: TextView? = null

    var ivClose: ImageView? = null

    var progressBar: ProgressBar? = null

    private var onResultListener: OnResultListener? = null

    interface OnResultListener {
        fun onResult(callbackState: Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_upgrade_soft
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        // Wraps the first child of the bottom container, which is the content that
        // super.addInnerContent() has just added. The anonymous subclass overrides nothing, so
        // only the constructor arguments apply.
        fitCallback = object : ViewFitUtil.FitCallback(
            bottomPopupContainer.getChildAt(0),
            haveCutout = false
        ) {

        }
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()

        ivClose = findViewById(R.id.iv_close)
        tvTitle = findViewById(R.id.tv_title)
        tvTips = findViewById(R.id.tv_tips)
        tvProgress = findViewById(R.id.tv_progress)
        tvVelocity = findViewById(R.id.tv_velocity)
        tvBottomTips = findViewById(R.id.tv_bottom_tips)
        progressBar = findViewById(R.id.progress_bar)
        tvRetry = findViewById(R.id.tv_retry)

    }

    fun setOnResultListener(onResultListener: OnResultListener) {
        this.onResultListener = onResultListener
    }
}
