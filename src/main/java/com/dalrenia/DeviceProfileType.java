/*
 * Profile kinds carried as the value of DeviceProfileAnnotation.
 */
package com.dalrenia;

public enum DeviceProfileType {
   DEFAULT,
   GDR,
   GDR_GATEWAY,
   GDR_WEARABLE;
}
