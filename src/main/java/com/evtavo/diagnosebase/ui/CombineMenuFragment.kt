/*
 * A scene that supplies only the title and expandable list layout, while its data and view hooks
 * do nothing.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.tt.diagnosebases.R

class CombineMenuFragment : BaseScene() {
    override fun getLayoutId(): Int {
        return R.layout.base_title_expand_recycleview
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {

    }
}
