/*
 * Room stores a RepairState as its state Int and restores it by scanning the constants, giving
 * UNDEFINED for unmatched values.
 */
package com.evtavo.baisc.db.converter

import androidx.room.TypeConverter
import com.evtavo.baisc.api.thinkfile.enums.RepairState

class RepairStateConverter {
    @TypeConverter
    fun revertDate(value: Int): RepairState {
        for (repairState in RepairState.values()) {
            // If two constants share a state, the first declared one wins.
            if (value == repairState.state) {
                return repairState
            }
        }
        return RepairState.UNDEFINED
    }

    @TypeConverter
    fun converterDate(value: RepairState): Int {
        return value.state
    }
}
