/*
 * Carries required permissions, an optional callback told whether all were granted, and force
 * defaulting true.
 */
package com.belrelix.dollarfix.basic.event.permission

import com.belrelix.dollarfix.basic.event.Event

class PermissionEvent(
    val callback: ((isAllGranted:Boolean) -> Unit)? = null,
    val permissions: Array<String>,
    val force: Boolean = true,
) : Event()
