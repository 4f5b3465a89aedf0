/*
 * ObservableField notifies only when set receives a different reference, so this class adds the
 * missing notification when the same reference comes back.
 */
package com.evtavo.baisc.base.mvvm.common

import androidx.databinding.ObservableField

/**
 * Observable state field for data binding. Setting the value it already holds still notifies, so
 * a view that changed itself is set back to the state.
 */
open class State<T>(value: T) : ObservableField<T>(value) {

    override fun set(value: T?) {
        val isUnChanged = get() === value
        super.set(value)
        if (isUnChanged) {
            notifyChange()
        }
    }
}
