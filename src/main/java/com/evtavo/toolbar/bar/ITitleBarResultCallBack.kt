/*
 * Receives title-bar events: touches, item clicks with an optional index, tab clicks, and
 * preset-button clicks.
 */
package com.evtavo.toolbar.bar

/**
 * @description  tittle回调，返回的数据是点击tittle后 输出的数据
 */
interface ITitleBarResultCallBack {
    fun onTouch(title: String?, cmd: String?, event: Int)
    fun onItemClick(title: String, index: Int=-1)
    fun onDiagItemClick(title: String?, cmd: String?)
    fun onCommonClick(res: Int, btn: CommonBtn)
}
