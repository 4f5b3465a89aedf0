/*
 * Holds one diagnostic trouble code record as eight non-null strings and lets it pass between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, since a Parcel carries no field names. toString renders the record as
 * JSON-style text. equals and hashCode both cover all eight fields, so records equal in every
 * field act as the same set member or map key.
 */
package com.evtavo.diagnosebase.utils.report

import android.os.Parcel
import android.os.Parcelable

data class Dtc(
    var id:String,
    var code:String,
    var faultDescription:String,
    var status:String,
    var showSystem:String,
    var description:String,
    var reason:String,
    var suggestion:String
):Parcelable{
    /**
     * Returns 0 because no field is a file descriptor, so the parcel needs no special-object flag.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position, so
     * adding, removing or reordering a field here must be done there too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(code)
            writeString(faultDescription)
            writeString(status)
            writeString(showSystem)
            writeString(description)
            writeString(reason)
            writeString(suggestion)
        }
    }
    companion object CREATOR:Parcelable.Creator<Dtc>{
        /**
         * Each readString is forced with !!, so a parcel holding a null string, or one written in
         * another layout, throws instead of building a Dtc.
         */
        override fun createFromParcel(parcel: Parcel): Dtc {
            return Dtc(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        }

        override fun newArray(size: Int): Array<out Dtc?>? {
            return arrayOfNulls(size);
        }
    }

    override fun toString(): String {
      val builder = StringBuilder()
        // Values are appended as they are between quotes, and the last key is spelled suggestions
        // while it holds the suggestion field.
        builder.append("{")
          .append("\"id\":\"").append(id).append("\",")
          .append("\"code\":\"").append(code).append("\",")
          .append("\"faultDescription\":\"").append(faultDescription).append("\",")
          .append("\"status\":\"").append(status).append("\",")
          .append("\"showSystem\":\"").append(showSystem).append("\",")
          .append("\"description\":\"").append(description).append("\",")
          .append("\"reason\":\"").append(reason).append("\",")
          .append("\"suggestions\":\"").append(suggestion).append("\"}")
       return builder.toString()
    }
    override fun equals(other: Any?): Boolean {
        if( this === other) return true
        if(other !is Dtc) return false;
        if(this.id!=other.id) return false
        if(this.code != other.code) return false
        if(this.faultDescription!= other.faultDescription) return false
        if(this.status != other.status) return false
        if(this.showSystem != other.showSystem) return false
        if(this.description!= other.description) return false
        if(this.reason != other.reason) return false
        if(this.suggestion != other.suggestion) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31*result + code.hashCode()
        result = 31*result + faultDescription.hashCode()
        result = 31*result + status.hashCode()
        result = 31*result + showSystem.hashCode()
        result = 31*result + description.hashCode()
        result = 31*result + reason.hashCode()
        result = 31*result + suggestion.hashCode()
        return result
    }

}
