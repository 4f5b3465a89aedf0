/*
 * A bottom popup that shows a title, a scrolling wheel of strings, an OK button and a close
 * button, and reports the chosen index to a listener. onCreate finds the views and fills the wheel
 * from the list. addInnerContent registers a view-fit callback for the inner content view with the
 * host activity, and onDestroy removes that same callback.
 */
package com.belrelix.dollarfix.df51.home.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.belrelix.dollarfix.df51.mine.R
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.ui.wheel.LoopView
import com.evtavo.connect.physics.utils.MLog

/**
 * 滚轮选择
 */
class WheelDialog(
    context: Context,
    private var list:MutableList<String>,
    private val title:String = ""
) : BottomPopupView(context) {


    /**
     * Kept so the object added in addInnerContent is the one removed in onDestroy.
     */
    private var fitCallback: ViewFitUtil.FitCallback? = null

    /**
     * Null until onCreate finds the wheel, so setCurPosition has no effect before then.
     */
    private var loopView: LoopView? = null

    private var onResultListener: OnResultListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wheel
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        val innerView = bottomPopupContainer.getChildAt(0);
        fitCallback = object : ViewFitUtil.FitCallback(innerView,false,false,false,false){}
        ViewFitUtil.Helper.addCallback(activity,fitCallback)
    }


    override fun onCreate() {
        super.onCreate()
        val yearTextView: TextView = findViewById(R.id.tv_title)
        loopView = findViewById(R.id.loopView)
        val yearOkTextView: TextView = findViewById(R.id.tv_ok)
        yearTextView.text = title
        loopView?.let { loopView ->
            loopView.setItems(list)
            yearOkTextView.setOnClickListener {
                // The string is read only for the log line; the listener receives the index, not
                // the text.
                val curYear = list[loopView.selectedItem]
                onResultListener?.let { listener ->
                    MLog.e("weq", "当前选择年份---${curYear}")
                    listener.onResult(loopView.selectedItem)
                }
                // Dismisses on OK whether or not a listener was set.
                dismiss()
            }
        }
        loopView?.let {
            it.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }

        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }

        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }


    /**
     * Changes the list the click handler reads, and the wheel's items once onCreate has found the
     * wheel (before that, onCreate shows this list).
     */
    fun setList(list:MutableList<String>){
        this.list = list
        this.loopView?.setItems(list)
    }

    /**
     * 设置默认选项
     */
    fun setCurPosition(pos:Int){
        // Ignored if called before onCreate, because loopView is still null then.
        this.loopView?.setCurrentPosition(pos)
    }

    /**
     * WheelDialog的监听回调接口
     */
    interface OnResultListener {
        fun onResult(position: Int)
    }

    /**
     * 设置结果监听
     */
    fun setOnResultListener(onResultListener: OnResultListener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.onResultListener = onResultListener
    }

}
