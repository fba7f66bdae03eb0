package com.dalrenia

object RegisterWriteValidator {

    /**
     * Checks whether a register write of the given type is allowed, based on the
     * status flags in the second byte of the device response.
     *
     * @param registerWriteType The type of write being checked
     * @param rawData Raw response data from the device. Must have at least 2 bytes;
     *   index 1 holds the status flags.
     */
    fun isWriteAllowed(registerWriteType: RegisterWriteType, rawData: ByteArray): Boolean {
        val status = rawData[1].toInt()
        val isAllowed = when (registerWriteType) {
            RegisterWriteType.AUTHORISE -> {
                status shr 4 and 1 == 1
            }

            RegisterWriteType.LIFECYCLE_RESET -> {
                status shr 7 and 1 == 1
            }

            RegisterWriteType.LIFECYCLE_CANCEL -> {
                status shr 7 and 1 == 0
            }

            RegisterWriteType.DEVICE_SHIP -> {
                status shr 1 and 1 == 1
            }
        }

        return isAllowed
    }
}
