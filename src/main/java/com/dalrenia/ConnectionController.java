package com.dalrenia;

/**
 * Gives access to the device controller and the state listener, and lets callers set the
 * readiness state.
 */
public interface ConnectionController {
   StateListener getConfig();

   BioDeviceController getStatus();

   void setState(DeviceReadiness state);
}
