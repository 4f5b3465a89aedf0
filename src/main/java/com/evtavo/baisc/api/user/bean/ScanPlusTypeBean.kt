/*
 * Holds one car series' scan-plus flags and counts, read from JSON keys set by SerialName and
 * moved between Android components as a Parcelable. The Parcel constructor and writeToParcel have
 * to agree on one fixed field order. saveToScanPlusConfig copies counts, names and flags into the
 * ScanPlusConfig key-value store and then refreshes offline data. saveToScanPlusConfigName copies
 * only the names, the system count and the string flags.
 */
package com.evtavo.baisc.api.user.bean

import android.os.Parcel
import android.os.Parcelable
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.config.ScanPlusConfig
import com.evtavo.baisc.utils.LocalScanPlusTypeUtil
import java.io.IOException

/**
 * The class is marked for both kotlinx serialization and java.io.Serializable, so either path can
 * persist it. Every property has a default, so JSON with missing keys still decodes.
 */
@kotlinx.serialization.Serializable
data class ScanPlusTypeBean(
    /**
     * 	显示G,1显示G 0不显示G
     * 即当前车系如果有 scan+ 则显示G
     */

    @kotlinx.serialization.SerialName("all_sys_car")
    var allSysCar: String = "",

    /**
     * 	显示G,1显示G 0不显示G
     * 即当前车系支持全功能
     */
    @kotlinx.serialization.SerialName("all_sys_function")
    var allSysFunction: String = "",

    /**
     * 	该车型是否隐藏 1时仅scanplus可见 其他 均不可见
     */
    @kotlinx.serialization.SerialName("hide_car")
    var hideCar: String = "",

    /**
     * 	付费排序
     */
    @kotlinx.serialization.SerialName("hot_model")
    var hotModel: String? = "",

    /**
     * 	仅限hu时使用
     */
    @kotlinx.serialization.SerialName("is_send")
    var isSend: String? = "",

    @kotlinx.serialization.SerialName("lock_screen")
    var lockScreen: String = "",

    @kotlinx.serialization.SerialName("open_reset")
    var openReset: String = "",

    /**
     * 	商城中的车系是否开启
     */
    @kotlinx.serialization.SerialName("openshop")
    var openshop: String = "",

    /**
     * 	是否支持免费开通一键发送
     */
    @kotlinx.serialization.SerialName("reset_is_free")
    var resetIsFree: String = "",

    /**
     * 	诊断普通模块，withPlus不合适，特殊模块使用
     */
    @kotlinx.serialization.SerialName("scan_plus_model")
    var scanPlusModel: Int = 0,

    /**
     * 	诊断  用来显示诊断下所有模块显示G的即本身免费模块
     */
    @kotlinx.serialization.SerialName("scan_plus_model_all")
    var scanPlusModelAll: Int = 0,

    /**
     * 	普通界面使用
     */
    @kotlinx.serialization.SerialName("scan_plus_reset")
    var scanPlusReset: Int = 0,

    /**
     * 	恢复出厂设置
     */
    @kotlinx.serialization.SerialName("scan_plus_reset_all")
    var scanPlusResetAll: Int = 0,

    /**
     * 	是否全功能版 说明是否是开通了全功能
     */
    @kotlinx.serialization.SerialName("scan_plus_select_all")
    var scanPlusSelectAll: Int = 0,

    @kotlinx.serialization.SerialName("scan_plus_soft_name")
    var scanPlusSoftName: String = "",

    /**
     * 	系统 全系统所使用的
     */
    @kotlinx.serialization.SerialName("scan_plus_system")
    var scanPlusSystem: Int = 0,


    /**
     * 	系统名称
     */
    @kotlinx.serialization.SerialName("scan_plus_system_name")
    var scanPlusSystemName: String = "",

    @kotlinx.serialization.SerialName("scan_plus_type")
    var scanPlusType: String = "",

    /**
     * 	scanplus
     * 部分车型 恢复功能后 仅连接scanplus
     */
    @kotlinx.serialization.SerialName("send_soft_name")
    var sendSoftName: String? = "",

    /**
     * 	sn类型,是计费还是免费
     */
    @kotlinx.serialization.SerialName("sn_type")
    var snType: String = "",

    /**
     * 	扫描plus 读取选择数据流 默认不传 false 否则一定是true
     */
    @kotlinx.serialization.SerialName("support_select_datastream")
    var supportSelectDatastream: String = "",

    /**
     * 	车标
     */
    @kotlinx.serialization.SerialName("title_icon_url")
    var titleIconUrl: String? = "",

    ) : Parcelable, java.io.Serializable {

    // Reads values in exactly the order writeToParcel writes them: nine strings, five ints, a
    // string, an int, then six strings. Changing either side alone shifts every later value. The
    // four nullable fields are read as they come, so a written null stays null.
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString()
    ) {
    }

    // Writes all 22 properties, with each Int written as writeInt and each String as writeString,
    // matching the reader constructor's types position by position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allSysCar)
        parcel.writeString(allSysFunction)
        parcel.writeString(hideCar)
        parcel.writeString(hotModel)
        parcel.writeString(isSend)
        parcel.writeString(lockScreen)
        parcel.writeString(openReset)
        parcel.writeString(openshop)
        parcel.writeString(resetIsFree)
        // The five entitlement counts go out in this order: model, model-all, reset, reset-all,
        // select-all.
        parcel.writeInt(scanPlusModel)
        parcel.writeInt(scanPlusModelAll)
        parcel.writeInt(scanPlusReset)
        parcel.writeInt(scanPlusResetAll)
        parcel.writeInt(scanPlusSelectAll)
        parcel.writeString(scanPlusSoftName)
        parcel.writeInt(scanPlusSystem)
        parcel.writeString(scanPlusSystemName)
        parcel.writeString(scanPlusType)
        parcel.writeString(sendSoftName)
        parcel.writeString(snType)
        parcel.writeString(supportSelectDatastream)
        parcel.writeString(titleIconUrl)
    }

    // Returns 0 because the bean writes only strings and ints and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }


    // The method only copies values; nothing is read back. Fields such as allSysFunction, snType,
    // lockScreen and titleIconUrl are not stored in ScanPlusConfig.
    @Throws(IOException::class)
    fun saveToScanPlusConfig() {
        // Each entry is obtained by its accessor and overwritten, so values from any earlier bean
        // are replaced and not merged.
        KeyValueProvider.get<ScanPlusConfig>(ScanPlusConfig::class.java).apply {
            systemCount().set(scanPlusSystem)
            resetCount().set(scanPlusReset)
            modelCount().set(scanPlusModel)
            selectAllCount().set(scanPlusSelectAll)
            modelAllCount().set(scanPlusModelAll)
            resetAllCount().set(scanPlusResetAll)
            softName().set(scanPlusSoftName)
            systemName().set(scanPlusSystemName)
            type().set(scanPlusType)
            resetIsFree().set(resetIsFree)
            allSysCar().set(allSysCar)
            hideCar().set(hideCar)
            openShop().set(openshop)
            openReset().set(openReset)
        }
        // Runs after the key-value writes, passing this bean together with the reset and model
        // counts already stored above.
        LocalScanPlusTypeUtil.updateOffLineData(this, scanPlusReset, scanPlusModel)
    }


    // Leaves the reset, model, select-all, model-all and reset-all counts untouched and skips the
    // offline-data update. Earlier entitlement counts in ScanPlusConfig therefore survive a call
    // to this method.
    fun saveToScanPlusConfigName() {
        KeyValueProvider.get<ScanPlusConfig>(ScanPlusConfig::class.java).apply {
            // systemCount is the only count written here. For example, a bean with scanPlusSystem
            // 3 and scanPlusReset 5 updates the stored system count to 3 while the stored reset
            // count keeps its old value.
            systemCount().set(scanPlusSystem)
            softName().set(scanPlusSoftName)
            systemName().set(scanPlusSystemName)
            type().set(scanPlusType)
            resetIsFree().set(resetIsFree)
            allSysCar().set(allSysCar)
            hideCar().set(hideCar)
            openShop().set(openshop)
            openReset().set(openReset)
        }
    }

    // The companion is named CREATOR because Android looks up the creator under that field name to
    // rebuild the object.
    companion object CREATOR : Parcelable.Creator<ScanPlusTypeBean> {
        override fun createFromParcel(parcel: Parcel): ScanPlusTypeBean {
            return ScanPlusTypeBean(parcel)
        }

        /**
         * Returns an array of nulls of the given size for the platform to fill.
         */
        override fun newArray(size: Int): Array<ScanPlusTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
