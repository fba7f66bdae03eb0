/*
 * Holds one SDK event (its id string, type, start and end times, optional signal strength,
 * processing result, optional metadata and scanned devices) and carries it across Android parcels.
 * Its properties can be read anywhere but set only inside the module. writeToParcel and the parcel
 * constructor must keep the same field order, because a parcel holds no field names.
 */
package com.dalrenia.sdk.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dalrenia.sdk.enums.EventType
import com.dalrenia.sdk.enums.ProcessingResult

class BioEvent(
    bioId: String = "",
    eventType: EventType,
    startTime: Long,
    endTime: Long = 0,
    metadata: IEventMetadata? = null,
    rssi: Int? = null,
    processingResult: ProcessingResult = ProcessingResult.UNKNOWN
) :
    Parcelable {

    /**
     * Not written to the parcel, so an event rebuilt from one always has a null eventId.
     */
    internal var eventId: Long? = null

    var bioId: String = bioId
        internal set

    var eventType: EventType = eventType
        internal set

    var startTime: Long = startTime
        internal set

    var endTime: Long = endTime
        internal set

    var metadata: IEventMetadata? = metadata
        internal set

    var scannedDevicesList: MutableList<ScannedDevice> = mutableListOf()
        internal set

    var rssi: Int? = rssi
        internal set

    var processingResult: ProcessingResult = processingResult
        internal set

    /**
     * A null event type string throws IllegalArgumentException, while a null bioId becomes an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        bioId = parcel.readString() ?: "",
        startTime = parcel.readLong(),
        eventType = EventType.valueOf(parcel.readString() ?: throw IllegalArgumentException("Invalid Event Type")),
        endTime = parcel.readLong(),
        rssi = if (parcel.readInt() != 0) parcel.readInt() else null,
        processingResult = ProcessingResult.valueOf(parcel.readString().toString()),
        metadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            parcel.readParcelable(IEventMetadata::class.java.classLoader, IEventMetadata::class.java)
        else
            parcel.readParcelable<Parcelable?>(IEventMetadata::class.java.classLoader) as? IEventMetadata
    ) {
        // Runs after the primary constructor has created the empty list and fills that list in
        // place, as the last read.
        parcel.readTypedList(scannedDevicesList, ScannedDevice.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bioId)
        parcel.writeLong(startTime)
        parcel.writeString(eventType.name)
        parcel.writeLong(endTime)
        // The flag comes first, then the value: an rssi of -60 writes 1 then -60, and a null rssi
        // writes only 0, which the parcel constructor reads back the same way.
        parcel.writeInt(if (rssi != null) 1 else 0)
        rssi?.let { parcel.writeInt(it) }
        parcel.writeString(processingResult.name)
        parcel.writeParcelable(metadata, flags)
        parcel.writeTypedList(scannedDevicesList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BioEvent> {
        override fun createFromParcel(parcel: Parcel): BioEvent {
            return BioEvent(parcel)
        }

        override fun newArray(size: Int): Array<BioEvent?> {
            return arrayOfNulls(size)
        }
    }

}
