/*
 * Builds the DEK UUID write command from a length byte, the UUID bytes, a 0x00 terminator and a
 * byte-sum checksum.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

object PacketSplitter: CommandBase() {

  fun buildDekUuidWrite(dekUUID: String): ArrayList<ByteArray> {
    var payload: ByteArray = byteArrayOf().plus((dekUUID.length + 1).toByte())
    payload = payload.plus(dekUUID.toByteArray())
    payload = payload.plus(0x00.toByte())
    // For "ab", the payload is [3, 97, 98, 0], so the sum is 198 before intToBytes appends it.
    var sum = 0
    payload.forEach {
      sum += it.unsignedByte()
    }
    payload = payload.plus(sum.intToBytes())
    return buildCommand(CommandType.DATA_ENCRYPTION_KEY_UUID_WRITE.value, payload)
  }
}
