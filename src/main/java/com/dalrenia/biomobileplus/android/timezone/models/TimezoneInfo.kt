/*
 * Describes one time zone entry from JSON, with Gson mapping id, type and attributes, and parcels
 * it as two strings followed by the nested attribute's own field.
 */
package com.dalrenia.biomobileplus.android.timezone.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimezoneInfo(
    @SerializedName("id")
    val timeZoneId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val timezoneAttributes: TimezoneAttribute,
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: id, type, then the attribute's offset string read
     * inline, not as a nested Parcelable, so both orders must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        TimezoneAttribute.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeZoneId)
        parcel.writeString(type)
        timezoneAttributes.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimezoneInfo> {
        override fun createFromParcel(parcel: Parcel): TimezoneInfo {
            return TimezoneInfo(parcel)
        }

        override fun newArray(size: Int): Array<TimezoneInfo?> {
            return arrayOfNulls(size)
        }
    }
}
