/*
 * Room stores a ThinkFileState as its constant name and restores it by an exact, case-sensitive
 * name match.
 */
package com.evtavo.baisc.db.converter

import androidx.room.TypeConverter
import com.evtavo.baisc.api.thinkfile.enums.ThinkFileState

class ThinkFileStateConverter {
    @TypeConverter
    fun revertDate(value: String): ThinkFileState {
        for (diagnoseReportState in ThinkFileState.values()) {
            if (value == diagnoseReportState.name) {
                return diagnoseReportState
            }
        }
        // A stored name that matches no constant maps to UNDEFINED rather than failing the read.
        return ThinkFileState.UNDEFINED
    }

    @TypeConverter
    fun converterDate(value: ThinkFileState): String {
        return value.name
    }
}
