/*
 * A scene with layout id 0 and empty view and data setup hooks, so it shows nothing.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import com.evtavo.diagnosebase.basic.ui.BaseScene

class VMEncodingFragment : BaseScene() {

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {

    }


    override fun initData(arguments: Bundle?) {

    }

}
