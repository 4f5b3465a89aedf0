/*
 * A contract for loading data and registering event handlers.
 */
package com.evtavo.baisc.base.core.interfaces

interface InitDataInterface{
    fun initData()
    fun initEvent()
}
