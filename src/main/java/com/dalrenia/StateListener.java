/*
 * Receives device commands and readiness changes.
 */
package com.dalrenia;

public interface StateListener {
   void onCommand(DeviceCommand command);

   void onStateChanged(DeviceReadiness state);
}
