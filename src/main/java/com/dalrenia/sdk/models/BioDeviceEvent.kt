/*
 * Events about a BioDevice, such as a state change, discovery or sync progress, each carrying the
 * affected device.
 */
package com.dalrenia.sdk.models

import com.dalrenia.sdk.enums.DeviceState

sealed class BioDeviceEvent {

    data class StateChange(val newState: DeviceState, val bioDevice: BioDevice): BioDeviceEvent()

    data class Discover(val bioDevice: BioDevice): BioDeviceEvent()

    data class SyncProgress(val progress: Double, val bioDevice: BioDevice): BioDeviceEvent()
}
