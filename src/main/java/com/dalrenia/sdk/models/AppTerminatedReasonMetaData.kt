/*
 * Holds a termination reason code and an optional description, serializes both to JSON through
 * Gson as event metadata, and passes them between Android components as a Parcelable.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class AppTerminatedReasonMetaData(
    var reason: Int,
    var description: String?
) : IEventMetadata, Parcelable {
    override fun getMetadata(): String {
        return Gson().toJson(this)
    }

    /**
     * Must read in the order writeToParcel writes: the reason int, then the nullable description;
     * a mismatched order corrupts both fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reason)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppTerminatedReasonMetaData> {
        override fun createFromParcel(parcel: Parcel): AppTerminatedReasonMetaData {
            return AppTerminatedReasonMetaData(parcel)
        }

        override fun newArray(size: Int): Array<AppTerminatedReasonMetaData?> {
            return arrayOfNulls(size)
        }
    }
}
