/*
 * Holds a time zone's UTC offset, mapped by Gson from the JSON key utcOffsetMinutes and kept as an
 * unparsed string, and passes it through a Parcel as a single string.
 */
package com.dalrenia.biomobileplus.android.timezone.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TimezoneAttribute(
    @SerializedName("utcOffsetMinutes")
    val utcOffsetMinutes: String,
) : Parcelable {
    /**
     * Throws if the parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(utcOffsetMinutes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimezoneAttribute> {
        override fun createFromParcel(parcel: Parcel): TimezoneAttribute {
            return TimezoneAttribute(parcel)
        }

        override fun newArray(size: Int): Array<TimezoneAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
