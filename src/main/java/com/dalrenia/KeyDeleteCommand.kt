/*
 * Builds a key-delete command whose payload is the key UUID decoded from hex.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

object KeyDeleteCommand : CommandBase() {
    fun buildKeyDeleteCommand(keyUUID: String) =
        buildCommand(CommandType.KEY_DELETE.value, byteArrayOf() + keyUUID.hexToBytes())
}
