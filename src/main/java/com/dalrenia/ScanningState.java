/*
 * Field-free Base subtype, shared through its INSTANCE constant.
 */
package com.dalrenia;

public final class ScanningState extends Base {
   public static final ScanningState INSTANCE = new ScanningState();

   public ScanningState() {
      super(0);
   }
}
