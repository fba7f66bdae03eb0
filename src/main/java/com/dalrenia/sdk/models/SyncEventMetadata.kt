/*
 * Records a sync event: its result, the uploaded byte count, a background flag, an optional time
 * offset, the firmware and the duration. Unlike the other metadata types, its getMetadata returns
 * an empty string rather than JSON. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them, with result last.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.dalrenia.sdk.enums.EventResult

public class SyncEventMetadata():IEventMetadata {
    public var result:EventResult = EventResult.IN_PROGRESS
        internal set
    public var uploadedBytes:Long = 0
        internal set
    public var background:Boolean = false
        internal set
    public var timeOffset:Long? = null
        internal set
    public var firmware:String? = null
        internal set
    public var duration:TimeInMillis = 0
        internal set
    override fun getMetadata():String = ""
    /**
     * Divides the uploaded bytes by the duration; for example, 5000 bytes over a duration of 2000
     * gives 2.5. A zero or negative duration returns 0 instead of dividing.
     */
    public fun getTransferRate():Float =
        if(duration > 0) uploadedBytes.toFloat() / duration else 0f
    override fun writeToParcel(parcel:android.os.Parcel, flags:Int) {
        parcel.writeLong(this.uploadedBytes)
        parcel.writeInt(if(this.background)1 else 0)
        // writeValue tags the value's type, so a null offset reads back as null through readValue.
        parcel.writeValue(this.timeOffset)
        parcel.writeString(this.firmware)
        parcel.writeLong(this.duration)
        parcel.writeString(this.result.name)
    }
    public constructor(parcel:android.os.Parcel):this(

    ) {
        this.uploadedBytes = parcel.readLong()
        this.background = parcel.readInt() != 0
        this.timeOffset = (parcel.readValue(Long::class.java.classLoader) as? Long)
        this.firmware = parcel.readString()
        this.duration = parcel.readLong()
        this.result = parcel.readString()?.let { EventResult.valueOf(it) }
            ?: EventResult.UNKNOWN
    }
    override fun describeContents():Int = 0
    public companion object {
        @JvmField
        public val CREATOR:SyncEventMetadataCreator = SyncEventMetadataCreator()
    }
    public class SyncEventMetadataCreator:Parcelable.Creator<SyncEventMetadata> {
        override fun createFromParcel(source:Parcel):SyncEventMetadata = SyncEventMetadata(source)
        override fun newArray(size:Int):Array<SyncEventMetadata?> = arrayOfNulls(size)
    }
}
