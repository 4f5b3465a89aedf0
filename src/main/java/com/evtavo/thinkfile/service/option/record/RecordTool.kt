/*
 * Keeps a per-module log as a JSON array in a text file under external storage, and rewrites the
 * whole file on each addition.
 */
package com.evtavo.thinkfile.service.option.record

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object RecordTool {

    fun addRecord(type: String, belongModule: String, recordData: String, remark: String = "") : Boolean {
        val file = File(PathUtils.getExternalStoragePath() + "/Android/obb/record/" + belongModule + ".txt")
        // Loads the existing entries so the rewritten file keeps them; a missing or empty file
        // starts a new list.
        val recordList = getRecord(belongModule)
        val date = Date()
        // Formats the current time to the second, using the device's default locale.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val completeDate = format.format(date)
        val record = Record(type = type, belongModule = belongModule, remark = remark, recordData = recordData, recordTime = completeDate)
        recordList.add(record)
        // Overwrites the file with the full list and returns whether the write succeeded.
        return FileIOUtils.writeFileFromString(file, Gson().toJson(recordList))
    }

    fun getRecord(belongModule: String) : MutableList<Record> {
        val recordList = arrayListOf<Record>()
        val file = File(PathUtils.getExternalStoragePath() + "/Android/obb/record/" + belongModule + ".txt")
        if (FileUtils.isFileExists(file)) {
            val recordString = FileIOUtils.readFile2String(file)
            if (recordString.isNullOrEmpty()) {
                return recordList
            }
            // Expects the file to hold a JSON array of Record objects.
            val tempList = Gson().fromJson(recordString, Array<Record>::class.java)
            recordList.addAll(tempList)
        }
        return recordList
    }

    fun removeRecord(belongModule: String) : Boolean {
        val file = File(PathUtils.getExternalStoragePath() + "/Android/obb/record/" + belongModule + ".txt")
        if (FileUtils.isFileExists(file)) {
            return FileUtils.delete(file)
        }
        // A missing file already counts as removed, so this reports success.
        return true
    }
}
