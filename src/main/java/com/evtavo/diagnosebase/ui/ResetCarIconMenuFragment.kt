/*
 * An empty scene: its layout id is zero and it sets up no views or data.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import com.evtavo.diagnosebase.basic.ui.BaseScene

class ResetCarIconMenuFragment : BaseScene() {

    override fun getLayoutId(): Int =0

    override fun initView() {
    }

    override fun initData(bundle: Bundle?) {
    }
}
