/*
 * Room stores a ThinkReportType as its constant name and restores it by an exact, case-sensitive
 * name match.
 */
package com.evtavo.baisc.db.converter

import androidx.room.TypeConverter
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType

class DiagnoseReportTypeConverter {
    @TypeConverter
    fun revertDate(value: String): ThinkReportType {
        for (reportType in ThinkReportType.values()) {
            if (value == reportType.name) {
                return reportType
            }
        }
        // Unknown names fall back to UNDEFINED instead of throwing as valueOf would.
        return ThinkReportType.UNDEFINED
    }

    @TypeConverter
    fun converterDate(value: ThinkReportType): String {
        return value.name
    }
}
