package com.evtavo.baisc.base.mvvm.common

import androidx.lifecycle.ViewModel

/**
 * 基于 Android X ViewModel 的状态持有者基类
 */
open class StateHolder : ViewModel() {
}
