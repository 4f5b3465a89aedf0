package com.evtavo.baisc.base.core.toolbar

import android.view.View
import com.evtavo.toolbar.bar.ITitleBarResultCallBack

/**
 * Contract for a title bar: exposes the bar view, its bottom divider, and one click callback for
 * the nav areas.
 */
interface ToolbarAbstract {

    // title bar
    fun getToolBar(): View

    // bottom line of title bar
    fun getNavBottomView(): View?

    // set navLeft|navRight|navCenter click callback
    fun setNavClickListener(listener: ITitleBarResultCallBack)

}
