/*
 * Passes the assembler's payload to deviceState2.upload and does nothing else with it.
 */
package com.dalrenia

suspend fun uploadCsvPayload(service: DeviceManager, payload: CommandPayloadAssembler) {
    service.deviceState2.upload(payload.payload)
}
