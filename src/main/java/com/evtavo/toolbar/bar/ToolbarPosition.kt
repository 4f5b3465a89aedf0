package com.evtavo.toolbar.bar

/**
 * @ClassName ToolbarPosition
 * @Description 方位选择
 */
enum class ToolbarPosition {
    /**
     * Names the area of the bar where a custom view is added.
     */
    LEFT,TOP,CENTER,RIGHT,BOTTOM
}
