/*
 * A stateless singleton function object: each invoke sets the width, edge visibility and
 * orientation on the decoration it is given, so it can configure any number of lists.
 */
package com.evtavo.diagnosebase.ui.systopology

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Grid decoration with a divider of 10 on every side, outer edges included.
 */
internal object CalibrationFunctionChildListDivider : Lambda<Unit>(1),
    Function1<DefaultDecoration, Unit> {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(10)
        divider.includeVisible = true
        // GRID orientation spaces items both between rows and between columns.
        divider.orientation = DividerOrientation.GRID
    }
}
