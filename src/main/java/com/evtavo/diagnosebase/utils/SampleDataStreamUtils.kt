/*
 * Stores sample data-stream records as Base64-encoded JSON text files ending in ".DAT" inside one
 * directory derived from the project path, and reads them back. Saving goes from a
 * SampleDSFileInfo through setSampDSFileInfo2Json (which calls setListSampleDS2JsonArray for the
 * items) and then base64encrypt. Loading runs the reverse path: analysisSampleDSFile, then
 * base64decrypt, then setJsonData2SampDSFileInfo with setJsonArray2ListSampDS.
 * getSampleDSFileListEx loads every file in the directory, filters the results and sorts them
 * newest first. The JSON key names must stay identical on the writing and reading sides. Two
 * deprecated methods fetch records from an HTTP endpoint with a signed query, or upload a file and
 * delete it.
 */
package com.evtavo.diagnosebase.utils

import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.renvenix.diagnosemodule.bean.BasicSampleDataStreamBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.evtavo.diagnosebase.bean.SampleDSFileInfo
import com.evtavo.diagnosebase.utils.extend.uploadSampleDSInfoNew
import java.io.File
import java.io.UnsupportedEncodingException
import java.util.Collections
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object SampleDataStreamUtils {
    /**
     * Listing matches files with this suffix and strips it to get the base name, so "abc.DAT" (7
     * chars) becomes "abc" (7 - 4 = 3 chars).
     */
    const val FILE_SUFFIX = ".DAT"
    /**
     * Computed once when the object is first used; saving, listing and deleting all build their
     * paths from it.
     */
    val SAMPLE_DS_FILEPATH: String =
        getPath(arrayOf(getProjectPath(), "sample_datastream"))

    private val SAMPLE_DS_UPLOAD_FILEPATH =
        getPath(arrayOf(SAMPLE_DS_FILEPATH, "tmp"))

    /**
     * 已弃用,不再从云端获取样本数据流
     */
    @Deprecated("已弃用,不再从云端获取样本数据流", ReplaceWith(""))
    fun getSampleDSNew(
        lifecycleOwner: LifecycleOwner,
        softPackageId: String,
        simpleDsStatus: Int,
        callback: (errCode: Int, dataList: MutableList<BasicSampleDataStreamBean>) -> Unit
    ) {
        // The stored token is never sent as a parameter; it is only appended to the string that
        // gets hashed into "sign".
        val userId = SPUtils.getInstance().getString("cc")
        val goloToken = SPUtils.getInstance().getString("golo_token")

        // This map exists only to build the string that gets signed.
        val map: MutableMap<String, String?> = HashMap()
        map["app_id"] = "YOUR_APP_ID"
        map["soft_id"] = softPackageId
        map["status_type"] = "$simpleDsStatus"
        val language: String = DiagnoseConstants.DIAGNOSE_LANGUAGE
        map["language"] = language
        val systemUID = DiagnoseInfo.getInstance().systemUID
        map["system_uid"] = systemUID
        val sysNameId = DiagnoseInfo.getInstance().sysNameId
        map["system_text_id"] = sysNameId

        map["cc"] = userId
        // 对数据key进行排序
        val keys = ArrayList(map.keys)
        // HashMap iteration order is unspecified, so the keys are sorted to make the signed string
        // reproducible: app_id, cc, language, soft_id, status_type, system_text_id, system_uid.
        Collections.sort(keys)
        // 构造待签名字符串
        val sb = StringBuilder()
        for (key in keys) {
            val value = map[key]
            // A null value is appended as the text "null", because StringBuilder does that with a
            // null String.
            sb.append(key).append("=").append(value).append("&")
        }
        // Removes the trailing '&'. The map always has entries here, so the builder is never
        // empty.
        sb.deleteCharAt(sb.length - 1)
        // The token follows the last pair directly with no separator, for example
        // "...&system_uid=U" + token. Its MD5 becomes the "sign" parameter.
        val secretKey = "$sb$goloToken"

        // The request runs in a coroutine scope tied to lifecycleOwner's lifecycle.
        lifecycleOwner.scopeNetLife {
            val replyResult = Get<String>("http://sample-ds.example/Home/OverseaApi/uploadData") {
                param("app_id", "YOUR_APP_ID")
                param("soft_id", softPackageId)
                param("language", DiagnoseConstants.DIAGNOSE_LANGUAGE)
                param("system_uid", DiagnoseInfo.getInstance().systemUID)
                param("system_text_id", DiagnoseInfo.getInstance().sysNameId)
                param("cc", userId)
                param("sign", MD5Utils.MD5(secretKey))
            }.await()

            val json = JSONObject(replyResult)
            // A nonzero "code" is reported with an empty list and ends the request. A reply that
            // has no "code" at all counts as success.
            if (json.has("code")) {
                val errorCode = json.getInt("code")
                if (errorCode != 0) {
                    callback.invoke(errorCode, mutableListOf())
                    return@scopeNetLife
                }
            }

            // If the reply has no "data" key, the callback is not invoked on this path.
            if (json.has("data")) {
                val jsonArray = json.getJSONArray("data")
                val arData = mutableListOf<BasicSampleDataStreamBean>()
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val bean = BasicSampleDataStreamBean()
                    bean.id = jsonObject.getString("flow_text_id")
                    bean.title = jsonObject.getString("flow_name")
                    bean.unit = jsonObject.getString("flow_unit")
                    // "max" and "min" arrive as strings. A non-numeric value throws here, and the
                    // catch below turns that into -1.
                    bean.maximal_value = jsonObject.getString("max").toDouble()
                    bean.least_value = jsonObject.getString("min").toDouble()
                    arData.add(bean)
                }
                callback.invoke(0, arData)
            }

        }.catch {
            // Any failure in the request, the JSON parsing or the number conversion is reported as
            // -1 with an empty list.
            callback.invoke(-1, mutableListOf())
        }
    }

    /**
     * Filters the locally stored records. An empty softPackageId, model, year or systemNameId
     * disables that filter, and a simpleDsStatus of 0 accepts any status.
     */
    fun getSampleDSFileListEx(
        softPackageId: String,
        model: String,
        year: String,
        systemNameId: String,
        simpleDsStatus: Int
    ): MutableList<SampleDSFileInfo> {
        val listSampleDSInfo = mutableListOf<SampleDSFileInfo>()

        val tSampleDSFilePath = SAMPLE_DS_FILEPATH

        val sampleDsDir = File(tSampleDSFilePath)
        // A missing path, or a path that is not a directory, gives an empty list.
        if (!sampleDsDir.isDirectory()) {
            return listSampleDSInfo
        }
        val fileList = sampleDsDir.listFiles()
        // listFiles returns null on an I/O error. In that case the empty list is sorted and
        // returned.
        if (fileList != null) {
            for (file in fileList) {
                if (!file.isDirectory()) {
                    val fileName = file.getName()
                    // The check uses contains rather than endsWith, but the next lines still drop
                    // the last FILE_SUFFIX.length characters.
                    if (fileName.contains(FILE_SUFFIX)) {
                        val filePath = file.absolutePath
                        val baseName = (file.name)
                            .substring(0, file.name.length - FILE_SUFFIX.length)
                        val sampleDSFileInfo =
                            analysisSampleDSFile(filePath, baseName)
                        // A file that could not be read or parsed yields null and is skipped.
                        if (sampleDSFileInfo != null) {
                            if (TextUtils.isEmpty(softPackageId) ||
                                softPackageId == sampleDSFileInfo.softPackageId
                            ) {
                                if (TextUtils.isEmpty(model) ||
                                    model == sampleDSFileInfo.model
                                ) {
                                    if (TextUtils.isEmpty(year) ||
                                        year == sampleDSFileInfo.year
                                    ) {
                                        if (TextUtils.isEmpty(systemNameId) ||
                                            systemNameId == sampleDSFileInfo.sysNameId
                                        ) {
                                            // When DATASTREAM_HAVE_ID is true, the language of the
                                            // record is ignored.
                                            if (DiagnoseConstants.DATASTREAM_HAVE_ID ||
                                                DiagnoseConstants.DIAGNOSE_LANGUAGE == sampleDSFileInfo.language
                                            ) {
                                                if (simpleDsStatus == 0 ||
                                                    sampleDSFileInfo.statusType == simpleDsStatus
                                                ) {
                                                    listSampleDSInfo.add(sampleDSFileInfo)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Sorts by createDate in descending order, so dates 100, 300, 200 come out as 300, 200,
        // 100.
        listSampleDSInfo.sortWith(Comparator { info1, info2 ->
            if ((info1.createDate > info2.createDate)) {
                return@Comparator -1
            } else if ((info1.createDate == info2.createDate)) {
                return@Comparator 0
            } else {
                return@Comparator 1
            }
        })
        return listSampleDSInfo
    }

    @Deprecated("已弃用,样本数据流不再上传到云端", ReplaceWith(""))
    fun upLoadSampleDSFile(uploadPath: String, lifecycleOwner: LifecycleOwner) {
        // Returns without doing anything when there is no network connection.
        if (!NetworkUtils.isConnected()) {
            return
        }
        thread {
            // An empty name is passed, so the parsed record has an empty fileName. Parsing and
            // upload start on a new thread, off the caller's thread.
            val sampleDsFileInfo = analysisSampleDSFile(uploadPath, "")
            if (sampleDsFileInfo == null) {
                // 非法文件
                FileUtils.delete(uploadPath)
                return@thread
            }
            lifecycleOwner.uploadSampleDSInfoNew(sampleDsFileInfo) { errCode ->
                if (errCode == 0) {
                    // The file is deleted only when the upload reports 0. On any other code it
                    // stays on disk.
                    FileUtils.delete(uploadPath)
                }
            }
        }
    }

    /**
     * Returns false on a JSONException, leaving jsSampleDs partly filled, and the caller then
     * writes nothing.
     */
    private fun setSampDSFileInfo2Json(
        sampleDsFileInfo: SampleDSFileInfo,
        jsSampleDs: JSONObject
    ): Boolean {
        try {
            jsSampleDs.put(
                "data_version",
                if (sampleDsFileInfo.arrData.size == 0) "0" else (sampleDsFileInfo.arrData.get(0)).dataVersion
            )
            jsSampleDs.put("soft_name", sampleDsFileInfo.vehicleSoftName)
            // "srcSerial_no" is written only when non-empty, and the reader keeps its default when
            // the key is missing.
            if (!TextUtils.isEmpty(sampleDsFileInfo.srcSerialNo)) {
                jsSampleDs.put("srcSerial_no", sampleDsFileInfo.srcSerialNo)
            }
            jsSampleDs.put("language", sampleDsFileInfo.language)
            jsSampleDs.put("sys_uuid", sampleDsFileInfo.systemUuid)
            jsSampleDs.put("status_type", sampleDsFileInfo.statusType)
            jsSampleDs.put("soft_package_id", sampleDsFileInfo.softPackageId)
            jsSampleDs.put("model", sampleDsFileInfo.model)
            jsSampleDs.put("year", sampleDsFileInfo.year)
            jsSampleDs.put("vin", sampleDsFileInfo.vin)
            jsSampleDs.put("sys_id", sampleDsFileInfo.sysNameId)
            jsSampleDs.put("sys_name", sampleDsFileInfo.sysName)
            jsSampleDs.put("create_time", sampleDsFileInfo.createDate)
            val jsonArray = JSONArray()
            setListSampleDS2JsonArray(jsonArray, sampleDsFileInfo.arrData)
            jsSampleDs.put("sample_ds_data", jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Writes the record as SAMPLE_DS_FILEPATH + fileName + ".DAT" and returns whether the write
     * succeeded.
     */
    fun saveSampleDSFile(
        lifecycleOwner: LifecycleOwner,
        sampleDSFileInfo: SampleDSFileInfo,
        fileName: String
    ): Boolean {
        val jsSampleDS = JSONObject()
        if (setSampDSFileInfo2Json(sampleDSFileInfo, jsSampleDS)) {
            val bRet = FileIOUtils.writeFileFromString(
                SAMPLE_DS_FILEPATH + fileName + FILE_SUFFIX,
                base64encrypt(jsSampleDS.toString())
            )
            // Saving under a new name acts as a rename. If the record came from "a" and fileName
            // is "b", then b.DAT is written and a.DAT is deleted, but only after the write
            // succeeds.
            if (bRet && fileName != sampleDSFileInfo.fileName) {
                val fileDir = getPath(arrayOf(SAMPLE_DS_FILEPATH))
                FileUtils.delete(fileDir + sampleDSFileInfo.fileName + FILE_SUFFIX)
            }
            return bRet
        }
        return false
    }

    /**
     * name becomes the record's fileName: the base name when listing, and "" when uploading.
     */
    fun analysisSampleDSFile(filePath: String, name: String): SampleDSFileInfo? {
        try {
            // Any exception from reading, Base64 decoding or JSON parsing returns null.
            val decodedString = FileIOUtils.readFile2String(filePath)
            val jsonStr = base64decrypt(decodedString)
            val sampleDSFileInfo = SampleDSFileInfo()
            // Empty decoded text skips parsing, so a non-null record with default fields (and no
            // fileName set) is returned.
            if (!TextUtils.isEmpty(jsonStr)) {
                val jsSampleDs = JSONObject(jsonStr)
                setJsonData2SampDSFileInfo(jsSampleDs, sampleDSFileInfo, name)
            }
            return sampleDSFileInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * NO_WRAP keeps the output on a single line with no line breaks. A null input gives "".
     */
    private fun base64encrypt(str: String?): String {
        if (str != null) {
            try {
                return String(
                    Base64.encode(str.toByteArray(charset("utf-8")), Base64.NO_WRAP),
                    Charsets.UTF_8
                )
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    private fun base64decrypt(str: String?): String {
        if (str != null) {
            try {
                // Uses the same NO_WRAP flag as base64encrypt, so it reverses that encoding. A
                // null input gives "".
                return String(Base64.decode(str, Base64.NO_WRAP), Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Every key is optional, and a missing key leaves that field unchanged. A JSONException, such
     * as a non-integer "status_type", stops the remaining keys, but the record still keeps the
     * fields already set.
     */
    private fun setJsonData2SampDSFileInfo(
        jsonObject: JSONObject,
        sampleDSFileInfo: SampleDSFileInfo,
        fileName: String
    ) {
        try {
            sampleDSFileInfo.fileName = fileName
            if (jsonObject.has("srcSerial_no")) {
                sampleDSFileInfo.srcSerialNo = jsonObject.getString("srcSerial_no")
            }

            if (jsonObject.has("soft_package_id")) {
                sampleDSFileInfo.softPackageId = jsonObject.getString("soft_package_id")
            }

            // This is read before "sample_ds_data" so that each item receives the file-level
            // version.
            if (jsonObject.has("data_version")) {
                sampleDSFileInfo.dataVersion = jsonObject.getString("data_version")
            }

            if (jsonObject.has("soft_name")) {
                sampleDSFileInfo.vehicleSoftName = jsonObject.getString("soft_name")
            }

            if (jsonObject.has("language")) {
                sampleDSFileInfo.language = jsonObject.getString("language")
            }

            if (jsonObject.has("model")) {
                sampleDSFileInfo.model = jsonObject.getString("model")
            }

            if (jsonObject.has("year")) {
                sampleDSFileInfo.year = jsonObject.getString("year")
            }

            if (jsonObject.has("vin")) {
                sampleDSFileInfo.vin = jsonObject.getString("vin")
            }

            if (jsonObject.has("sys_id")) {
                sampleDSFileInfo.sysNameId = jsonObject.getString("sys_id")
            }

            if (jsonObject.has("sys_uuid")) {
                sampleDSFileInfo.systemUuid = jsonObject.getString("sys_uuid")
            }
            if (jsonObject.has("sys_name")) {
                sampleDSFileInfo.sysName = jsonObject.getString("sys_name")
            }
            if (jsonObject.has("status_type")) {
                sampleDSFileInfo.statusType = jsonObject.getInt("status_type")
            }

            if (jsonObject.has("create_time")) {
                sampleDSFileInfo.createDate = jsonObject.getLong("create_time")
            }

            if (jsonObject.has("sample_ds_data")) {
                val sampleDataArray = jsonObject.getJSONArray("sample_ds_data")
                setJsonArray2ListSampDS(
                    sampleDataArray,
                    sampleDSFileInfo.arrData as MutableList<BasicSampleDataStreamBean>,
                    sampleDSFileInfo.dataVersion
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Each item receives the given dataVersion, and its keys are optional. A JSONException ends
     * the loop, and the items added before it remain in arData.
     */
    private fun setJsonArray2ListSampDS(
        jsonArray: JSONArray,
        arData: MutableList<BasicSampleDataStreamBean>,
        dataVersion: String
    ) {
        try {
            val itemCount = jsonArray.length()
            for (index in 0 until itemCount) {
                val basicSampleDataStreamBean = BasicSampleDataStreamBean()
                basicSampleDataStreamBean.dataVersion = dataVersion
                val jsonObject = jsonArray.getJSONObject(index)
                if (jsonObject.has("id")) {
                    basicSampleDataStreamBean.id = jsonObject.getString("id")
                }

                if (jsonObject.has("title")) {
                    basicSampleDataStreamBean.title = jsonObject.getString("title")
                }

                if (jsonObject.has("unit")) {
                    basicSampleDataStreamBean.unit = jsonObject.getString("unit")
                }

                if (jsonObject.has("maximal")) {
                    basicSampleDataStreamBean.maximal_value = jsonObject.getDouble("maximal")
                }

                if (jsonObject.has("least")) {
                    basicSampleDataStreamBean.least_value = jsonObject.getDouble("least")
                }

                arData.add(basicSampleDataStreamBean)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun setListSampleDS2JsonArray(
        jsonArray: JSONArray,
        arData: List<BasicSampleDataStreamBean>
    ): Boolean {
        try {
            for (i in arData.indices) {
                val basicSampleDataStreamBean = arData[i]
                // doConversion runs on the caller's own beans before their fields are read, so the
                // values written come after that call.
                basicSampleDataStreamBean.doConversion()
                val jsonObject = JSONObject()
                jsonObject.put("id", basicSampleDataStreamBean.id)
                jsonObject.put("title", basicSampleDataStreamBean.title)
                // srcUnit is stored under "unit", and the reader loads that key into unit.
                jsonObject.put("unit", basicSampleDataStreamBean.srcUnit)
                jsonObject.put("maximal", basicSampleDataStreamBean.maximal_value)
                jsonObject.put("least", basicSampleDataStreamBean.least_value)
                jsonArray.put(jsonObject)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
