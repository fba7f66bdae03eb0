/*
 * Feature flags with int codes 1 and 2, plus a lenient lookup.
 */
package com.dalrenia;

public enum FeatureFlag {
   DEVICE_SYNC(1),
   CONNECTED_MODE_FIRMWARE_SUPPORT(2);

   public final int value;

   FeatureFlag(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   public static final class FeatureFlags {
      // Falls back to DEVICE_SYNC when the value is null or unknown.
      public static FeatureFlag fromValue(Integer value) {
         for(FeatureFlag flag : FeatureFlag.values()) {
            // For example, 2 yields CONNECTED_MODE_FIRMWARE_SUPPORT, while 7 and null both give
            // DEVICE_SYNC, so callers cannot tell them apart from code 1.
            if(value != null && flag.value == value.intValue()) {
               return flag;
            }
         }

         return FeatureFlag.DEVICE_SYNC;
      }
   }
}
