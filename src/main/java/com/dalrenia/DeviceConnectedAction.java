/*
 * Action the engine dispatches to the connection states once a device connects.
 */
package com.dalrenia;

public final class DeviceConnectedAction extends Action {
   public static final DeviceConnectedAction INSTANCE = new DeviceConnectedAction();

   public DeviceConnectedAction() {
      // Action's int constructor ignores this value.
      super(0);
   }
}
