/*
 * Field-free Base subtype, normally used through its INSTANCE constant.
 */
package com.dalrenia;

public final class SyncingState extends Base {
   public static final SyncingState INSTANCE = new SyncingState();

   public SyncingState() {
      super(0);
   }
}
