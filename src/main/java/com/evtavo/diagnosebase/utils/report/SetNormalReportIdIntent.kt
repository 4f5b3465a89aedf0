/*
 * Intent setup function that writes the given report id as the "reportId" extra.
 */
package com.evtavo.diagnosebase.utils.report

import android.content.Intent

class SetNormalReportIdIntent(private val reportId: String) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra("reportId", reportId)
    }
}
