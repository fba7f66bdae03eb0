/*
 * Field-free Base subtype, shared through its INSTANCE constant.
 */
package com.dalrenia;

public final class OfflineState extends Base {
   public static final OfflineState INSTANCE = new OfflineState();

   public OfflineState() {
      super(0);
   }
}
