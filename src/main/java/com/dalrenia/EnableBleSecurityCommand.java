/*
 * Builds the byte payload that requests enabling BLE security, keeping only the first built frame.
 */
package com.dalrenia;

import com.dalrenia.sdk.enums.CommandType;

public final class EnableBleSecurityCommand extends CommandBase {

    public static byte[] getPayload() {
        return (byte[]) CommandBase.buildCommand(CommandType.ENABLE_BLE_SECURITY.getValue(), new byte[]{4}).get(0);
    }
}
