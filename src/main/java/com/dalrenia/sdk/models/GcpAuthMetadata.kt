/*
 * Event metadata pairing a success flag with a reason text, serialized to JSON with Gson or
 * written to a Parcel. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose

class GcpAuthMetadata(): IEventMetadata {

    @Expose(serialize = true, deserialize = true)
    var status: Boolean = false
        internal set

    @Expose(serialize = true, deserialize = true)
    var reason: String = ""
        internal set

    override fun getMetadata(): String {
        return Gson().toJson(this)
    }

    constructor(parcel: Parcel) : this() {
        // Booleans travel as ints, 1 for true and 0 for false, and any nonzero value reads back as
        // true.
        status = parcel.readInt() != 0
        reason = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GcpAuthMetadata> {
        override fun createFromParcel(parcel: Parcel): GcpAuthMetadata {
            return GcpAuthMetadata(parcel)
        }

        override fun newArray(size: Int): Array<GcpAuthMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
