/*
 * Finishes a device deactivation by shutting down the connection, recording and posting the sync
 * end time, refreshing the stored connected event, then notifying the callback.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.DeviceDeactivationResult
import com.dalrenia.sdk.models.ConnectedEventMetadata
import java.util.concurrent.TimeUnit
import timber.log.Timber

suspend fun DeviceManager.deactivateDeviceContinuation(deactivationResult: DeviceDeactivationResult) = run {
    // The device returned by shutdown supplies every field read below, so this call must come
    // first.
    val device = deviceConnection.shutdown()

    // Converts the last-seen time from milliseconds to seconds, truncating, so 1500 ms becomes 1.
    device.syncEndTime = TimeUnit.MILLISECONDS.toSeconds(getLastSeenTime(device.deviceId))
    postEvent(device.syncEndTime, device.sessionId.toString().formatTenDigitId())

    // Update the latest connected event's metadata and end time
    eventHistoryDao.getConnectedEvent(device.bioId)?.also { existingConnectedEvent ->
        Timber.i("Existing connected event BioId ${existingConnectedEvent.bioId} metadata ${existingConnectedEvent.metaData}")
        existingConnectedEvent.metaData = ConnectedEventMetadata(
            device.deviceId,
            device.deviceType,
            device.battery
        ).getMetadata()
        eventHistoryDao.updateEventData(device.bioId, existingConnectedEvent.metaData, existingConnectedEvent.startTime)
        // The end time written is the syncEndTime set above, and the start time stays unchanged;
        // with no connected event, both updates are skipped.
        eventHistoryDao.updateEventTimes(device.bioId, existingConnectedEvent.startTime, device.syncEndTime)
    }
    // The callback still fires when no connected event was found.
    callback?.onDeviceDeactivationSuccessful(device, deactivationResult)
}
