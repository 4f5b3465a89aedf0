/*
 * A contract that supplies a layout resource and its data-binding configuration.
 */
package com.evtavo.baisc.base.core.interfaces

import com.evtavo.baisc.base.mvvm.common.DataBindingConfig

interface InitLayoutDataInterface {
    fun getLayoutRes(): Int
    fun getDataBindingConfig(): DataBindingConfig
}
