/*
 * Field-free Base subtype, normally referenced through its INSTANCE constant.
 */
package com.dalrenia;

public final class ConnectingState extends Base {
   public static final ConnectingState INSTANCE = new ConnectingState();

   public ConnectingState() {
      super(0);
   }
}
