/*
 * A centred popup that asks for a whole-number alarm value, checks it against min..max and hands
 * it to a listener. Chained setters store texts and visibility flags, and onCreate copies them
 * onto the layout views once. On OK the trimmed entry must be an optionally signed integer inside
 * the range, or the msg text is shown as a toast. With imperial set, the number first goes through
 * Metric2ImperialUtil reverse using unit and metricUnit, and the callback's first value reaches
 * onOk; otherwise the raw text is passed in both value slots.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.utils.ToastUtil

class AlarmInputDialog(context: Context,private val min:Float, private val max:Float,private val unit:String,private val metricUnit:String,private val imperial:Boolean) :
    CenterPopupView(context) {

    /**
     * A text left null keeps whatever text the layout already holds, because setView only writes
     * non-null text.
     */
    private var title: String? = null
    private var msg: String? = null
    private var ok: String? = null
    private var cancel: String? = null
    private var titleVisible: Boolean = true
    private var msgVisible: Boolean = true
    private var unitVisible: Boolean = true
    private var cancelVisible: Boolean = true
    private var okVisible: Boolean = true
    private var onActionListener: OnAlarmInputActionListener? = null
    /**
     * The setters only store values that onCreate reads once, so they must run before the popup is
     * created to have any effect.
     */
    fun setTitle(resId: Int): AlarmInputDialog {
        title = context.getString(resId)
        return this
    }

    fun setMsg(resId: Int): AlarmInputDialog {
        msg = context.getString(resId)
        return this
    }
    fun setMsg(str: String): AlarmInputDialog {
        msg = str
        return this
    }
    fun setCancel(resId: Int): AlarmInputDialog {
        cancel = context.getString(resId)
        return this
    }

    fun setOk(resId: Int): AlarmInputDialog {
        ok = context.getString(resId)
        return this
    }

    fun setOnActionListener(onActionListener: OnAlarmInputActionListener): AlarmInputDialog {
        this.onActionListener = onActionListener
        return this
    }

    fun setTitleVisible(visible: Boolean): AlarmInputDialog {
        titleVisible = visible
        return this
    }
    fun setMsgVisible(visible: Boolean): AlarmInputDialog {
        msgVisible = visible
        return this
    }
    fun setUnitVisible(visible: Boolean): AlarmInputDialog {
        unitVisible = visible
        return this
    }
    fun setCancelVisible(visible: Boolean): AlarmInputDialog {
        cancelVisible = visible
        return this
    }
    fun setOkVisible(visible: Boolean): AlarmInputDialog {
        okVisible = visible
        return this
    }
    override fun getImplLayoutId() = R.layout.dialog_alarm_input

    /**
     * A hidden flag sets GONE, but a visible flag never sets VISIBLE, so a view that starts hidden
     * in the layout stays hidden.
     */
    private fun setView(target: TextView, visible: Boolean, txt: String?) {
        if (visible) {
            if (txt != null) {
                target.text = txt
            }

        } else {
            target.visibility = View.GONE
        }
    }


    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.title)
        val tvInput = findViewById<TextView>(R.id.et_input)
        val tvUnit = findViewById<TextView>(R.id.unit)
        val tvMsg = findViewById<TextView>(R.id.tv_tips)
        val tvCancel = findViewById<TextView>(R.id.cancel)
        val tvOk = findViewById<TextView>(R.id.ok)
        setView(tvTitle, titleVisible, title)
        // The unit comes from the constructor and is never null, so a visible unit view always
        // shows it.
        setView(tvUnit, unitVisible, unit)
        setView(tvMsg, msgVisible, msg)
        setView(tvCancel, cancelVisible, cancel)
        setView(tvOk, okVisible, ok)
        // The dialog is dismissed before onCancel runs.
        tvCancel.setOnClickListener {
            dismiss()
            onActionListener?.onCancel()
        }
        tvOk.setOnClickListener {
            val enteredValue = tvInput.text.toString().trim()//输入值
            //正则表达式匹配整数
            val pattern = "^[-+]?(0|[1-9]\\d*)$"
            // The && chain stops early, so toFloat runs only on text that already matched the
            // pattern. For example, with min 0 and max 100, "50" passes and "150" fails.
            val flag = enteredValue.isNotEmpty() && enteredValue.matches(pattern.toRegex()) && enteredValue.toFloat()>=min && enteredValue.toFloat()<=max
            if (flag){
                // With no listener set, this block is skipped and the dialog stays open.
                onActionListener?.apply {
                    if (imperial) {
                        // The "0" argument is passed through unchanged. onOk gets the callback's
                        // first value along with the unit and the raw entered text.
                        object : Metric2ImperialUtil() {}.reverse(enteredValue.toFloat(),unit,metricUnit,"0") { metricData, _ ->
                            onOk(imperial,metricData,unit,enteredValue)
                        }
                    } else {
                        onOk(imperial,enteredValue,unit,enteredValue)
                    }
                    dismiss()
                }
            }else{
                // Invalid input keeps the dialog open and reuses the msg text as the toast.
                ToastUtil.show(context,msg)
            }
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }
}
