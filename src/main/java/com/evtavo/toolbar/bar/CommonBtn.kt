/*
 * Describes one preset toolbar button: image, text and background resource ids, an optional bound
 * view, a tag and an Android visibility value. The ids and tag default to -1, and visibility
 * defaults to View.VISIBLE.
 */
package com.evtavo.toolbar.bar

import android.view.View

/**
 * @ClassName CommonBtn
 * @Description 公共按钮
 */
data class CommonBtn(
    var imageRes: Int = -1,
    var textRes: Int = -1,
    var backgroundRes: Int = -1,
    var view: View? = null,
    var tag: Int = -1,
    var visible: Int = View.VISIBLE
) {

    /**
     * The tags run one by one from 1000 (BACK) to 1016 (FULLSCREEN), so each preset button has its
     * own tag.
     */
    companion object{
        const val BACK = 1000
        const val SEARCH = 1001
        const val EXIT = 1002
        const val TRANSLATE = 1003
        const val UPGRADE = 1004
        const val TABLE = 1005
        const val LIST = 1006
        const val REFRESH = 1007
        const val MEASURE_SI = 1008
        const val MEASURE_BS = 1009
        const val HOME = 1010
        const val ADD = 1011
        const val ADD_ADDRESS = 1012
        const val SHARE = 1013
        const val PRINT = 1014
        const val MORE = 1015
        const val FULLSCREEN = 1016
    }

}
