/*
 * Full-screen alert that blinks its top view, shows a title and message from string resources, and
 * closes itself three seconds after showing unless dismissed sooner. Text set before the views
 * exist is kept in fields and applied in onCreate. onShow starts the blink and the timer, and
 * onDismiss stops both and then calls dismissCallback.
 */
package com.belrelix.dollarfix.basic.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.impl.FullScreenPopupView
import com.evtavo.baisc.R

class AlarmDialog(context: Context, private val dismissCallback: () -> Unit): FullScreenPopupView(context) {
    private val mainHander: Handler = Handler(Looper.getMainLooper())
    private var topAlarm: View? = null
    private var objectAnimator: ObjectAnimator? = null
    private var titleText: String? = null
    private var msgText: String? = null
    private var titleView: TextView? = null
    private var msgView: TextView? = null

    /**
     * Stores the text so onCreate can apply it if the view is not bound yet, and returns this for
     * chaining.
     */
    fun setTitle(resId: Int): AlarmDialog {
        titleText = context.getString(resId)
        titleView?.text = titleText
        return this
    }


    fun setMsg(resId: Int): AlarmDialog {
        msgText = context.getString(resId)
        msgView?.text = msgText
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_alarm
    }

    override fun onCreate() {
        // 根据UI的设计尺寸,重新初始化屏幕适配工具
        ViewFitUtil().init(hostWindow).fit(hostWindow.decorView)
        super.onCreate()
        titleView = findViewById<TextView>(R.id.title)
        msgView = findViewById<TextView>(R.id.msg)
        titleText?.let {
            titleView?.text = it
        }
        msgText?.let {
            msgView?.text = it
        }
        topAlarm = contentView.findViewById(R.id.top_alarm)
        // Fades from opaque to transparent over 1000 ms and restarts forever, so the view blinks
        // once per second until onDismiss cancels it.
        objectAnimator = ObjectAnimator.ofFloat(topAlarm, "alpha", 1f, 0f)
        objectAnimator?.run {
            setAutoCancel(false)
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            duration = 1000
        }
    }

    override fun onShow() {
        super.onShow()
        objectAnimator?.start()
        mainHander.postDelayed(task, 3000L)
    }

    override fun onDismiss() {
        super.onDismiss()
        objectAnimator?.cancel()
        // Removing the pending timer after a manual close keeps a delayed dismiss from staying
        // queued. dismissCallback runs for both timed and manual closes.
        mainHander.removeCallbacks(task)
        dismissCallback.invoke()
    }

    private val task = Runnable {
        if (isShow) {
            dismiss()
        }
    }
}
