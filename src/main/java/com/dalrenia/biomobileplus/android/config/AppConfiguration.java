package com.dalrenia.biomobileplus.android.config;

/**
 * Key material read by ApiUtil.getApiKey and Utils.getApiKey. Not part of the source tree, so each
 * array is zero-filled here; each holds 32 bytes, the length of the SHA-256 digest it is combined
 * with.
 */
public final class AppConfiguration {
   /**
    * Must hold exactly 32 bytes, the length of the SHA-256 digest it is combined with.
    */
   public static final byte[] API_KEY = new byte[32];
   public static final byte[] OLD_SAMPLE_DATA = new byte[32];
}
