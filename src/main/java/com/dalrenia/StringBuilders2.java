/*
 * Creates a StringBuilder preloaded with text, for chained toString output.
 */
package com.dalrenia;

public final class StringBuilders2 {
   public static StringBuilder start(String text) {
      StringBuilder builder = new StringBuilder();
      builder.append(text);
      return builder;
   }
}
