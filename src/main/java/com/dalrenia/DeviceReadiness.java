/*
 * Readiness values sent to StateListener.onStateChanged and through ConnectionController.setState.
 */
package com.dalrenia;

public enum DeviceReadiness {
   READY,
   NOT_READY,
   CONNECTED;
}
