/*
 * A bottom loading popup showing a Lottie animation with an optional message. Whether msg is set
 * before creation decides the layout. With no message, the text view is hidden and the animation
 * gets equal side and bottom margins. updateMsg can change the text afterwards. The close icon
 * appears only when closeVisible is set before creation. A ViewFitUtil callback is added with the
 * content and removed in onDestroy.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene

class BottomLoadDialog(context: Context) : BottomPopupView(context) {

    private var msg: String? = null

    fun setMsg(resId: Int): BottomLoadDialog {
        msg = context.getString(resId)
        return this
    }

    /**
     * Before the content exists, findViewById yields null and only the stored text changes, so
     * onCreate picks it up later. If the popup was created without a message, the view stays GONE
     * and the new text is not seen.
     */
    fun updateMsg(msg: String) {
        this.msg = msg
        findViewById<TextView>(R.id.msg)?.text = msg
    }

    fun updateMsg(resId: Int) {
        updateMsg(context.getString(resId))
    }

    override fun getImplLayoutId() = R.layout.layout_bottom_load_dialog
    private var fitCallback: ViewFitUtil.FitCallback? = null
    /**
     * closeVisible and onCloseClickListener are read only in onCreate, so they must be set before
     * showing.
     */
    var closeVisible: Boolean = false
    var onCloseClickListener: View.OnClickListener? = null
    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        fitCallback = object : ViewFitUtil.FitCallback(bottomPopupContainer.getChildAt(0)) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        val tvMsg = findViewById<TextView>(R.id.msg)
        val pbLoading = findViewById<LottieAnimationView>(R.id.pb)
        if (msg == null) {
            tvMsg?.visibility = View.GONE
            pbLoading?.run {
                // The cast requires the animation's parent in the layout to be a RelativeLayout.
                // The top margin is left unchanged.
                val rlp = this.layoutParams as RelativeLayout.LayoutParams
                val margin = resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_40x)
                rlp.leftMargin = margin
                rlp.rightMargin = margin
                rlp.bottomMargin = margin
                this.layoutParams = rlp
            }
        } else {
            tvMsg.text = msg
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)

        // When false, the close view keeps its layout visibility and gets no listener.
        if (closeVisible) {
            val ivClose = findViewById<View>(R.id.iv_close)
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener(onCloseClickListener)
        }
    }
}
