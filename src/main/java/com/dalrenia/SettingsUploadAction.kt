/*
 * Gets the settings object from the manager and uploads the assembler's payload.
 */
package com.dalrenia

class SettingsUploadAction(
    private val manager: DeviceManager,
    private val request: CommandPayloadAssembler
) {
    suspend fun run() {
        val appConfig = manager.getSettingsOf()
        val packet = request.payload
        appConfig.upload(packet)
    }
}
