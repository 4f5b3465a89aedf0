/*
 * Progress dialog for multi-file downloads whose skip hook does nothing, ignoring skip requests.
 */
package com.evtavo.diagnosebase.basic.logic

import android.content.Context
import com.evtavo.diagnosebase.view.ProgressDialog

class DownloadMultiFileProgressDialog(context: Context) : ProgressDialog(context) {

    override fun skipDownLoad(isSkip: Boolean) {
    }
}
