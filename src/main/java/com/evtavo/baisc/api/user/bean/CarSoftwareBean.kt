/*
 * Holds one downloadable vehicle software package as it arrives from the server through kotlinx
 * serialization, plus local download-progress fields that start at their defaults. The bean is
 * Parcelable so Android components can pass it to each other, and java.io.Serializable as well.
 * The parcel constructor and writeToParcel cover only the fields from id through fullSystemDate,
 * so a bean rebuilt from a parcel gets default values for isCheck, downloadState and the other
 * local fields. Two beans are equal when their softPackageID is equal. The helper methods compare
 * date strings, build a display name and match search text, using pinyin when the app language is
 * Chinese.
 */
package com.evtavo.baisc.api.user.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.StringUtils
import com.evtavo.baisc.api.download.utils.FirmwareUtils
import com.evtavo.baisc.utils.PinyinUtils
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baseres.R
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarSoftwareBean(
    var id: Long = 0,
    @SerialName("diag_price")
    var diagPrice: String = "",
    var diagVehicleType: String = "",
    var downloadLink: String = "",
    var erpCode: String = "",
    @SerialName("expiration_end")
    var expirationEnd: String = "",
    var fileSize: Long = 0,
    var freeUseEndTime: String = "",
    var fullSoftwarePrice: String = "",
    @SerialName("is_high_level")
    var highLevel: String = "",
    @SerialName("isNewPath")
    var newPath: Int = 0,
    @SerialName("isRestrictions")
    var restrictions: Int = 0,
    @SerialName("isfree")
    var free: Int = 0,
    var lanId: String = "",
    var licenseUrls: MutableList<String>? = null,
    var parentSoftId: String = "",
    var parentSoftName: String = "",
    var platType: String = "",
    var price: String = "",
    var priceUnit: Int = 0,
    var productIds: String = "",
    var purchase: Int = 0,
    var remark: String = "",
    var score: String = "",
    var serverCurrentTime: String = "",
    var softApplicableArea: String = "",
    var softId: String = "",
    var softMd5: String = "",
    var softName: String = "",
    var softNameCn: String = "",
    var softPackageID: String = "",
    var softType: Int = 0,
    var softUpdateTime: String = "",
    var vehicleType: Int = 0,
    var versionDetailId: String = "",
    var versionNo: String = "",
    var zyVersion: String = "",
    @SerialName("sn")
    var serialNo: String = "",
    @SerialName("is_download")
    var download: Int= 0,
    var vehiclePath: String = "",
    var upgrade: Int = 0,
    @SerialName("isFullModelFullSystem")
    var fullModelFullSystem: String = "",
    @SerialName("isFullReset")
    var fullReset: String = "",
    @SerialName("isFullModel4System") // 整车四系统
    var fullModel4System: String = "",
    @SerialName("isModelFullSystems")
    var modelFullSystems: String = "",
    @SerialName("isDownloadAble")
    var downloadAble: String = "",
    var fullSystemDate: String = "",

    var isCheck: Boolean = true,
    var downloadState: Int = -1,
    var totalSize: Long = 0L,
    var downloadedSize: Long = 0L,
    var errorCode: Int? = null,
    var bps: Double = 0.0,
    var downloadId: Long = -1L,
    var localVersion: String = "",
    var recordMaxVersion: String = ""
) : BaseObservable(), Parcelable, java.io.Serializable {

    // Reads the values in exactly the order that writeToParcel writes them, so a field added to
    // one of the two must be added at the same position in the other. Each string read is forced
    // non-null with !!, so a null string at that position would throw. licenseUrls keeps a null
    // list as null because createStringArrayList returns null when writeStringList wrote null.
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        diagPrice = parcel.readString()!!,
        diagVehicleType = parcel.readString()!!,
        downloadLink = parcel.readString()!!,
        erpCode = parcel.readString()!!,
        expirationEnd = parcel.readString()!!,
        fileSize = parcel.readLong(),
        freeUseEndTime = parcel.readString()!!,
        fullSoftwarePrice = parcel.readString()!!,
        highLevel = parcel.readString()!!,
        newPath = parcel.readInt(),
        restrictions = parcel.readInt(),
        free = parcel.readInt(),
        lanId = parcel.readString()!!,
        licenseUrls = parcel.createStringArrayList(),
        parentSoftId = parcel.readString()!!,
        parentSoftName = parcel.readString()!!,
        platType = parcel.readString()!!,
        price = parcel.readString()!!,
        priceUnit = parcel.readInt(),
        productIds = parcel.readString()!!,
        purchase = parcel.readInt(),
        remark = parcel.readString()!!,
        score = parcel.readString()!!,
        serverCurrentTime = parcel.readString()!!,
        softApplicableArea = parcel.readString()!!,
        softId = parcel.readString()!!,
        softMd5 = parcel.readString()!!,
        softName = parcel.readString()!!,
        softNameCn = parcel.readString()!!,
        softPackageID = parcel.readString()!!,
        softType = parcel.readInt(),
        softUpdateTime = parcel.readString()!!,
        vehicleType = parcel.readInt(),
        versionDetailId = parcel.readString()!!,
        versionNo = parcel.readString()!!,
        zyVersion = parcel.readString()!!,
        serialNo = parcel.readString()!!,
        download = parcel.readInt(),
        vehiclePath = parcel.readString()!!,
        upgrade = parcel.readInt(),
        fullModelFullSystem = parcel.readString()!!,
        fullReset = parcel.readString()!!,
        fullModel4System = parcel.readString()!!,
        modelFullSystems = parcel.readString()!!,
        downloadAble = parcel.readString()!!,
        fullSystemDate = parcel.readString()!!
    )

    // The local download fields after fullSystemDate are not written here, so a parcel copy loses
    // any progress, selection or error state.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(diagPrice)
        parcel.writeString(diagVehicleType)
        parcel.writeString(downloadLink)
        parcel.writeString(erpCode)
        parcel.writeString(expirationEnd)
        parcel.writeLong(fileSize)
        parcel.writeString(freeUseEndTime)
        parcel.writeString(fullSoftwarePrice)
        parcel.writeString(highLevel)
        parcel.writeInt(newPath)
        parcel.writeInt(restrictions)
        parcel.writeInt(free)
        parcel.writeString(lanId)
        parcel.writeStringList(licenseUrls)
        parcel.writeString(parentSoftId)
        parcel.writeString(parentSoftName)
        parcel.writeString(platType)
        parcel.writeString(price)
        parcel.writeInt(priceUnit)
        parcel.writeString(productIds)
        parcel.writeInt(purchase)
        parcel.writeString(remark)
        parcel.writeString(score)
        parcel.writeString(serverCurrentTime)
        parcel.writeString(softApplicableArea)
        parcel.writeString(softId)
        parcel.writeString(softMd5)
        parcel.writeString(softName)
        parcel.writeString(softNameCn)
        parcel.writeString(softPackageID)
        parcel.writeInt(softType)
        parcel.writeString(softUpdateTime)
        parcel.writeInt(vehicleType)
        parcel.writeString(versionDetailId)
        parcel.writeString(versionNo)
        parcel.writeString(zyVersion)
        parcel.writeString(serialNo)
        parcel.writeInt(download)
        parcel.writeString(vehiclePath)
        parcel.writeInt(upgrade)
        parcel.writeString(fullModelFullSystem)
        parcel.writeString(fullReset)
        parcel.writeString(fullModel4System)
        parcel.writeString(modelFullSystems)
        parcel.writeString(downloadAble)
        parcel.writeString(fullSystemDate)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Uses a plain String.compareTo, so the result matches time order only when both strings share
    // one fixed-width, most-significant-first format. A time equal to the server time does not
    // count as expired. Both properties are non-null, so the null checks always pass.
    fun isExpired(): Boolean {
        if (freeUseEndTime != null && serverCurrentTime != null) {
            return freeUseEndTime!!.compareTo(serverCurrentTime!!) < 0
        }
        return false
    }

    // Unlike isExpired, an empty expirationEnd returns false right away instead of being compared.
    fun isHighExpire(): Boolean {
        if (!TextUtils.isEmpty(expirationEnd) && serverCurrentTime != null) {
            return expirationEnd.compareTo(serverCurrentTime!!) < 0
        }
        return false
    }

    // Joins serialNo, versionNo, softPackageID and lanId with commas into one identifying string,
    // for example "S1,V2,P3,L4".
    fun getTag(): String {
        return "$serialNo,$versionNo,$softPackageID,$lanId"
    }

    // Other fields are ignored, so list lookups, removal and set membership treat two beans with
    // the same package ID as one item. A null or a non-bean argument turns into a null ID, which
    // never equals the non-null softPackageID, so the result is false.
    override fun equals(other: Any?): Boolean {
        if (softPackageID == (other as? CarSoftwareBean)?.softPackageID) {
            return true
        } else {
            return false
        }
    }

    // Uses only softPackageID, matching equals.
    override fun hashCode(): Int {
        return softPackageID.hashCode()
    }

    // Only softType 1004 is relabelled. For it, a firmware type of 0, 1 or 2 from FirmwareUtils
    // picks a localized string resource, and any other type falls back to softName.
    fun getFixSoftName(): String {
        if (softType == 1004) {
            return when (FirmwareUtils.getFirmwareType(softPackageID)) {
                0 -> StringUtils.getString(R.string.download_normal_firmware)  //普通固件
                1 -> StringUtils.getString(R.string.download_tpms_firmware)
                2 -> StringUtils.getString(R.string.download_remote_firmware)
                else -> softName
            }
        } else {
            return softName
        }
    }

    // In both branches the key is trimmed and uppercased first, so " ab " is searched as "AB". An
    // empty key is contained in any string, so it matches every bean.
    fun isMatchSearchKey(searchKey: String): Boolean {
        val deviceName = getFixSoftName()
        // The language check ignores case, and the pinyin path runs only when the display name is
        // not empty.
        if (deviceName.isNotEmpty() && LangManager.getLanguage().equals("zh", true)) {
            // Removes ASCII and full-width punctuation, plus spaces and newlines, so that they do
            // not turn into stray pinyin. The trim then drops leading and trailing characters at
            // or below a space.
            val mStr = Pattern.compile("[\n" +
                    "`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）—— +|{}【】‘；：”“’。，、？_]").matcher(deviceName).replaceAll("").trim { it <= ' ' }
            val pinyin = PinyinUtils.ccs2Pinyin(mStr)
            val firstLetters = PinyinUtils.getPinyinFirstLetters(mStr)

            // A match succeeds when the key appears in the full pinyin, in the pinyin initials, or
            // in the unconverted display name.
            return pinyin.uppercase().contains(searchKey.trim().uppercase()) || firstLetters.uppercase()
                .contains(searchKey.trim().uppercase()) || deviceName.contains(
                searchKey.trim().uppercase()
            )
        } else {
            // Any other language does a case-insensitive substring match on the display name,
            // uppercasing it with the default locale.
            return deviceName.uppercase(Locale.getDefault())
                .contains(searchKey.trim().uppercase())
        }
    }

    // Android finds this creator through the static CREATOR field. createFromParcel passes the
    // work to the parcel constructor, and newArray returns an array filled with nulls.
    companion object CREATOR : Parcelable.Creator<CarSoftwareBean> {
        override fun createFromParcel(parcel: Parcel): CarSoftwareBean {
            return CarSoftwareBean(parcel)
        }

        override fun newArray(size: Int): Array<CarSoftwareBean?> {
            return arrayOfNulls(size)
        }
    }

}
