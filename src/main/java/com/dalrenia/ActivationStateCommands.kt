package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

object ActivationStateCommands : CommandBase() {

    @JvmStatic
    fun buildActivationStateCommand(type: CommandType): ByteArray {
        // The one-argument form always requests a transfer from not activated to patient
        // monitoring.
        return buildActivationStateCommand(type, ActivationStateTransfer.NOT_ACTIVATED_TO_PATIENT_MONITORING)
    }

    @JvmStatic
    fun buildActivationStateCommand(
        command: CommandType,
        deviceActivationStateTransfer: ActivationStateTransfer
    ): ByteArray {
        val data = when (command) {
            // Reading the state sends no payload; every other command carries the transfer value
            // as one byte.
            CommandType.GET_ACTIVATION_STATE -> byteArrayOf()
            else -> byteArrayOf(
                deviceActivationStateTransfer.value.toByte()
            )
        }
        // Only the first built packet is returned.
        return buildCommands(command.value, data).let { it[0] as ByteArray }
    }
}
