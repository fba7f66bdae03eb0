/*
 * Holds one shared INSTANCE; its constructor passes zero to Base.
 */
package com.dalrenia;

public final class SyncDeviceTimeAction extends Base {
   public static final SyncDeviceTimeAction INSTANCE = new SyncDeviceTimeAction();

   public SyncDeviceTimeAction() {
      super(0);
   }
}
