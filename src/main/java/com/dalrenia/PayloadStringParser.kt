/*
 * Returns the UTF-8 text after a zero header byte; any other header returns null.
 */
package com.dalrenia

object PayloadStringParser {
  fun parseStringPayload(rawData: ByteArray): String? {
    val header = rawData[0]

    return if (header == 0.toByte()) {
      // string
      String(rawData.sliceArray(1..rawData.size - 1), Charsets.UTF_8)
    } else {
      null
    }
  }
}
