/*
 * A fixed notice in a centered popup; its single button only dismisses it.
 */
package com.example.home_bbs_module.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.home_bbs.R

/**
 * Tells the user that posting in communities is not allowed for them now; the only action closes
 * it.
 */
class PublicationIsProhibitedDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_publication_is_prohibited

    override fun onCreate() {
        super.onCreate()
        // No callback is attached, so closing the popup reports nothing back.
        findViewById<TextView>(R.id.tv_agree).setOnClickListener { dismiss() }
    }
}
