/*
 * Shared registry holding one LoadingPopup per LifecycleOwner for the loading extension functions.
 */
package com.evtavo.baisc.utils

import androidx.lifecycle.LifecycleOwner

internal object LoadingUtils {
    val map: MutableMap<LifecycleOwner, LoadingPopup> = HashMap()
}
