/*
 * Configures the health report list decoration with a divider of 10 and includeVisible enabled,
 * leaving orientation at its default.
 */
package com.evtavo.diagnosebase.ui.systopology

import com.drake.brv.DefaultDecoration
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object HealthReportListDivider : Lambda<Unit>(1), Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(10)
        divider.includeVisible = true
    }
}
