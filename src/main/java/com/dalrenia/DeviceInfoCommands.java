package com.dalrenia;

import com.dalrenia.sdk.enums.CommandType;

public final class DeviceInfoCommands extends CommandBase {
   public static byte[] loadDeviceInfo(int value) {
      // The int argument is cut to one payload byte, so 256 is sent as 0.
      return (byte[]) CommandBase.buildCommand(CommandType.LOAD_DEVICE_INFO.getValue(), new byte[]{(byte)value}).get(0);
   }
}
