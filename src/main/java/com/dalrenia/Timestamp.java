/*
 * Immutable value holding one long timestamp, which Gson serializes under the key timestamp.
 * Equality and hashing depend only on that value.
 */
package com.dalrenia;

import com.google.gson.annotations.SerializedName;

public final class Timestamp {
   @SerializedName("timestamp")
   private final long timestamp;

   public Timestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public final String toString() {
      // For example, a value of 1500 renders as Timestamp(timestamp=1500).
      return StringBuilders2.start("Timestamp(timestamp=").append(this.timestamp).append(')').toString();
   }

   @Override
   public final int hashCode() {
      // Agrees with equals: equal timestamps produce equal hashes.
      return Long.hashCode(this.timestamp);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Timestamp)) {
         return false;
      } else {
         Timestamp that = (Timestamp)other;
         return this.timestamp == that.timestamp;
      }
   }
}
