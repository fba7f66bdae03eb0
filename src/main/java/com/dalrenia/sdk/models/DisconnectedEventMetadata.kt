/*
 * Metadata for a disconnect event holding a reason, a numeric reason code, a device id and a
 * count, with JSON output through Gson and parcel support. The no-argument constructor starts the
 * fields at UNKNOWN defaults, and the parcel constructor overwrites them in write order.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.dalrenia.sdk.enums.DisconnectReason
import com.google.gson.Gson

class DisconnectedEventMetadata() : IEventMetadata {
    var reason: DisconnectReason = DisconnectReason.UNKNOWN
        internal set
    /**
     * Stored apart from reason, so the two can hold values that do not match.
     */
    var reasonCode: Int = DisconnectReason.UNKNOWN.code
        internal set
    internal var deviceId: String = ""
    var count: Int = 0
        internal set

    override fun getMetadata(): String = Gson().toJson(this)

    constructor(parcel: Parcel) : this() {
        // Read in the same order as writeToParcel writes
        deviceId = parcel.readString() ?: ""
        // A null name falls back to UNKNOWN, while a name that matches no constant makes valueOf
        // throw.
        reason = parcel.readString()?.let { DisconnectReason.valueOf(it) } ?: DisconnectReason.UNKNOWN
        reasonCode = parcel.readInt()
        count = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(reason.name)
        parcel.writeInt(reasonCode)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisconnectedEventMetadata> {
        override fun createFromParcel(parcel: Parcel): DisconnectedEventMetadata {
            return DisconnectedEventMetadata(parcel)
        }

        override fun newArray(size: Int): Array<DisconnectedEventMetadata?> {
            return arrayOfNulls(size)
        }
    }

}
