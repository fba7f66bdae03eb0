/*
 * Two shared 32-byte arrays whose contents any caller can change.
 */
package com.dalrenia;

public final class KeyMaterial {
   public static final byte[] PRIMARY_KEY = new byte[32];
   public static final byte[] SECONDARY_KEY = new byte[32];
}
