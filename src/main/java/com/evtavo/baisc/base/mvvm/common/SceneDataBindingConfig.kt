/*
 * Carries an existing binding with a required ViewModel variable ID, a state ViewModel and extra
 * variables keyed by variable ID.
 */
package com.evtavo.baisc.base.mvvm.common

import android.util.SparseArray

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

class SceneDataBindingConfig<VB: ViewDataBinding> @JvmOverloads constructor(
    val mBinding : VB,
    val vmVariableId : Int,
    val stateViewModel: ViewModel
) {

    val bindingParams: SparseArray<Any> = SparseArray()

    fun addBindingParam(variableId: Int, param: Any): SceneDataBindingConfig<VB> {
        // Duplicate IDs are ignored and the first stored parameter is kept, so callers can chain
        // calls without overwriting earlier values.
        if (bindingParams.get(variableId) != null) {
            return this
        }
        bindingParams.put(variableId, param)
        return this
    }

}
