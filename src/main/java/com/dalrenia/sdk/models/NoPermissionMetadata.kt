/*
 * Event metadata naming one command string, serialized as JSON by Gson or carried through a
 * Parcel. Outside code can read command, but only module code can set it.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.Expose

class NoPermissionMetadata(): IEventMetadata {

    @Expose(serialize = true, deserialize = true)
    var command: String = ""
        internal set

    override fun getMetadata(): String {
        return Gson().toJson(this)
    }

    constructor(parcel: Parcel) : this() {
        // A null string read from the Parcel becomes empty, so command is never null after
        // unparceling.
        command = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(command)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoPermissionMetadata> {
        override fun createFromParcel(parcel: Parcel): NoPermissionMetadata {
            return NoPermissionMetadata(parcel)
        }

        override fun newArray(size: Int): Array<NoPermissionMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
