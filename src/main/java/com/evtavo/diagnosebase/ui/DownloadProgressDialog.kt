/*
 * A ProgressDialog whose skipDownLoad does nothing, so skip requests are ignored.
 */
package com.evtavo.diagnosebase.ui

import android.app.Activity
import com.evtavo.diagnosebase.view.ProgressDialog

class DownloadProgressDialog(activity: Activity) : ProgressDialog(activity) {
    override fun skipDownLoad(isskip: Boolean) {}
}
