package com.dalrenia;

/**
 * Reverse lookup over the four entries from IntArrays.copyPrefix.
 */
public final class ValueMapper {
   // Returns the entry whose value equals the given one, or 0 when none matches.
   public static int fromValue(int value) {
      int[] entries = IntArrays.copyPrefix(4);
      int result = 0;
      // The first matching entry wins; later duplicates are never reached.
      for (int entry : entries) {
         if (IntArrays.zeroBased(entry) == value) {
            result = entry;
            break;
         }
      }
      return result;
   }
}
