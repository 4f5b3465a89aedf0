/*
 * Fills a tag item view by writing the tag's hashtagsName into its tv_info TextView, leaving the
 * Int argument unused.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.view.View
import android.widget.TextView
import com.example.home_bbs_module.bean.TagData
import com.evtavo.home_bbs.R

object TagFlowItemRenderer : (View, TagData, Int) -> Unit {
    override fun invoke(layout: View, item: TagData, i: Int) {
        val txTitle = layout.findViewById<TextView>(R.id.tv_info)
        txTitle.text = item.hashtagsName
    }
}
