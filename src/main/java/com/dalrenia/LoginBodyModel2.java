/*
 * Holds one timestamp that Gson writes under the JSON key timestamp; equals and hashCode compare
 * only that value, so instances with the same timestamp are equal and hash alike, and toString
 * labels it LoginBodyModel.
 */
package com.dalrenia;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginBodyModel2 {
   @SerializedName("timestamp")
   private final long timestamp;

   public LoginBodyModel2(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public String toString() {
      return "LoginBodyModel(timestamp=" + this.timestamp + ')';
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LoginBodyModel2)) {
         return false;
      } else {
         LoginBodyModel2 model = (LoginBodyModel2)other;
         return this.timestamp == model.timestamp;
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.timestamp);
   }
}
