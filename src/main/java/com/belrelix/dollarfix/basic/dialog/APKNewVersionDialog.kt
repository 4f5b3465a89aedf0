/*
 * Centered popup that fills its version and description texts from data and offers an upgrade
 * button and a close icon. Only the upgrade button reaches the caller, through callback.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.api.download.bean.APKNewVersionBean
import com.evtavo.baisc.base.core.scene.BaseScene

open class APKNewVersionDialog(context: Context, var data: APKNewVersionBean.Data, private val callback: (() -> Unit)? = null) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_apk_new_version

    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvVersionName = findViewById<TextView>(R.id.tv_version_name)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvUpgradeApk = findViewById<TextView>(R.id.tv_upgrade_apk)
        tvVersionName.text = data.version
        tvContent.text = data.description
        // With no callback, the upgrade button does nothing, not even dismiss. Otherwise the popup
        // is dismissed before the callback runs.
        tvUpgradeApk.setOnClickListener {
            callback?.let {
                dismiss()
                it.invoke()
            }
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }
}
