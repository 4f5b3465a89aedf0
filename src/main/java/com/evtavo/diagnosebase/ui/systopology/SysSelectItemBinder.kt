/*
 * Binds a system-select cell. The title is the ADAS system name looked up from the model's
 * systemType converted to Int, and the value is the model's systemName as given.
 */
package com.evtavo.diagnosebase.ui.systopology

import android.widget.TextView
import com.renvenix.diagnosemodule.bean.SysListTopViewData.BasicSysListTopSystemInfoBean
import com.drake.brv.BindingAdapter
import com.evtavo.diagnosebase.utils.getAdasSystemNameByType
import com.evtavo.tt.diagnosebases.R

internal object SysSelectItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val tvSystemTitle = onBind.findView<TextView>(R.id.tv_system_title)
        // getModel is called here and again below; both calls read the bean bound at this holder's
        // position.
        tvSystemTitle.text = getAdasSystemNameByType(onBind.getModel<BasicSysListTopSystemInfoBean>().systemType.toInt())
        val tvSystemValue = onBind.findView<TextView>(R.id.tv_system_value)
        tvSystemValue.text = onBind.getModel<BasicSysListTopSystemInfoBean>().systemName
    }
}
