package com.dalrenia.sdk.exceptions

/**
 * [Exception] that wraps an underlying error in sdk by associating it with an error code.
 */
class BISError(errorCode: Int, errorMessage: String): Exception(errorMessage) {

    companion object {
        /**
         * SDK wraps an unknown exception.
         */
        const val UNKNOWN_ERROR = 1000

        /**
         * Connection with a BioDevice already exists.
         */
        const val CONNECTION_ALREADY_EXIST = 1003

        /**
         * An expected file was not found in file system.
         */
        const val EXPECTED_FILE_NOT_FOUND = 1004

        /**
         * Device info auth check failed
         */
        const val DEVICE_INFO_AUTH_CHECK_FAILED = 1029
        /**
         * Force auth command failed
         */
        const val FORCE_AUTH_COMMAND_FAILED = 1028
        /**
         * Authorize device command failed
         */
        const val AUTHORIZE_DEVICE_COMMAND_FAILED = 1031
        /**
         * Invalid device info
         */
        const val INVALID_DEVICE_INFO = 1030
        /**
         * Create DEK command failed
         */
        const val CREATE_DEK_COMMAND_FAILED = 1033
        /**
         * Verify DEK failed
         */
        const val VERIFY_DEK_FAILED = 1037
        /**
         * KEY Delete fails
         */
        const val KEY_DELETE_COMMAND_FAILED = 1032
        /**
         * SDK moved to not ready state
         */
        const val SDK_RESET_NOT_READY = 1036
        /**
         * Write DEK UUID failed
         */
        const val WRITE_DEK_UUID_COMMAND_FAILED = 1035
        /**
         * SDK was reset unexpectedly.
         */
        const val SDK_RESET_UNEXPECTEDLY = 1005
        /**
         * When device gets disconnected with SDK.
         */
        const val SDK_RESET_DEVICE_DISCONNECT = 1019

        /**
         * SDK is reset due to issue in BLE.
         */
        const val SDK_RESET_BLE_ERROR = 1023

        /**
         * SDK is reset due to phone/BioHub WiFi reboot.
         */
        const val SDK_RESET_REBOOT = 1022

        /**
         * Unable to activate device.
         */
        const val DEVICE_ACTIVATION_FAILED = 1013

        /**
         * Unable to check bio id due to server error.
         */
        const val BIO_ID_SERVER_ERROR = 1008

        /**
         * Bio ID not recognized.
         */
        const val BIO_ID_NOT_RECOGNIZED = 1009

        /**
         * Battery is low for firmware operations.
         */
        const val BATTERY_LOW = 1010

        /**
         * SDK failed to download firmware.
         */
        const val FIRMWARE_DOWNLOAD_FAILED = 1011

        /**
         * SDK failed to communicate to server to check for firmware updates.
         */
        const val FIRMWARE_UPDATE_CHECK_FAILED = 1012

        /**
         * Firmware CRC mismatch.
         */
        const val FIRMWARE_CRC_MISMATCH = 1014

        /**
         * Unable to verify firmware update.
         */
        const val FIRMWARE_VERIFICATION_FAILED = 1015


        /**
         * SDK is not in PAIRING mode when pairing is started
         */
        const val UNABLE_TO_START_PAIRING = 1016

        /**
         *  SDK is in PAIRING mode and normal connect is called
         */
        const val UNABLE_TO_START_SCAN = 1017

        /**
         *  If API host is being updated, connect or pair should not be called
         */
        const val UNABLE_TO_START_SCAN_API_HOST_UPDATING = 1018

        /**
         * When firmware transfer is failed
         */
        const val FIRMWARE_TRANSFER_FAILED = 1021

        /**
         * Initiate reprovision failed
         */
        const val INITIATE_REPROVISION_API_FAILED = 1024

        /**
         * Deauthorize command failed
         */
        const val DEAUTHORIZE_COMMAND_FAILED = 1025

        /**
         * Write auth-blob file failed
         */
        const val WRITE_AUTH_BLOB_FILE_FAILED = 1026

        /**
         * Write Auth blob CRC mismatch while writing to file
         */
        const val WRITE_AUTH_BLOB_FILE_CRC_MISMATCH = 1027

        /**
         * Confirm reprovisioning API fails
         */
        const val CONFIRM_REPROVISION_API_FAILED = 1034
        /**
         * No Permission
         */
        const val NO_PERMISSION = 1038

        /**
         * Maps each error code to the English text that errorFor attaches. The keys are not in
         * numeric order, so find a code by value rather than by position. A constant declared
         * above with no entry here still gets a BISError, but its message falls back to the
         * generic text.
         */
        private val ERROR_MESSAGES = mapOf(
            1000 to "Unknown error",
            1003 to "Connection with BioDevice already persist, call reset().",
            1008 to "Unable to check bio id due to server error.",
            1009 to "Bio Id not recognized.",
            1010 to "Battery is too low to proceed with OTA update.",
            1011 to "Unable to download firmware.",
            1012 to "Unable to check the firmware due to server issue.",
            1014 to "CRC mismatch.",
            1015 to "Unable to verify firmware update.",
            1021 to "Firmware transfer failed.",
            1004 to "Expected file not found.",
            1005 to "SDK was reset unexpectedly.",
            1019 to "SDK was reset due to device disconnect.",
            1022 to "SDK was reset due to phone/BioHub WiFi reboot.",
            1023 to "SDK was reset due to BLE error.",
            1013 to "Unable to activate device.",
            1016 to "Move SDK to PAIRING mode before calling startPairing() method.",
            1017 to "Unable to start scan as SDK is in PAIRING mode. Use startPairing() method or move SDK in NORMAL mode.",
            1018 to "Unable to start scan/pairing as SDK is updating the api host, try again.",
            1024 to "Inititate Reprovision failed",
            1025 to "Deauthorize command failed",
            1026 to "Write auth-blob file failed",
            1027 to "Write auth-blob CRC mismatch",
            1028 to "Foce auth command failed",
            1029 to "Device info auth check failed",
            1030 to "Invalid device info",
            1031 to "Authroize device command failed",
            1032 to "Key delete failed",
            1033 to "Create DEK failed",
            1034 to "Confirm reprovision failed",
            1035 to "Write DEK UUID failed",
            1036 to "SDK moved to not ready state",
            1037 to "DEK verification failed.",
            1038 to "No Permission"
        )

        /**
         * Looks up the message for a code. Any code without an entry, including codes outside the
         * constants above, yields "Unknown error" rather than null. This keeps errorMessage
         * non-null.
         */
        private fun getErrorMessage(errorCode: Int): String {
            return ERROR_MESSAGES[errorCode] ?: "Unknown error"
        }

        /**
         * Creates a [BISError] for the given code with its predefined message.
         */
        fun errorFor(errorCode: Int): BISError {
            // The code passed in is kept as given even when the message falls back to the generic
            // text. For example, errorFor(1002) has errorCode 1002 and errorMessage "Unknown
            // error", not errorCode 1000.
            return BISError(errorCode, getErrorMessage(errorCode))
        }
    }

    /**
     * A unique identifier (code) of the error.
     */
    val errorCode = errorCode

    /**
     * A human readable message describing the error in english.
     */
    val errorMessage = errorMessage

    /**
     * Two errors are equal when their codes match, whatever their messages or causes. An error
     * built directly with a custom message therefore equals the errorFor instance of the same
     * code.
     */
    override fun equals(other: Any?): Boolean {
        return other is BISError &&
                other.errorCode == errorCode
    }

    /**
     * The hash is taken from the code, not the message, so errors with equal codes hash alike
     * whatever their messages.
     */
    override fun hashCode(): Int {
        return errorCode.hashCode()
    }
}
