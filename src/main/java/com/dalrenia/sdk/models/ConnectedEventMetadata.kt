/*
 * Metadata for a connection event with a device id, a device type and a battery level that
 * defaults to -1. It can be turned into Gson JSON, or written to a parcel and rebuilt in the same
 * three-field order.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class ConnectedEventMetadata(val deviceId: String, val deviceType: String, val battery: Int = -1) :
    IEventMetadata, Parcelable {
    override fun getMetadata(): String = Gson().toJson(this)

    /**
     * A null string in the parcel becomes an empty id or type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(deviceType)
        dest.writeInt(battery)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectedEventMetadata> {
        override fun createFromParcel(parcel: Parcel): ConnectedEventMetadata {
            return ConnectedEventMetadata(parcel)
        }

        override fun newArray(size: Int): Array<ConnectedEventMetadata?> {
            return arrayOfNulls(size)
        }
    }

}
