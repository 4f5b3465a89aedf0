/*
 * Room keeps a FaultCodeBean list in one column as a Gson JSON array string and parses it back
 * into a mutable list.
 */
package com.evtavo.baisc.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.evtavo.baisc.api.user.bean.FaultCodeBean

class DiagnoseReportFaultCodeDataConverter {
    @TypeConverter
    fun revertDate(value: String): List<FaultCodeBean> {
        // Any parse exception, such as from malformed JSON, yields an empty list instead of
        // failing the read.
        return try {
            mutableListOf(*Gson().fromJson(value, Array<FaultCodeBean>::class.java))
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    @TypeConverter
    fun converterDate(value: List<FaultCodeBean>): String {
        return Gson().toJson(value)
    }
}
