/*
 * Global short counter; because of the short cast, next moves from 32767 to -32768.
 */
package com.dalrenia;

public final class ShortSequenceCounter {
   public static short value;

   public static final short next() {
      short nextValue = (short)(value + 1);
      value = nextValue;
      return nextValue;
   }

   public static final void reset() {
      value = 0;
   }
}
