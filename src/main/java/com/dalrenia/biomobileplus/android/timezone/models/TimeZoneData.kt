package com.dalrenia.biomobileplus.android.timezone.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Data Class for time zone options
 * @param zoneID  Identifier of the time zone
 * @param timezoneName  Value Of timezone to be selected
 * @param time Displays current time selected at timezone
 * @param displayTime Boolean value received to enable/disable time
 * @param isSelected Value for current selection
 * @param hasNoCity For timezones with no city name
 * @param utcOffSet UTC offset of the time zone
 */
data class TimeZoneData(
        var zoneID: String = "",
        var timezoneName: String,
        var time: String = "",
        var displayTime: Boolean = false,
        var isSelected: Boolean = false,
        var hasNoCity: Boolean = false,
        var utcOffSet: String = "",
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. A null string fails the non-null assertion here.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString()!!
    )


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeString(zoneID)
        dest.writeString(timezoneName)
        dest.writeString(time)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        dest.writeInt((if (displayTime) 1 else 0))
        dest.writeInt((if (isSelected) 1 else 0))
        dest.writeInt((if (hasNoCity) 1 else 0))
        dest.writeString(utcOffSet)
    }

    /**
     * The platform finds this creator through the static CREATOR field, which JvmField exposes
     * directly instead of behind a getter.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeZoneData> = object : Parcelable.Creator<TimeZoneData> {
            override fun createFromParcel(source: Parcel): TimeZoneData {
                return TimeZoneData(source)
            }

            override fun newArray(size: Int): Array<TimeZoneData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
