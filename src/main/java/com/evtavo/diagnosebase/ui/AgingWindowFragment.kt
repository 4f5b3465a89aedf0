/*
 * Shows text passed in the scene bundle under the key "ArgingContent" in one TextView.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.widget.TextView
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.tt.diagnosebases.R

class AgingWindowFragment: BaseScene() {
    private var textView: TextView? = null
    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_aging_window
    }

    /**
     * textView is only assigned in initView, so if this ran first the safe call would leave the
     * text unset. A missing key gives an empty string.
     */
    override fun initData(bundle: Bundle?) {
        bundle?.let {
            textView?.text = it.getString("ArgingContent","")
        }
    }

    override fun initView() {
        textView = findViewById(R.id.content_text)
    }
}
