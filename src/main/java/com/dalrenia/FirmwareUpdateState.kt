/*
 * The three possible outcomes of a firmware update check; only an available update carries its OTA
 * response.
 */
package com.dalrenia

sealed class FirmwareUpdateState {
    object UpdateNotRequired : FirmwareUpdateState()
    object UpdateUnavailable : FirmwareUpdateState()
    data class FirmwareUpdateAvailable(val otaResponse: OTAResponse) : FirmwareUpdateState()
}
