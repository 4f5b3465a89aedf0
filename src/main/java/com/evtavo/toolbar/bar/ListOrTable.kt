package com.evtavo.toolbar.bar

/**
 * @ClassName ListOrTable
 * @Description 切换表格或列表-在底部标签栈控制列表显示与否
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ListOrTable()
