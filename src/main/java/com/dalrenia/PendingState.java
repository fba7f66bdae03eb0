/*
 * Field-free Base subtype, normally reached through its INSTANCE constant.
 */
package com.dalrenia;

public final class PendingState extends Base {
   public static final PendingState INSTANCE = new PendingState();

   public PendingState() {
      super(0);
   }
}
