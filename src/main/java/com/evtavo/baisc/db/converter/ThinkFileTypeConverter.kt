/*
 * Room stores a ThinkFileType as its constant name and reads it back by comparing each constant's
 * name with the stored text.
 */
package com.evtavo.baisc.db.converter

import androidx.room.TypeConverter
import com.evtavo.baisc.api.thinkfile.enums.ThinkFileType

class ThinkFileTypeConverter {
    @TypeConverter
    fun revertDate(value: String): ThinkFileType {
        for (diagnoseReportState in ThinkFileType.values()) {
            if (diagnoseReportState.name == value) {
                return diagnoseReportState
            }
        }
        // Unmatched or differently cased text maps to UNDEFINED instead of throwing.
        return ThinkFileType.UNDEFINED
    }

    @TypeConverter
    fun converterDate(value: ThinkFileType): String {
        return value.name
    }
}
