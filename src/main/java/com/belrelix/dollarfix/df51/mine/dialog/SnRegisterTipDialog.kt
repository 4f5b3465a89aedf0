/*
 * Bottom popup that shows the given text in tv_message. Either the close icon or the sure button
 * dismisses it, and neither path calls back into the caller.
 */
package com.belrelix.dollarfix.df51.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.belrelix.dollarfix.df51.mine.R
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class SnRegisterTipDialog(context: Context, var text: String) :
    BottomPopupView(context) {


    interface ClickSureListener {
        fun click(sn: String)
    }


    protected override fun getImplLayoutId(): Int {
        return R.layout.sn_regist_tip_layout
    }

    override fun onCreate() {
        super.onCreate()
        setView()
        setClick()

        var view = findViewById<TextView>(R.id.bt_sure)
        var tv_tip= findViewById<TextView>(R.id.tv_message)
        // The text is copied into the view once, in onCreate. Assigning the text property
        // afterwards does not refresh what is shown.
        tv_tip.text=text

        view.setOnClickListener {
            dismiss()
        }

    }

    private fun setClick() {
        var ivclose = findViewById<ImageView>(R.id.iv_close)
        ivclose.setOnClickListener { // 关闭弹窗
            dismiss()
        }

    }

    private fun setView() {

    }


}
