/*
 * Joins two strings; a null argument appears as the text null.
 */
package com.dalrenia;

public final class StringConcat {
   public static final String concat(String first, String second) {
      return first + second;
   }
}
