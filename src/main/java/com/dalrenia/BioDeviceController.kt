package com.dalrenia

import com.dalrenia.sdk.models.ScanFilters
import kotlinx.coroutines.Job

/**
 * The BLE side the connection states drive: scanning, the GATT link and the commands sent to the
 * connected device. Each state forwards the actions it accepts to one of these calls.
 */
interface BioDeviceController {
    /**
     * The accepting state passes on the duration, the active flag and the filters of the scan
     * request; filters may be null.
     */
    fun startScan(timeoutMillis: Long, activeScan: Boolean, filters: ScanFilters?)
    fun pauseScan()
    fun resumeScan()
    fun stopScanning()

    /** Disconnects the device; the arguments are passed on as given. */
    fun disconnectWithReason(closeGatt: Boolean = true, reason: Int = 0)

    /** Connects with the defaults unless the arguments say otherwise. */
    fun connectDefault(autoConnect: Boolean = true, attempts: Int = 1)
    /**
     * The only call here that returns a Job, so the caller can wait on the disconnect or cancel
     * it.
     */
    fun disconnectAll(): Job
    fun disconnectBle()
    fun disconnectGatt()
    fun connecting()
    fun waitForDevice()
    fun initialize()
    fun finish()
    fun showReady()
    fun onIdle()
    fun cancelTimers()
    fun clearState()
    fun stopAll()
    fun stopDevice()
    fun stopSession()
    fun setOffline(offline: Boolean)
    fun completeDevice()
    fun resetDevice()
    fun moveToShippingMode()

    fun setActivation(transition: ActivationTransition)
    fun syncDeviceTime()
    fun setFlag(enabled: Boolean)
    fun setEnvironment(key: String, value: String)
    /**
     * Unlike setEnvironment's value, this one may be null.
     */
    fun getEnvironment(command: EnvironmentCommand, value: String?)
    fun handleRequestType(requestType: FeatureFlag)
    fun submitJwt(jwt: String)
    fun deleteKeys(keyUuid: String)
    fun sendNoop()

    fun sendFileInfo(fileInfo: BioFileInfo)
    fun handleFileInfo(fileInfo: BioFileInfo)
    fun requestFileList(fileName: String)
    fun sendFile(fileName: String)
    fun deleteFile(fileName: String)
    fun removeFile(fileName: String)
    fun closeFile()
    fun putSetting(fileName: String)
    fun startFirmwareUpdate(fileName: String)
    fun setFirmwareFile(fileName: String)
    /**
     * Both packet calls take a list in which each element holds one packet's bytes.
     */
    fun writePackets(packets: List<ByteArray>)
    fun writePacketList(packets: List<ByteArray>)
    fun startOfflineSync()
    fun startRetry()
}
