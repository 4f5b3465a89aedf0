/*
 * Error callback for the multi-file download: it updates and closes the progress dialog, then
 * sends the listener an "82" feedback message.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.exception.ResponseException
import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.tt.diagnosebases.R

internal class DownloadMultiFileErrorHandler(
    private var progressDialog: DownloadMultiFileProgressDialog,
    private var listener: DiagnoseCallback?
) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        progressDialog.setState(R.string.diag_down_state_3)
        progressDialog.dismiss()
        // A response error's tag is parsed as an integer and split into two bytes, so 4660
        // (0x1234) ends the payload with 0x12 then 0x34; any other error sends an empty payload,
        // the same one the task sends on success.
        if (throwable is ResponseException) {
            // status bytes followed by the server error code (high byte, low byte)
            listener?.SendByteDataFeedbackMessage(
                "82", byteArrayOf(
                    0,
                    0,
                    0x02,
                    ((throwable.tag.toString().toInt() shr 8) and (0xFF)).toByte(),
                    (throwable.tag.toString().toInt() and (0xFF)).toByte()
                )
            )
        } else
        listener?.SendByteDataFeedbackMessage(
            "82", byteArrayOf()
        )
    }
}
