/*
 * Returns the first packet splitPayload produces for a command with an empty payload.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

internal object CommandEncoder : CommandBase() {
    fun getCommandBytes(commandType: CommandType): ByteArray {
        return splitPayload(commandType.value, byteArrayOf())[0]
    }
}
