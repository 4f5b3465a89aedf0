/*
 * Holds the result of an automatic vehicle lookup: an outer wrapper, a result with a status code,
 * message and vehicle fields, and candidate model entries. All three types implement Parcelable
 * the same way. Each writes one int, and each creator reads that int back and returns a new
 * default instance. As a result, no field value survives a write to and read from a Parcel.
 */
package com.evtavo.diagnosebase.bean

import android.os.Parcel
import android.os.Parcelable

class AutoCarBean : Parcelable {
    /**
     * Stays null until a caller assigns it; an instance rebuilt from a Parcel always has it null.
     */
    var ctAutoCodeResult:AiDiagnoseBean ?= null

    override fun toString(): String {
        return "AutoCarBean(ctAutoCodeResult=$ctAutoCodeResult)"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 只写入占位标记，不序列化字段
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AutoCarBean> {
        override fun createFromParcel(parcel: Parcel): AutoCarBean {
            // Reads the marker int so that later values in the same Parcel start at the right
            // position; its value is not checked.
            parcel.readInt()
            return AutoCarBean()
        }

        override fun newArray(size: Int): Array<AutoCarBean?> {
            // Parcel uses this when reading arrays of this type; every slot starts as null.
            return arrayOfNulls(size)
        }
    }

    /**
     * Result record whose fields start as 0 or null, and which come back that way after
     * unparcelling.
     */
    class AiDiagnoseBean: Parcelable {
        var code: Int = 0
        var message: String? = null
        var autoCode: String? = null
        var diagCarModel: String? = null
        var carModel: String? = null
        var year: String? = null
        var displacement: String? = null
        var engine: String? = null
        var gearBox: String? = null
        var carVender: String? = null
        var carBrand: String? = null
        var vinCode: String? = null
        var carPlate: String? = null
        /**
         * Candidate entries, each carrying a subset of the vehicle fields above.
         */
        var modelInfos: List<CarModel>? = null


        override fun toString(): String {
            return "AiDiagnoseBean(code=$code, message=$message, autoCode=$autoCode, diagCarModel=$diagCarModel, carModel=$carModel, year=$year, displacement=$displacement, engine=$engine, gearBox=$gearBox, carVender=$carVender," +
                " carBrand=$carBrand, vinCode=$vinCode, modelInfos=$modelInfos)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)// 只写入占位标记
        }

        companion object CREATOR : Parcelable.Creator<AiDiagnoseBean> {
            override fun createFromParcel(parcel: Parcel): AiDiagnoseBean {
                // This is the same one-int read as the outer creator, so the returned result has
                // code 0 and null fields.
                parcel.readInt()
                return AiDiagnoseBean()

            }

            override fun newArray(size: Int): Array<AiDiagnoseBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Candidate vehicle entry, parcelled the same lossy way as the types that enclose it.
         */
        class CarModel: Parcelable{

            public var diagCarModel: String? = null
            public var autoCode: String? = null
            public var carModel: String? = null
            public var year: String? = null
            public var displacement: String? = null
            public var engine: String? = null
            public var carVender: String?  = null
            public var gearBox: String? = null



            override fun toString(): String {
                return "CarModel(diagCarModel=$diagCarModel, autoCode=$autoCode, carModel=$carModel, year=$year, displacement=$displacement,engine=$engine, carVender=$carVender, gearBox=$gearBox)"
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)// 只写入占位标记
            }

            companion object CREATOR : Parcelable.Creator<CarModel> {
                override fun createFromParcel(parcel: Parcel): CarModel {
                    parcel.readInt()
                    return CarModel()
                }

                override fun newArray(size: Int): Array<CarModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
