/*
 * Scene that returns layout id 0 and does nothing during data or view setup.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import com.evtavo.diagnosebase.basic.ui.BaseScene

class InformationShowFragment : BaseScene() {

    override fun getLayoutId(): Int  = 0

    override fun initData(bundle: Bundle?) {
    }

    override fun initView() {
    }
}
