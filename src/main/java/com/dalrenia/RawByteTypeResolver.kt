/*
 * Maps the first raw byte to a TransferResultCode, or UNKNOWN when nothing matches; empty input
 * throws.
 */
package com.dalrenia

object RawByteTypeResolver {
  fun resolveType(rawData: ByteArray): TransferResultCode {
    return TransferResultCode.TransferResultCodes.fromValue(rawData[0].toInt()) ?: TransferResultCode.UNKNOWN
  }
}
