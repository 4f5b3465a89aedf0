/*
 * Binds a centre list row by copying the model's icon and name resource ids into the row's image
 * and text views.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.df51.home.databinding.HomeCenterItemBinding
import com.drake.brv.BindingAdapter

internal object CenterItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Throws if this row's model is not a CenterAdapterBean.
        val item = holder.getModel<TabHomeScene.CenterAdapterBean>()
        holder.getBinding<HomeCenterItemBinding>().apply {
            icon.setImageResource(item.icon)
            tvName.setText(item.name)
        }

    }
}
