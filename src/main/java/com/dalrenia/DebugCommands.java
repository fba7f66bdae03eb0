/*
 * Builds the debug-message command frame for a short value.
 */
package com.dalrenia;

import com.dalrenia.sdk.enums.CommandType;

import kotlin.collections.ArraysKt;

public final class DebugCommands extends CommandBase {
   public static byte[] buildDebugMessage(short value) {
      byte[] prefix = ArraysKt.plus(new byte[0], SdkUtilsKt.shortToBytes((short)0));
      // The payload is the bytes of a zero short followed by the bytes of value, and only the
      // first element of buildCommand's list is returned.
      byte[] payload = ArraysKt.plus(prefix, SdkUtilsKt.shortToBytes(value));
      return (byte[]) CommandBase.buildCommand(CommandType.DEBUG_MESSAGE.getValue(), payload).get(0);
   }
}
