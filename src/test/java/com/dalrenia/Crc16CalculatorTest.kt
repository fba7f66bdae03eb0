/*
 * Checks computeCrc16 against fixed expected values; an empty input gives back the start value
 * 0xFFFF unchanged.
 */
package com.dalrenia

import org.junit.Assert.assertEquals
import org.junit.Test

class Crc16CalculatorTest {
  @Test
  fun `CRC-16 with polynomial 0x1021 from 0xFFFF matches known checks`() {
    assertEquals(0x29B1.toShort(), Crc16Calculator.computeCrc16("123456789".toByteArray()))
    assertEquals(0xFFFF.toShort(), Crc16Calculator.computeCrc16(ByteArray(0)))
    assertEquals(0xB915.toShort(), Crc16Calculator.computeCrc16(byteArrayOf('A'.code.toByte())))
  }
}
