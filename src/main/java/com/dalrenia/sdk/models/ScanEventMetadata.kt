/*
 * Records whether location was on and whether a scan ran in the background, and exposes both as
 * JSON through Gson and through an Android Parcel. The Parcel constructor reads background before
 * isLocationOn, which matches the order in writeToParcel.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

public class ScanEventMetadata():IEventMetadata {
    public var isLocationOn:Boolean = true
        internal set
    public var background:Boolean = false
        internal set
    override fun getMetadata():String = Gson().toJson(this)
    override fun describeContents():Int = 0
    override fun writeToParcel(
        parcel:android.os.Parcel,
        flags:Int
    ) {
        // Booleans are written as 1 or 0, and on reading any nonzero int counts as true.
        parcel.writeInt(if(this.background)1 else 0)
        parcel.writeInt(if(this.isLocationOn)1 else 0)
    }
    public constructor(
        parcel:android.os.Parcel
    ):this() {
        this.background = parcel.readInt() != 0
        this.isLocationOn = parcel.readInt() != 0
    }
    public companion object {
        @JvmField
        public val CREATOR:ScanEventMetadataCreator = ScanEventMetadataCreator()
    }
    public class ScanEventMetadataCreator:Parcelable.Creator<ScanEventMetadata> {
        override fun createFromParcel(source:Parcel):ScanEventMetadata =
            ScanEventMetadata(source)
        override fun newArray(size:Int):Array<ScanEventMetadata?> = arrayOfNulls(size)
    }
}
