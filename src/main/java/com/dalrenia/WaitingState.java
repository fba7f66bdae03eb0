/*
 * Field-free Base subtype, shared through its INSTANCE constant.
 */
package com.dalrenia;

public final class WaitingState extends Base {
   public static final WaitingState INSTANCE = new WaitingState();

   public WaitingState() {
      super(0);
   }
}
