/*
 * Bottom popup whose two buttons report the choice to listener before the popup is dismissed.
 * btn_ok passes 1 and btn_down passes 2, so the caller tells the buttons apart by that number.
 */
package com.belrelix.dollarfix.df51.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.belrelix.dollarfix.df51.mine.R
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class SnRegisterSuccessDialog(context: Context, var listener: ((Int) -> Unit)) :
    BottomPopupView(context) {

    protected override fun getImplLayoutId(): Int {
        return R.layout.sn_reigster_status_layout
    }

    override fun onCreate() {
        super.onCreate()
        var btnOk = findViewById<TextView>(R.id.btn_ok)
        var btnDown = findViewById<TextView>(R.id.btn_down)

        btnOk.setOnClickListener {
            listener(1)
            dismiss()
        }
        btnDown.setOnClickListener {
            listener(2)
            dismiss()
        }
    }


}
