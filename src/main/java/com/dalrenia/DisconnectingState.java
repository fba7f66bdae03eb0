/*
 * Field-free Base subtype, normally used through its INSTANCE constant.
 */
package com.dalrenia;

public final class DisconnectingState extends Base {
   public static final DisconnectingState INSTANCE = new DisconnectingState();

   public DisconnectingState() {
      super(0);
   }
}
