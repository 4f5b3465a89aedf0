/*
 * Pairs a layout resource with optional ViewModel binding data and extra variables keyed by
 * binding variable ID.
 */
package com.evtavo.baisc.base.mvvm.common

import android.util.SparseArray

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel

class DataBindingConfig(
    @param:LayoutRes val layout: Int,
    val vmVariableId : Int? = null,
    val stateViewModel: ViewModel? = null
) {

    val bindingParams: SparseArray<Any> = SparseArray()

    fun addBindingParam(variableId: Int, param: Any): DataBindingConfig {
        // The first value for an ID wins: repeated calls with that ID leave it unchanged but still
        // return this for chaining.
        if (bindingParams.get(variableId) != null) {
            return this
        }
        bindingParams.put(variableId, param)
        return this
    }

}
