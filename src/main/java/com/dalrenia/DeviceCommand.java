/*
 * Commands that a StateListener receives through onCommand.
 */
package com.dalrenia;

public enum DeviceCommand {
   SYNC_DEVICE_TIME,
   FORCE_ACTIVITY_STREAMING,
   CLEAR_ACTIVITY_STREAMING,
   FORCE_AUTH;
}
