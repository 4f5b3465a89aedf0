/*
 * Holds one car software package record that Android can pass between components in a Parcel, and
 * matches it against a search key. The secondary constructor and writeToParcel read and write the
 * fields in the same fixed order, and CREATOR rebuilds an entity through that constructor.
 * Identity rests on softPackageId alone. Search falls back to plain name matching unless the app
 * language is Chinese.
 */
package com.evtavo.baisc.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.evtavo.baisc.utils.PinyinUtils
import com.evtavo.baisc.utils.lang.LangManager
import java.util.Locale
import java.util.regex.Pattern

data class CarLogoEntity(
    var id: Long = 0L,
    var softPackageId: String = "",
    var carName: String = "",
    var areaId: String = "",
    var softwarePath: String = "",
    var serialNo: String = "",
    var versionNo: String = "",
    var languageList: String = "",
    var isSub: Boolean = false,
    var isOnline: Boolean = false,
    var hits: Int = 0,
    var funcCla: String = "",
    var claCla: String = "",
    var isADAS: Boolean = false,
    var expand1: String = "",
    var expand2: String = "",
    var expand3: String = "",
    var subAreaId: String = "",
    var parentsId: String = "",
    var show: Boolean = true,
    var carType: String = "-1"
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Booleans arrive as bytes,
     * where any nonzero byte means true. The !! throws if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!
    ) {
    }

    /**
     * The write order must mirror the parcel constructor field for field. Adding or reordering a
     * property means changing both, or later fields are read into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(softPackageId)
        parcel.writeString(carName)
        parcel.writeString(areaId)
        parcel.writeString(softwarePath)
        parcel.writeString(serialNo)
        parcel.writeString(versionNo)
        parcel.writeString(languageList)
        parcel.writeByte(if (isSub) 1 else 0)
        parcel.writeByte(if (isOnline) 1 else 0)
        parcel.writeInt(hits)
        parcel.writeString(funcCla)
        parcel.writeString(claCla)
        parcel.writeByte(if (isADAS) 1 else 0)
        parcel.writeString(expand1)
        parcel.writeString(expand2)
        parcel.writeString(expand3)
        parcel.writeString(subAreaId)
        parcel.writeString(parentsId)
        parcel.writeByte(if (show) 1 else 0)
        parcel.writeString(carType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only softPackageId decides equality, so records that differ in id, name or flags but share a
     * package id count as equal. Sets and map keys therefore collapse them into one entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other is CarLogoEntity) {
            return softPackageId == other.softPackageId
        }
        return false
    }

    // Must agree with equals, which compares softPackageId only
    override fun hashCode(): Int {
        return softPackageId.hashCode()
    }

    override fun toString(): String {
        return "CarLogoEntity(id=$id, softPackageId='$softPackageId', carName='$carName', areaId='$areaId', softwarePath='$softwarePath', serialNo='$serialNo', versionNo='$versionNo', languageList='$languageList', isSub=$isSub, isOnline=$isOnline, hits=$hits, funcCla='$funcCla', claCla='$claCla', isADAS=$isADAS, expand1='$expand1', expand2='$expand2', expand3='$expand3', subAreaId='$subAreaId', parentsId='$parentsId', show=$show)"
    }

    /**
     * The key is trimmed and uppercased first, and an empty key is a substring of everything, so
     * it matches every entity. With a non-empty name and language "zh", the key is checked against
     * the full pinyin, the pinyin initials and the raw name. For example, " bm " becomes "BM" and
     * is looked for in the uppercased initials. In every other case, only the uppercased name is
     * checked.
     */
    fun isMatchSearchKey(searchKey: String) =
        if (carName.isNotEmpty() && LangManager.getLanguage().equals("zh", true)) {
            // Strip punctuation before matching against the pinyin forms of the name
            val pattern = "[\n`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。， 、？_]"
            val pat = Pattern.compile(pattern)
            // The trim predicate drops leading and trailing spaces and control characters that the
            // punctuation pattern did not remove.
            val plainName = pat.matcher(carName).replaceAll("").trim { it <= ' ' }
            val pinYin = PinyinUtils.ccs2Pinyin(plainName)
            val firstPin = PinyinUtils.getPinyinFirstLetters(plainName)
            (pinYin.uppercase()
                .contains(searchKey.trim().uppercase()) || firstPin.uppercase()
                .contains(searchKey.trim().uppercase()) || carName.contains(
                searchKey.trim().uppercase()
            ))
        } else {
            (carName.uppercase(Locale.getDefault())
                .contains(searchKey.trim().uppercase()))
        }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, which a companion
     * object with this name provides. newArray returns an array of nulls that the caller fills.
     */
    companion object CREATOR : Parcelable.Creator<CarLogoEntity> {
        override fun createFromParcel(parcel: Parcel): CarLogoEntity {
            return CarLogoEntity(parcel)
        }

        override fun newArray(size: Int): Array<CarLogoEntity?> {
            return arrayOfNulls(size)
        }
    }


}
