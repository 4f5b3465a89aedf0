/*
 * Row click callback for the system list: it reads the clicked row's bean and passes its systemID
 * to the fragment's onEnterSystemBtnClick, ignoring position.
 */
package com.evtavo.diagnosebase.ui.systopology

import com.renvenix.diagnosemodule.bean.SysListTopViewData.BasicSysListTopSystemInfoBean
import com.drake.brv.BindingAdapter

internal class SysSelectClickHandler(
    private val fragment: AdasSysListTopViewFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        fragment.onEnterSystemBtnClick(onClick.getModel<BasicSysListTopSystemInfoBean>().systemID)
    }

}
