/*
 * Callbacks for key-down events and a print-state notification.
 */
package com.evtavo.diagnosebase.listenter

import android.view.KeyEvent

/**
 * 回位键心跳返回监听
 */
interface OnKeyDownListenter {

    //按键状态回调
    fun onKeyDown(keyCode:Int,event: KeyEvent):Boolean

    fun onPrintStateListenter()
}
