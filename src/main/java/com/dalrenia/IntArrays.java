/*
 * Small int helpers over the fixed sequence 1 to 9.
 */
package com.dalrenia;

public final class IntArrays {
   public static final int[] SEQUENCE = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9};

   public static final int zeroBased(int value) {
      if(value != 0) {
         // Shifts a value to zero-based form, so 1 gives 0, while 0 throws.
         return value - 1;
      } else {
         throw null;
      }
   }

   public static int[] copyPrefix(int count) {
      int[] result = new int[count];
      // A count above 9 or below 0 makes this throw instead of padding.
      System.arraycopy(SEQUENCE, 0, result, 0, count);
      return result;
   }
}
