/*
 * Reads the stored measurement preference and builds a dialog that lists an entity's units and
 * moves the entity's selection to the unit picked.
 */
package com.belrelix.dollarfix.basic.metric2imperial.util

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.dialog.ImperialUnitChangeDialog
import com.belrelix.dollarfix.basic.metric2imperial.entity.MeasuresEntity

object UnitUtil {

    fun isImperial(): Boolean {
        // An unset key reads as 1, so isImperial is true until another value is stored.
        return SPUtils.getInstance().getInt("Measuresion", 1) == 1;
    }

    fun buildImperialUnitChangeDialog(
        context: Context,
        measuresEntity: MeasuresEntity,
        imperialUnit: String?,
        callback: ((String) -> Unit)? = null
    ): ImperialUnitChangeDialog {
        val units = ArrayList<String>()
        for (unit in measuresEntity.units) {
            units.add(unit)
        }

        return ImperialUnitChangeDialog(context, units,
                                        measuresEntity.getSelectedUnit(imperialUnit), {
            // Only a different pick changes the selection, which notifies the entity's watchers.
            // The callback runs on every pick.
            if (measuresEntity.getSelectedUnit(null) != it) {
                val index = measuresEntity.units.indexOf(it)
                measuresEntity.select(index)
            }
            callback?.invoke(it)
        })

    }
}
