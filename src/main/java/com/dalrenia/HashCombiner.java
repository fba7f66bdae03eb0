/*
 * Offsets a string hash, then scales it; int overflow wraps silently.
 */
package com.dalrenia;

public final class HashCombiner {
   public static final int combine(String text, int offset, int multiplier) {
      return (text.hashCode() + offset) * multiplier;
   }
}
