/*
 * Global int counter; next increments first, so the first call after reset returns 1.
 */
package com.dalrenia;

public final class SequenceCounter {
   public static int value;

   public static final int next() {
      int nextValue = value + 1;
      value = nextValue;
      return nextValue;
   }

   public static final void reset() {
      value = 0;
   }
}
