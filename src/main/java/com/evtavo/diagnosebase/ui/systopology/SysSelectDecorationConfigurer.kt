/*
 * Sets up the list's divider with a spacing of 10, shown at the outer edges too and laid out as a
 * grid.
 */
package com.evtavo.diagnosebase.ui.systopology

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

internal object SysSelectDecorationConfigurer : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.setDivider(10)
        divider.includeVisible = true
        divider.orientation = DividerOrientation.GRID
    }

}
