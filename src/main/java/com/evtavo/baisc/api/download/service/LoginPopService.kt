/*
 * Contract for showing a login popup within a given activity context.
 */
package com.evtavo.baisc.api.download.service

import android.content.Context

interface LoginPopService {
    fun showLoginPop(activityContext: Context)
}
