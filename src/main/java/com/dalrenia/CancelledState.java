/*
 * Field-free Base subtype, normally reached through its INSTANCE constant.
 */
package com.dalrenia;

public final class CancelledState extends Base {
   public static final CancelledState INSTANCE = new CancelledState();

   public CancelledState() {
      super(0);
   }
}
