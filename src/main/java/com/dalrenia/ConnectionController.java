package com.dalrenia;

/**
 * Gives access to the connection config and the status listener, and lets callers set the
 * readiness state.
 */
public interface ConnectionController {
   ConnectionConfig getConfig();

   StateListener getStatus();

   void setState(DeviceReadiness state);
}
