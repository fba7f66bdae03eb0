/*
 * Holds the outcome of a reprovision event: its result, an optional failure code, the duration,
 * the session ids before and after, and the firmware. getMetadata turns it into JSON through Gson,
 * and it can also travel through an Android Parcel. For the Parcel, writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Setters are internal, so code outside the
 * module can only read the fields.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.dalrenia.sdk.enums.EventResult
import com.dalrenia.sdk.exceptions.BISError
import com.google.gson.Gson

public class ReprovisionEventMetadata(): IEventMetadata {
    public var eventResult:EventResult = EventResult.IN_PROGRESS
        internal set
    public var failureReasonCode:Int? = null
        internal set
    public var duration:TimeInMillis = 0
        internal set
    public var oldSessionId:String? = null
        internal set
    public var newSessionId:String? = null
        internal set
    public var firmware:String? = null
        internal set
    override fun getMetadata(): String {
        // Gson reads the fields by reflection, and with its default settings it leaves null
        // fields, such as a missing failure code, out of the JSON.
        return Gson().toJson(this)
    }
    public fun getReason(): BISError? {
        // Returns null when no failure code was recorded; otherwise the code is mapped through
        // BISError.errorFor.
        return failureReasonCode?.let { commCode ->
            BISError.errorFor(commCode)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(
        parcel: android.os.Parcel,
        flags: Int
    ) {
        parcel.writeString(this.eventResult.name)
        // writeValue writes a type marker before the value, so a null code survives the round trip
        // and readValue returns null.
        parcel.writeValue(this.failureReasonCode)
        parcel.writeLong(this.duration)
        parcel.writeString(this.oldSessionId)
        parcel.writeString(this.newSessionId)
        parcel.writeString(this.firmware)
    }
    public constructor(
        parcel: android.os.Parcel
    ) : this() {
        this.eventResult = parcel.readString()?.let { EventResult.valueOf(it) }
            ?: EventResult.UNKNOWN
        val reason = parcel.readValue(Int::class.java.classLoader)
        this.failureReasonCode = (reason as? Int)
        this.duration = parcel.readLong()
        this.oldSessionId = parcel.readString()
        this.newSessionId = parcel.readString()
        this.firmware = parcel.readString()
    }
    public companion object {
        @JvmField
        public val CREATOR:ReprovisionEventMetadataCreator =
            ReprovisionEventMetadataCreator()
    }
    public class ReprovisionEventMetadataCreator:Parcelable.Creator<ReprovisionEventMetadata> {
        override fun createFromParcel(source: Parcel):ReprovisionEventMetadata =
            ReprovisionEventMetadata(source)
        override fun newArray(size: Int): Array<ReprovisionEventMetadata?> =
            arrayOfNulls(size)
    }
}
