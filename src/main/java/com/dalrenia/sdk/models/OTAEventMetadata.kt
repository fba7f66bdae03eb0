/*
 * Event metadata describing one over-the-air firmware update: its phase, result, timing, size,
 * whether it ran in the background, the old and new firmware strings and an optional error code.
 * It serializes to JSON via Gson and to a Parcel, with the Parcel constructor reading fields in
 * exactly the order writeToParcel writes them. Public code can read every field, and only module
 * code can write them.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.EventResult
import com.dalrenia.sdk.exceptions.BISError
import com.google.gson.Gson
import com.google.gson.annotations.Expose

class OTAEventMetadata(): IEventMetadata {

    // Only firmware update states are accepted
    @Expose(serialize = true, deserialize = true)
    var otaState: DeviceState? = null
        /**
         * Any non-null state outside the four firmware ones is silently dropped and the previous
         * value is kept, so setting an unrelated DeviceState on a fresh instance leaves null.
         */
        internal set(value) {
            if (value == null
                || value == DeviceState.FIRMWARE_UPDATE_CHECKING
                || value == DeviceState.FIRMWARE_DOWNLOADING
                || value == DeviceState.FIRMWARE_INSTALLING
                || value == DeviceState.FIRMWARE_VERIFICATION) field = value
        }
        
    @Transient
    var reason: BISError? = null
        get() = reasonCode?.let { BISError.errorFor(it) }
        private set
        
    @Expose(serialize = true, deserialize = true)
    var result: EventResult = EventResult.IN_PROGRESS
        internal set

    @Expose(serialize = true, deserialize = true)
    var duration: Long = 0
        internal set

    @Expose(serialize = true, deserialize = true)
    var size: Long = 0
        internal set

    @Expose(serialize = true, deserialize = true)
    var background: Boolean = false
        internal set

    @Expose(serialize = true, deserialize = true)
    var oldFirmware: String? = null
        internal set

    @Expose(serialize = true, deserialize = true)
    var newFirmware: String? = null
        internal set

    @Expose(serialize = true, deserialize = true)
    internal var reasonCode: Int? = null

    @Expose(serialize = true, deserialize = true)
    var timeOffset: Long? = null
        internal set


    constructor(parcel: Parcel) : this() {
        duration = parcel.readLong()
        size = parcel.readLong()
        background = parcel.readInt() != 0
        oldFirmware = parcel.readString()
        newFirmware = parcel.readString()
        // A null name falls back to UNKNOWN, while a name that matches no constant makes valueOf
        // throw.
        result = EventResult.valueOf(parcel.readString() ?: EventResult.UNKNOWN.name)
        // readValue pairs with writeValue, which records a type tag and so can carry null for
        // these optional numbers.
        reasonCode = parcel.readValue(Int::class.java.classLoader) as? Int
        timeOffset = parcel.readValue(Long::class.java.classLoader) as? Long

        val stateName = parcel.readString()
        // Assigned through the filtering setter, so a parceled state outside the firmware set
        // reads back as null.
        otaState = stateName?.let { DeviceState.valueOf(it) }
    }

    override fun getMetadata(): String {
        return Gson().toJson(this)
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(duration)
        parcel.writeLong(size)
        parcel.writeInt(if (background) 1 else 0)
        parcel.writeString(oldFirmware)
        parcel.writeString(newFirmware)
        parcel.writeString(result.name)
        parcel.writeValue(reasonCode)
        parcel.writeValue(timeOffset)

        parcel.writeString(otaState?.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OTAEventMetadata> {
        override fun createFromParcel(parcel: Parcel): OTAEventMetadata {
            return OTAEventMetadata(parcel)
        }

        override fun newArray(size: Int): Array<OTAEventMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
