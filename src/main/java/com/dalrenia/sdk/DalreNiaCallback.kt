package com.dalrenia.sdk

import android.net.Uri
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceActivationResult
import com.dalrenia.sdk.enums.DeviceDeactivationResult
import com.dalrenia.sdk.exceptions.BISError
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.BioEvent

interface DalreNiaCallback {
    /**
     * Invoked when the BLE scanning process starts
     */
    fun onScanStarted() {}

    /**
     * Invoked when a new [BioDevice] is discovered
     *
     * @param bioDevice the discovered [BioDevice]
     */
    fun onBioDeviceDiscovered(bioDevice: BioDevice) {}

    /**
     * Invoked when the BLE scanning process stops
     */
    fun onScanStopped() {}

    /**
     * Invoked when the connection has been established/destroyed
     *
     * @param newState the new state of connection
     */
    fun onConnectionStateChanged(newState: ConnectionState)

    /**
     * Invoked when the reprovisioning progress of a [BioDevice] changes
     *
     * @param bioDevice the [BioDevice] being reprovisioned
     */
    fun onReprovisionProgressChanged(bioDevice: BioDevice) {}

    /**
     * Invoked when there is an update in a [BioDevice]'s live information. [BioDevice] models
     * are received in the [onBioDeviceDiscovered] callback. However, due to the connection of a
     * [BioDevice], its information is constantly updated by our SDK. Once updated, this callback
     * will be invoked
     *
     * @param bioDevice the [BioDevice] which was updated
     */
    fun onBioDeviceStateChanged(bioDevice: BioDevice) {}

    /**
     * Invoked once the firmware update availability for a connected device has been determined
     *
     * @param bioDevice the [BioDevice] for which the [isUpdateAvailable] result is relevant
     * @param isUpdateAvailable `true` if the current firmware is outdated, `false` otherwise
     * @param newPlatformVersion the version that can be updated to
     */
    fun onFirmwareUpdateAvailabilityReceived(
        bioDevice: BioDevice,
        isUpdateAvailable: Boolean,
        newPlatformVersion: String
    ) {}

    /**
     * When a firmware update is in progress, this callback is invoked
     *
     * @param bioDevice the [BioDevice] for which the [firmwareName] update is in progress
     * @param firmwareName the name of the firmware which is being updated
     * @param progress the progress of update
     */
    fun onFirmwareUpdateProgressChanged(
        bioDevice: BioDevice,
        firmwareName: String,
        progress: Double
    ) {}

    /**
     * Invoked when the firmware has been successfully updated for a provided [BioDevice]
     *
     * @param bioDevice the [BioDevice] for which the firmware has been updated successfully
     */
    fun onFirmwareUpdateSuccessful(bioDevice: BioDevice) {}

    /**
     * Invoked when the firmware update was not successful for a provided [BioDevice]
     *
     * @param bioDevice the [BioDevice] for which the [error] has been invoked
     * @param error the [BISError] that indicates what went wrong
     */
    fun onFirmwareUpdateFailed(bioDevice: BioDevice, error: BISError) {}

    /**
     * Invoked when the device has been successfully activated
     *
     * @param bioDevice the [BioDevice] on which the activation was successful
     * @param activationResult the [DeviceActivationResult] for the provided [BioDevice]
     */
    fun onDeviceActivationSuccessful(
        bioDevice: BioDevice,
        activationResult: DeviceActivationResult
    ) {}

    /**
     * Invoked when the device has been successfully deactivated
     *
     * @param bioDevice the [BioDevice] on which the deactivation was successful
     * @param deviceDeactivationResult the [DeviceDeactivationResult] for the provided
     * [BioDevice]
     */
    fun onDeviceDeactivationSuccessful(
        bioDevice: BioDevice,
        deviceDeactivationResult: DeviceDeactivationResult
    ) {}

    /**
     * Invoked when an error occurs during the activation of the device
     *
     * @param bioDevice the [BioDevice] on which the error occurred
     */
    fun onDeviceActivationFailed(bioDevice: BioDevice) {}

    /**
     * Invoked with the result of a BIO ID verification
     *
     * @param statusCode the status code of the verification
     * @param deviceId the id of the device
     * @param deviceType the type of the device
     * @param staticId the static id of the device
     * @param sessionId the session id of the device
     * @param error the [BISError] that indicates what went wrong, or `null`
     */
    fun onVerifyBioId(
        statusCode: Int,
        deviceId: String,
        deviceType: String,
        staticId: String,
        sessionId: String,
        error: BISError?
    ) {}

    /**
     * Invoked when an error occurs with our SDK. Does *not* include the activation error which is
     * handled by the [onDeviceActivationFailed] method
     *
     * @param error the [BISError] that indicates what went wrong
     */
    fun onError(error: BISError) {}

    /**
     * Invoked when the queued devices for provisioning have been loaded in the database successfully
     *
     * @param bioDevices a list having all the queued devices
     */
    fun onQueuedBioDevicesReceived(bioDevices: List<BioDevice>) {}

    /**
     * Invoked once the history for a given device has been received
     *
     * @param deviceHistory a list having the device's history
     */
    fun onDeviceHistoryReceived(deviceHistory: List<BioEvent>) {}

    /**
     * Invoked once the device history CSV file has been generated
     *
     * @param bioIds the bioIds of the devices for which the generation process was invoked
     * @param fileUri the [Uri] representation of the file that can be found on the mobile device
     */
    fun onDeviceHistoryCSVGenerated(bioIds: List<String>, fileUri: Uri?) {}

    /**
     * Invoked when the synchronisation progress with the cloud changes for a given device
     *
     * @param bioDevice a [BioDevice] object having all the latest information
     */
    fun onBioSyncProgressChanged(bioDevice: BioDevice) {}

    /**
     * Invoked when the `lastSyncTime` of a device has been received
     *
     * @param bioId the bioId for which the [lastSyncTime] is relevant
     * @param lastSyncTime the latest iteration of the `lastSyncTime` for the [bioId]
     */
    fun onLastSyncTimeReceived(
        bioId: String,
        lastSyncTime: Long
    ) {}

    /**
     * Invoked when the previously connected list of [BioDevice]'s have been received from the
     * database
     *
     * @param bioDevices a list of all the previously connected BIO devices
     */
    fun onPreviouslyConnectedDevicesReceived(bioDevices: List<BioDevice>) {}

    /**
     * Invoked when the `bioHubId` has been received
     *
     * @param bioHubId the received `bioHubId`
     */
    fun onBioHubIdReceived(bioHubId: Long) {}
}
