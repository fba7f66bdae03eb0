/*
 * Event metadata holding one result string, emitted as JSON by Gson or carried through a Parcel as
 * one string.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose

class PingWatchdogTimeoutMetadata(): IEventMetadata {

    @Expose(serialize = true, deserialize = true)
    var result: String = ""
        internal set

    override fun getMetadata(): String {
        return Gson().toJson(this)
    }

    constructor(parcel: Parcel) : this() {
        // A null read becomes the empty string, matching the default, so result stays non-null.
        result = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PingWatchdogTimeoutMetadata> {
        override fun createFromParcel(parcel: Parcel): PingWatchdogTimeoutMetadata {
            return PingWatchdogTimeoutMetadata(parcel)
        }

        override fun newArray(size: Int): Array<PingWatchdogTimeoutMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
