/*
 * Event metadata carrying one packet size limit, turned into JSON by Gson or passed through a
 * Parcel as a single int.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose

class MaxPacketSizeMetadata() : IEventMetadata {

    /**
     * Starts at 20 until module code or a Parcel sets it.
     */
    @Expose(serialize = true, deserialize = true)
    var maxPacketSize: Int = 20
        internal set

    override fun getMetadata(): String {
        return Gson().toJson(this)
    }

    constructor(parcel: Parcel) : this() {
        // The parceled int replaces the default of 20 with no range check, so zero or negative
        // values pass through.
        maxPacketSize = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxPacketSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaxPacketSizeMetadata> {
        override fun createFromParcel(parcel: Parcel): MaxPacketSizeMetadata {
            return MaxPacketSizeMetadata(parcel)
        }

        override fun newArray(size: Int): Array<MaxPacketSizeMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
