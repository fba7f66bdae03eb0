/*
 * Builds one command's payload from a series of incoming messages: call appendPayload once per
 * message, in order, with first=true only for the first, until it returns true. The bytes
 * collected so far stay in payload and the count still expected stays in remainingBytes, so each
 * instance serves a single command.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType
import timber.log.Timber
import java.nio.ByteOrder

class CommandPayloadAssembler(val commandType: CommandType, val tag : Int? = null) {
    private var remainingBytes = 0
    var payload = byteArrayOf()

    /**
     * Appends a part of payload and returns true if all data has been appended
     */
    fun appendPayload(first: Boolean, message: ByteArray): Boolean {
        var payloadStart = 4
        // These four types take everything after byte 0 of each message as payload, so each call
        // for them returns true.
        if (commandType == CommandType.REGISTER_READ || commandType == CommandType.REGISTER_WRITE || commandType == CommandType.ACTIVITY_STREAMING || commandType == CommandType.NO_PERMISSIONS) {
            remainingBytes = message.size - 1
            payloadStart = 1
        } else {
            if (first) {
                // Other types declare their total length in bytes 2 to 4 of the first message,
                // read big-endian with a leading 0 byte; later messages skip a 4-byte header.
                remainingBytes = bytesToIntWithOrder(
                    byteArrayOf(
                        0,
                        message[2],
                        message[3],
                        message[4]
                    ), ByteOrder.BIG_ENDIAN
                )
                payloadStart = 5
            }
        }

        val messagePayload = message.size - payloadStart

        if (messagePayload == 0) return true

        // Match payload to command length.
        val payloadEnd =
            if (remainingBytes >= messagePayload) (messagePayload - 1 + payloadStart) else (remainingBytes - 1 + payloadStart)
        // Example: with a declared length of 30, a first 20-byte message keeps bytes 5..19 (15,
        // leaving 15), and a second 20-byte message keeps bytes 4..18, which brings remainingBytes
        // to 0.
        val ble_payload = message.sliceArray(payloadStart..payloadEnd)
        payload = payload.plus(ble_payload)

        remainingBytes -= ble_payload.size

        var lastMessage = false
        if (remainingBytes == 0) {
            lastMessage = true
        }
        Timber.i("Payload size: ${payload.size}")
        return lastMessage
    }
}
