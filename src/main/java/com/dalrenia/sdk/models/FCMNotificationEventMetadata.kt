/*
 * Metadata for a notification event with one flag that is true by default, exposed as Gson JSON
 * and parcelled as a single int.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

class FCMNotificationEventMetadata() :
    IEventMetadata {
    /**
     * Can be set only from within the module, so readers elsewhere see true unless module code
     * changes it.
     */
    var isLDFlagEnabled: Boolean = true
        internal set

    override fun getMetadata(): String = Gson().toJson(this)

    constructor(parcel: Parcel) : this() {
        // Any non-zero int reads as true, which matches writeToParcel writing 1 for true and 0 for
        // false.
        isLDFlagEnabled = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLDFlagEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FCMNotificationEventMetadata> {
        override fun createFromParcel(parcel: Parcel): FCMNotificationEventMetadata {
            return FCMNotificationEventMetadata(parcel)
        }

        override fun newArray(size: Int): Array<FCMNotificationEventMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
