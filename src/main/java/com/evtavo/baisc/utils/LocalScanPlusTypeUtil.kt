/*
 * Keeps the offline scan-plus quota and the free-package record in files written through
 * ShellUtils, storing each bean as JSON with every double quote swapped for '*' and swapped back
 * on read. updateOffLineData reads the free record from FREE_SOFT, lowers the reset and model
 * counters in ScanPlusConfig by the size of its ID list, then saves the quota bean to
 * SCAN_PLUS_TYPE. The update-ID methods merge new IDs into the FREE_SOFT record and move its
 * expiry one year ahead. Both the reset and car bean shapes share that one file.
 */
package com.evtavo.baisc.utils

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.api.user.bean.OffLineCarBean
import com.evtavo.baisc.api.user.bean.OffLineResetBean
import com.evtavo.baisc.api.user.bean.ScanPlusTypeBean
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.config.ScanPlusConfig
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object LocalScanPlusTypeUtil {

    const val SCAN_PLUS_TYPE = "scan_plus_type"
    const val FREE_SOFT = "free_soft"
    /**
     * Both config handles are fetched once, when the object is first touched; updateConfigNum
     * fetches ScanPlusConfig again on each call.
     */
    var device: DeviceConfig =  KeyValueProvider.get(DeviceConfig::class.java)
    var scanPlusConfig: ScanPlusConfig = KeyValueProvider.get(ScanPlusConfig::class.java)
    @Throws(IOException::class)
    fun updateOffLineData(bean: ScanPlusTypeBean, reset: Int, model: Int) {
        val autoFreeData: OffLineResetBean? = getOffLineAutoFreeData()
        if (autoFreeData != null) {
            val autoFreeList = autoFreeData.freeSoftIDList
            LogUtils.i("LocalScanplusTypeUtil：updateOffLineData()：" + autoFreeList!!.size)
            if (!autoFreeList.isEmpty()) { //有免费套餐
                // A value of 100 exempts a counter from the charge. Otherwise, when the requested
                // count covers every free ID, the stored counter drops by the list size: reset 3,
                // two free IDs and a stored resetCount of 10 store 8 and copy 8 into the bean.
                if (reset >= autoFreeList!!.size && reset != 100) {
                    val remaining: Int = scanPlusConfig.resetCount().get().toInt()-autoFreeList!!.size
                    scanPlusConfig.resetCount().set(remaining)
                    bean.scanPlusReset=remaining
                }
                if (model >= autoFreeList!!.size && model != 100) {
                    val remaining: Int = scanPlusConfig.modelCount().get().toInt()-autoFreeList!!.size
                    scanPlusConfig.modelCount().set(remaining)
                    bean.scanPlusModel=remaining
                }
            }
        }
        // The bean is saved whether or not a counter changed, so a missing free record still saves
        // the caller's values.
        saveScanPlusData(bean)
    }

    @Throws(IOException::class)
    fun saveScanPlusData(bean: ScanPlusTypeBean?) {
        ShellUtils.createFileToSystem(SCAN_PLUS_TYPE)
        // The readers map every '*' back to a quote, so the two substitutions must stay paired,
        // and any '*' inside a value comes back as a quote.
        val json: String = Json.encodeToString(bean).replace("\"".toRegex(), "*")
        ShellUtils.writeToSystem(json, SCAN_PLUS_TYPE)
    }

    fun getOffLineAutoFreeData(): OffLineResetBean? {
        val rootPath = PathUtils.getRootPath()
        // Existence is checked under the root path plus /backup/, but the contents are read by
        // name through ShellUtils.
        if (FileUtils.isFileExits(rootPath + "/backup/" + FREE_SOFT)) {
            var read: String = ShellUtils.readerFile(FREE_SOFT)!!
            read = read.replace("[*]".toRegex(), "\"")
            if (!TextUtils.isEmpty(read)) {
                return Json.decodeFromString<OffLineResetBean>(read)
            }
        }
        return null
    }

    fun getOffLineFreeCarData(): OffLineCarBean? {
        if (FileUtils.isFileExits("/backup/$FREE_SOFT")) {
            var read: String = ShellUtils.readerFile(FREE_SOFT)!!
            read = read.replace("[*]".toRegex(), "\"")
            if (!TextUtils.isEmpty(read)) {
                return Json.decodeFromString<OffLineCarBean>(read)
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun updateAutoSelectSoftID(list: ArrayList<String>) {
        var read: String? = ShellUtils.readerFile(FREE_SOFT)
        read = read!!.replace("[*]".toRegex(), "\"")
        // An empty file starts a fresh record. Otherwise the stored list is extended, keeping
        // duplicates, and the expiry is reset to one year from today.
        if (TextUtils.isEmpty(read)) {
            val bean = OffLineResetBean()
            bean.free_time = getTimeAddOneYear()
            bean.freeSoftIDList = list
            saveAutoFreeDataLocal(bean)
        } else {
            val bean: OffLineResetBean? =
                Json.decodeFromString<OffLineResetBean>(read)
            if (bean != null) {
                bean.free_time = getTimeAddOneYear()
                // If the stored list decodes as null, the new IDs are dropped but the new expiry
                // is still saved.
                bean.freeSoftIDList?.addAll(list)
                saveAutoFreeDataLocal(bean)
            }
        }
    }

    @Throws(IOException::class)
    fun updateAutoSelectCarID(list: ArrayList<String>) {
        var read: String? = ShellUtils.readerFile(FREE_SOFT)
        read = read!!.replace("[*]".toRegex(), "\"")
        // This is the same merge as updateAutoSelectSoftID, but decoded as OffLineCarBean and
        // written back to the same FREE_SOFT file.
        if (TextUtils.isEmpty(read)) {
            val bean = OffLineCarBean()
            bean.free_time = getTimeAddOneYear()
            bean.freeSoftIDList = list
            saveAutoFreeCarLocal(bean)
        } else {
            val bean: OffLineCarBean? =
                Json.decodeFromString<OffLineCarBean>(read)
            if (bean != null) {
                bean.free_time = getTimeAddOneYear()
                bean.freeSoftIDList?.addAll(list)
                saveAutoFreeCarLocal(bean)
            }
        }
    }

    @Throws(IOException::class)
    private fun saveAutoFreeDataLocal(bean: OffLineResetBean) {
        var json: String = Json.encodeToString(bean)
        json = json.replace("\"".toRegex(), "*")
        ShellUtils.createFileToSystem(FREE_SOFT)
        ShellUtils.writeToSystem(json, FREE_SOFT)
    }

    @Throws(IOException::class)
    private fun saveAutoFreeCarLocal(bean: OffLineCarBean) {
        var json: String = Json.encodeToString(bean)
        json = json.replace("\"".toRegex(), "*")
        ShellUtils.createFileToSystem(FREE_SOFT)
        ShellUtils.writeToSystem(json, FREE_SOFT)
    }

    private fun getTimeAddOneYear(): String {
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        calendar.add(Calendar.YEAR, 1) // 在当前日期的基础上添加一年
        val newDate = calendar.getTime()
        // The result is today plus one calendar year, in yyyy-MM-dd form.
        val outDateStr =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(newDate)
        return outDateStr
    }

    fun updateConfigNum( isReset:Boolean, num:Int){
        val config = KeyValueProvider.get<ScanPlusConfig>(ScanPlusConfig::class.java)
        if (isReset){
            // Subtracts num from the chosen counter: a modelCount of 5 and num 2 stores 3, and a
            // negative num adds.
            config.resetCount().set(config.resetCount().get().toInt()-num)
        }else{
            config.modelCount().set(config.modelCount().get().toInt()-num)
        }
    }

}
