/*
 * Metadata for an error event that records one connection state as its reason, defaulting to
 * BLUETOOTH_OFF. getMetadata returns it as Gson JSON, and the parcel carries only the state's
 * name.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.dalrenia.sdk.enums.ConnectionState
import com.google.gson.Gson

class ErrorEventMetadata() : IEventMetadata {
    var reason: ConnectionState = ConnectionState.BLUETOOTH_OFF
        internal set

    override fun getMetadata(): String = Gson().toJson(this)

    constructor(parcel: Parcel) : this() {
        // A null name keeps the BLUETOOTH_OFF default, while an unrecognised name makes valueOf
        // throw.
        reason = parcel.readString()?.let { ConnectionState.valueOf(it) } ?: ConnectionState.BLUETOOTH_OFF
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorEventMetadata> {
        override fun createFromParcel(parcel: Parcel): ErrorEventMetadata {
            return ErrorEventMetadata(parcel)
        }

        override fun newArray(size: Int): Array<ErrorEventMetadata?> {
            return arrayOfNulls(size)
        }
    }

}
