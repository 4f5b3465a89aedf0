/*
 * Builds a vertical stack of horizontal rows of clickable icon-and-label cells from HomeItem
 * values. setHomeItem checks that the per-row counts add up to the item count, then walks the list
 * once in order and fills each row. Each cell reads the listener field when it is clicked, so the
 * listener may be set before or after the items.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.evtavo.baisc.R

import me.jessyan.autosize.utils.AutoSizeUtils

class HomeItemViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private var mHomeItemClickListener: OnHomeItemClickListener? = null


    /**
     * Right padding for each row, converted from 1dp to pixels.
     */
    private var itemSpace = AutoSizeUtils.dp2px(context,1f)
    /**
     * Zero width with weight 1 splits a row's width equally among its cells; the row params split
     * height the same way.
     */
    private val itemParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
    private val rowParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f)

    init {
        orientation = VERTICAL
    }

    private fun buildItemView(homeItem: HomeItem): View {
        val homeItemView = inflate(context, R.layout.base_home_item_view, null)
        val icon = homeItemView.findViewById<ImageView>(R.id.iv_home_icon)
        val name = homeItemView.findViewById<TextView>(R.id.tv_home_name)
        Glide.with(context).load(homeItem.drawableId).into(icon)
        name.text = context.getString(homeItem.nameId)
        homeItemView?.setOnClickListener {
            mHomeItemClickListener?.onItemClick(homeItem)
        }
        return homeItemView
    }

    /**
     * Lays the items out in rows; each entry of [rowCountArray] is the number of items in that row.
     */
    @Throws(Exception::class)
    fun setHomeItem(homeItemList: List<HomeItem>, rowCountArray: ArrayList<Int>) {
        // Example: counts [3,2] add up to 5, so exactly 5 items are needed; any other size throws
        // before a view is added.
        var numberCount = 0
        rowCountArray.forEach { row ->
            numberCount += row
        }
        if (numberCount != homeItemList.size) {
            throw Exception("Item数量与分组数量不一致")
        }
        val rowCount = rowCountArray.size
        // Shared across rows, so in that example row 0 gets items 0-2 and row 1 gets items 3-4.
        var itemIndex = 0
        for (index in 0 until rowCount) {
            val linear = LinearLayout(context)
            linear.orientation = HORIZONTAL
            linear.layoutParams = rowParams
            linear.setPadding(0,0,itemSpace,0)
            for (i in 0 until rowCountArray[index]) {
                linear.addView(buildItemView(homeItemList[itemIndex]),itemParams)
                itemIndex++
            }
            // Rows are added after any children already present; none are removed first.
            this.addView(linear)
        }
    }

    fun setOnHomeItemClickListener(listener: OnHomeItemClickListener) {
        this.mHomeItemClickListener = listener
    }

    interface OnHomeItemClickListener {
        fun onItemClick(itemData: HomeItem?)
    }
}
