/*
 * Fills each adapter_function_support row from a DatasBean, with one of two field sets chosen by
 * the global flag ParamConst.isShowResetData. When the flag is set, the row shows make, model and
 * modelYear. Otherwise it shows system, function and subFunction.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.home.R
import com.belrelix.dollarfix.df51.home.scene.coverage.coverage.ModelPageBean
import com.evtavo.diagnosebase.utils.ParamConst

class FunctionSupportAdapter:
    BaseQuickAdapter<ModelPageBean.ResultBean.DatasBean, BaseViewHolder>(R.layout.adapter_function_support) {
    override fun convert(holder: BaseViewHolder, item: ModelPageBean.ResultBean.DatasBean) {
        // The flag is read on every bind, so rows bound after it changes show the other field set.
        holder.setText(R.id.tv_system, if (ParamConst.isShowResetData) item.make else item.system)
        holder.setText(R.id.tv_function, if (ParamConst.isShowResetData) item.model else item.function)
        holder.setText(R.id.tv_subfunction, if (ParamConst.isShowResetData) item.modelYear else item.subFunction)

    }
}
