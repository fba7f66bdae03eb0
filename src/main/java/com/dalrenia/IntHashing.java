/*
 * Adds a seed to an int's hash, then multiplies; overflow wraps.
 */
package com.dalrenia;

public final class IntHashing {
   public static int combineHash(int primary, int seed, int multiplier) {
      return (Integer.hashCode(primary) + seed) * multiplier;
   }
}
