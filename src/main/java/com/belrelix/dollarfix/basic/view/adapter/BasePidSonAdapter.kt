/*
 * An open BaseQuickAdapter over PIDV rows whose convert binds nothing, so rows stay as inflated
 * unless a subclass overrides it.
 */
package com.belrelix.dollarfix.basic.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.elm327.bean.PIDV

open class BasePidSonAdapter(layoutResId: Int) : BaseQuickAdapter<PIDV, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: PIDV) {

    }
}
