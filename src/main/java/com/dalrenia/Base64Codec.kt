package com.dalrenia

import android.util.Base64

interface Base64Codec {
  fun encode(byteArray: ByteArray): ByteArray
  fun decode(byteArray: ByteArray): ByteArray

  object Base64Coder {
    fun encode(byteArray: ByteArray): ByteArray {
      // NO_WRAP keeps the output on one line with no newline breaks.
      return Base64.encode(byteArray, Base64.NO_WRAP)
    }

    fun decode(byteArray: ByteArray): ByteArray {
      // Decoding uses the same flags as encode so round trips match.
      return Base64.decode(byteArray, Base64.NO_WRAP)
    }
  }
}
