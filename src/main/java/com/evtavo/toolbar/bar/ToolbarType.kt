/*
 * Integer ids for the two toolbar variants, which ToolbarTypeEnum checks at compile time.
 */
package com.evtavo.toolbar.bar

/**
 * @ClassName ToolbarType
 */
object ToolbarType {
    const val MUCAR = 0
    const val TOOL_PRO = 1
}
