/*
 * Appends the decimal form of an int to a prefix, e.g. "id" and 7 give "id7".
 */
package com.dalrenia;

public final class StringConcatInt {
   public static final String concat(String prefix, int value) {
      return prefix + value;
   }
}
