/*
 * Describes one device seen in a scan: signal strength, id, time and dongle flag, plus session,
 * bio id and activation details that are set after construction. writeToParcel sends it across
 * Android Parcels and the Parcel constructor rebuilds it, so that constructor must read in exactly
 * the write order. The primary constructor arguments are read first, then the remaining fields in
 * the constructor body. id, eventId and isBIOIDRequested are never written, so a copy rebuilt from
 * a Parcel has them as null, null and false.
 */
package com.dalrenia.sdk.models

import android.os.Parcel
import android.os.Parcelable
import com.dalrenia.sdk.enums.AdvertisedActivationState
import com.dalrenia.sdk.enums.BioDeviceIdStatus
import com.dalrenia.sdk.enums.DeviceEnvironment

public class ScannedDevice(
    rssi:Int,
    deviceId:String,
    scanTimeStamp:TimeInMillis,
    dongle:Boolean
):Parcelable {
    public var rssi:Int = rssi
        internal set
    public var deviceId:String = deviceId
        internal set
    public var scanTimeStamp:TimeInMillis = scanTimeStamp
        internal set
    public var dongle:Boolean = dongle
        internal set
    public var id:Long? = null
    public var sessionId:String = ""
        internal set
    public var eventId:Long? = null
    public var bioId:String = ""
        internal set
    public var isBIOIDRequested:Boolean = false
    public var bioIdStatus:BioDeviceIdStatus = BioDeviceIdStatus.NONE
    public var activationState:AdvertisedActivationState = AdvertisedActivationState.NONE
        internal set
    public var listOfActivationStates:MutableList<AdvertisedActivationState> = mutableListOf()
        internal set
    public var environment:DeviceEnvironment = DeviceEnvironment.NONE
        internal set
    override fun describeContents():Int = 0
    override fun writeToParcel(parcel:android.os.Parcel, flags:Int) {
        parcel.writeInt(this.rssi)
        parcel.writeString(this.deviceId)
        parcel.writeLong(this.scanTimeStamp)
        parcel.writeInt(if(this.dongle)1 else 0)
        parcel.writeString(this.bioId)
        // activationState, environment and bioIdStatus are written by enum name, while
        // listOfActivationStates below is written as a count followed by each state's numeric
        // value.
        parcel.writeString(this.activationState.name)
        parcel.writeString(this.environment.name)
        parcel.writeString(this.bioIdStatus.name)
        parcel.writeString(this.sessionId)
        parcel.writeInt(listOfActivationStates.size)
        listOfActivationStates.forEach{
            parcel.writeInt(it.value)
        }
    }
    /**
     * Kotlin evaluates these arguments left to right, so rssi, deviceId, scanTimeStamp and dongle
     * are read in the order they were written; a null deviceId becomes an empty string.
     */
    public constructor(parcel:android.os.Parcel):this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt() != 0
    ) {
        this.bioId = parcel.readString() ?: ""
        // A null string falls back to NONE, but a name that is not in the enum makes valueOf
        // throw; the same holds for environment and bioIdStatus below.
        this.activationState = parcel.readString()?.let { AdvertisedActivationState.valueOf(it) }
            ?: AdvertisedActivationState.NONE

        this.environment = parcel.readString()?.let { DeviceEnvironment.valueOf(it) }
            ?: DeviceEnvironment.NONE

        this.bioIdStatus = parcel.readString()?.let { BioDeviceIdStatus.valueOf(it) }
            ?: BioDeviceIdStatus.NONE

        this.sessionId = parcel.readString() ?: ""
        val leng = parcel.readInt()
        // Every int is read even when fromValue() returns null, which keeps the parcel position
        // aligned; unmapped values are dropped, so the list may come back shorter.
        for(x in 0..<leng) {
            val reading = parcel.readInt()
            AdvertisedActivationState.fromValue(reading)?.let {
                listOfActivationStates.add(it)
            }
        }
    }
    public companion object {
        @JvmField
        public val CREATOR:ScannedDeviceCreator = ScannedDeviceCreator()
    }

    public class ScannedDeviceCreator:Parcelable.Creator<ScannedDevice> {
        override fun createFromParcel(source:Parcel):ScannedDevice = ScannedDevice(source)
        override fun newArray(size:Int):Array<ScannedDevice?> = arrayOfNulls(size)
    }
}
