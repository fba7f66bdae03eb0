/*
 * Event metadata holding one device sync state, which goes to JSON through Gson and across
 * processes through a Parcel. Code outside the module can read the state, but only module code can
 * change it.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.dalrenia.sdk.enums.DeviceSyncState
import com.google.gson.Gson
import com.google.gson.annotations.Expose

class FirmwareWakeMetadata():IEventMetadata {

    @Expose(serialize = true, deserialize = true)
    var syncState: DeviceSyncState = DeviceSyncState.SYNC_STATE_NOT_READY
        internal set

    override fun getMetadata(): String {
        return Gson().toJson(this)
    }

    constructor(parcel: Parcel) : this() {
        // A missing string falls back to SYNC_STATE_NOT_READY, but a name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        syncState = DeviceSyncState.valueOf(parcel.readString() ?: DeviceSyncState.SYNC_STATE_NOT_READY.name)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(syncState.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirmwareWakeMetadata> {
        override fun createFromParcel(parcel: Parcel): FirmwareWakeMetadata {
            return FirmwareWakeMetadata(parcel)
        }

        override fun newArray(size: Int): Array<FirmwareWakeMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
