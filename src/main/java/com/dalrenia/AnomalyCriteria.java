/*
 * Immutable criteria holding a minimum battery level, which Gson maps from the JSON key
 * min_battery, with equality by value.
 */
package com.dalrenia;

import com.google.gson.annotations.SerializedName;

public final class AnomalyCriteria {
   @SerializedName("min_battery")
   private final int minBattery;

   @Override
   public String toString() {
      return StringBuilders2.start("AnomalyCriteria(minBattery=").append(this.minBattery).append(')').toString();
   }

   public AnomalyCriteria() {
      this(null);
   }

   public AnomalyCriteria(Object marker) {
      // The no-argument and marker constructors both end here with -1, so a default instance
      // reports a minimum of -1.
      this(-1);
   }

   public AnomalyCriteria(int minBattery) {
      this.minBattery = minBattery;
   }

   public final int getMinBattery() {
      return this.minBattery;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.minBattery);
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AnomalyCriteria)) {
         return false;
      } else {
         // Equality rests only on minBattery, which keeps it consistent with hashCode.
         return this.minBattery == ((AnomalyCriteria)other).minBattery;
      }
   }
}
