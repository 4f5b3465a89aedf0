/*
 * Each function only forwards to the LifecycleOwner extension of the same name and returns its
 * result, so behaviour and call order follow those extensions.
 */
package com.evtavo.baisc.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/*
 * The loading popup functions of LoadingUtilsKt, called with the owner as the first argument.
 */

fun initLoading(owner: LifecycleOwner, context: Context) = owner.initLoading(context)

fun destroyLoading(owner: LifecycleOwner) = owner.destroyLoading()

fun showLoading(owner: LifecycleOwner) = owner.showLoading()

fun hideLoading(owner: LifecycleOwner) = owner.hideLoading()
