package com.dalrenia

import com.dalrenia.sdk.enums.CommandType
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.ScannedDevice

import kotlinx.coroutines.delay

import timber.log.Timber

class BioDeviceManager {

    private class ScannedDeviceIdFilter(private val device: ScannedDevice) : Function1<ScannedDevice, Boolean> {
        override fun invoke(scannedDevice: ScannedDevice): Boolean {
            return scannedDevice.deviceId == device.deviceId
        }
    }

    /**
     * Matches by deviceId only. The Alt, Second and Third variants below compare the same field
     * the same way.
     */
    private class BioDeviceIdFilter(private val device: BioDevice) : Function1<ScannedDevice, Boolean> {
        override fun invoke(scannedDevice: ScannedDevice): Boolean {
            return device.deviceId == scannedDevice.deviceId
        }
    }

    private class BioDeviceIdFilterAlt(private val device: BioDevice) : Function1<ScannedDevice, Boolean> {
        override fun invoke(scannedDevice: ScannedDevice): Boolean {
            return device.deviceId == scannedDevice.deviceId
        }
    }

    private class BioDeviceIdFilterSecond(private val device: BioDevice) : Function1<ScannedDevice, Boolean> {
        override fun invoke(scannedDevice: ScannedDevice): Boolean {
            return device.deviceId == scannedDevice.deviceId
        }
    }

    private class BioDeviceIdFilterThird(private val device: BioDevice) : Function1<ScannedDevice, Boolean> {
        override fun invoke(scannedDevice: ScannedDevice): Boolean {
            return device.deviceId == scannedDevice.deviceId
        }
    }

    private suspend fun setActivationStateCommand(command: ActivationTransition) {
        val commandType = CommandType.SET_ACTIVATION_STATE
        val commandBytes = ActivationStateCommands.buildActivationStateCommand(commandType, command)
        val commandRequest = CommandPayloadAssembler(commandType)
        // The command is recorded before the bytes are written.
        this@BioDeviceManager.setLastCommand(commandRequest)
        this@BioDeviceManager.writeBytes(commandBytes)
    }

    private suspend fun connectBioDeviceTask() {
        val callback = this@BioDeviceManager.getEventCallback()
        // The callback is reset before the device check, so it stays reset even when the missing
        // device throws.
        callback.reset()
        val requiredDevice = bioDevice ?: throw UninitializedPropertyAccessException("mBioDevice")
        val eventCallback = this@BioDeviceManager.getEventCallback()
        DeviceManagerDefaults.syncDevice(eventCallback, requiredDevice)
    }

    private suspend fun removeFileTask(fileName: String) {
        Timber.d("Deleting any previous " + fileName + " file which exist in the device.")
        sendFileRequest(CommandType.FILE_DELETE, fileName)
        delay(50L)
        val callback = this@BioDeviceManager.getEventCallback()
        DeviceManagerDefaults.refresh(callback)
    }

    private suspend fun sendFileTask(fileName: String) {
        Timber.d("Deleting $fileName")
        sendFileRequest(CommandType.FILE_DELETE, fileName)
    }

    private suspend fun delayedStreamingToggle(start: Boolean) {
        val libConfig = this@BioDeviceManager.getLibConfig()
        val delayMillis = libConfig.getDelay()
        delay(delayMillis)
        StreamingDefaults.connectDefault(this, start, 1)
    }

    private suspend fun sendRegisterReadRequest(enable: Boolean) {
        Timber.d("Sending register write request for activity streaming: $enable")
        val payload = AuthPacketBuilder.buildFlagCommand(enable)
        val commandRequest = CommandPayloadAssembler(CommandType.REGISTER_READ)
        this@BioDeviceManager.setLastCommand(commandRequest)
        this@BioDeviceManager.writeBytes(payload)
    }

    private suspend fun processFileListCommand(session: BioFileInfo) {
        // With a totals file present the list is not processed yet; the empty payload is sent
        // first to learn the filename.
        if (session.hasTotalsFile()) {
            Timber.i("Next command to execute is FILE_LOAD_LIST to know the filename.")
            sendEmptyPayload()
        } else {
            Timber.i("FILE_LOAD_LIST command is processed.")
            processFileList(session)
        }
    }

    /**
     * Deletes one file per call: the first in the list is requested for deletion, removed, and the
     * count drops by one (for example 3 to 2). Processing continues only while both the count and
     * the list still show files.
     */
    private suspend fun deleteFilesFromList(session: BioFileInfo) {
        val currentFile = session.getFiles().firstOrNull()
        if (currentFile != null) {
            val fileName = currentFile.fileName
            sendFileRequest(CommandType.FILE_DELETE, fileName)
            Timber.d("File delete request sent for ${currentFile.fileName}")
            session.getFiles().removeFirstOrNull()
            session.setNumberOfFiles((session.getNumberOfFiles() - 1).toShort())
            if (session.getNumberOfFiles() > 0 && session.getFiles().isNotEmpty()) {
                processFileList(session)
            } else {
                // The count is set to zero whichever check ended the loop, so a count that
                // disagrees with the list is not carried forward.
                session.setNumberOfFiles(0.toShort())
                sendEmptyPayload()
            }
        } else {
            // An empty list also resets the count and sends the empty payload, so the device's
            // file list is fetched again.
            Timber.d("File list is empty. Sending file load list to re-fetch the files from the device.")
            session.setNumberOfFiles(0.toShort())
            sendEmptyPayload()
        }
    }


}
