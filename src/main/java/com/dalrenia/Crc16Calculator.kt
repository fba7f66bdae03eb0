/*
 * Computes a 16-bit CRC with polynomial 0x1021 and initial value 0xFFFF, feeding each byte most
 * significant bit first.
 */
package com.dalrenia

object Crc16Calculator {
  fun computeCrc16(payload: ByteArray): Short {
    var crc = 0xFFFF
    payload.forEach { byte ->
      for (i in 0 until 8) {
        val bit = (byte.toInt() shr (7 - i) and 1) == 1
        val c15 = (crc shr 15 and 1) == 1
        crc = crc shl 1
        if (c15 xor bit) crc = crc xor 0x1021
      }
    }
    // Shifts leave bits above 16 in the Int, so only the low 16 are kept and returned as a signed
    // Short.
    return (crc and 0xFFFF).toShort()
  }
}
