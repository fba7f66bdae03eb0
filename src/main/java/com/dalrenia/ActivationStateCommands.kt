/*
 * Builds single activation-state command frames: GET_ACTIVATION_STATE sends no payload, and any
 * other command sends one byte holding the transition value.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

object ActivationStateCommands : CommandBase() {

    @JvmStatic
    fun buildActivationStateCommand(type: CommandType): ByteArray {
        // Defaults the transition to NOT_ACTIVATED_TO_PATIENT_MONITORING.
        return buildActivationStateCommand(type, ActivationTransition.NOT_ACTIVATED_TO_PATIENT_MONITORING)
    }

    @JvmStatic
    fun buildActivationStateCommand(
        command: CommandType,
        deviceActivationTransition: ActivationTransition
    ): ByteArray {
        val data = when (command) {
            CommandType.GET_ACTIVATION_STATE -> byteArrayOf()
            else -> byteArrayOf(
                deviceActivationTransition.value.toByte()
            )
        }
        // Returns only the first frame that buildCommand produces.
        return buildCommand(command.value, data).let { it[0] as ByteArray }
    }
}
