package com.evtavo.toolbar.bar

import androidx.annotation.IntDef

/**
 * @ClassName ToolbarTypeEnum
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(ToolbarType.MUCAR,  ToolbarType.TOOL_PRO)
annotation class ToolbarTypeEnum()
