package com.dalrenia

object HighBitSplitter {
  /**
   * Split the highest bit in the payload if the High bit is set to true.
   * Remove the highest bit and return it.
   * Given:
   * payload = '10101101'
   * return a Pair(45, true) where 45 is the new payload value
   * payload = '00010100'
   * return a Pair(20, false) where 20 is the new payload value
   * @return a Pair value that consists of (newValue, containedHighBit)
   */
  fun splitHighBit(rawData: ByteArray): Pair<Int, Boolean> {
    val value = rawData[0].toInt()
    // Reads bit 7 of the first byte only; an empty array throws.
    val containsHighBit = (value shr 7 and 1) == 1
    return if (containsHighBit) {
      // Clears bit 7 and masks to 0..127, so 0xAD (sign-extended -83) becomes 45.
      val newValue = (value and 0x80.inv()) and 0xFF
      Pair(newValue, true)
    } else {
      // High bit clear means the signed value is already 0..127.
      Pair(value, false)
    }
  }
}
