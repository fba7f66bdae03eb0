/*
 * Builds the READ_JWT command through CommandBase.buildCommand, passing an empty byte array as
 * payload.
 */
package com.dalrenia;

import com.dalrenia.sdk.enums.CommandType;

import java.util.ArrayList;

public final class JwtCommandReader extends CommandBase {
    public static ArrayList create() {
        byte[] bArr = new byte[0];
        return CommandBase.buildCommand(CommandType.READ_JWT.getValue(), bArr);
    }
}
