/*
 * Appends prefix and suffix, then returns the builder's entire accumulated text.
 */
package com.dalrenia;

public final class StringBuilders {
  public static String appendWithChar(StringBuilder builder, String prefix, char suffix) {
    return builder.append(prefix).append(suffix).toString();
  }
}
