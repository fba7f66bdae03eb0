/*
 * Device activation states, each with an int code, plus a lookup from a code back to its state.
 */
package com.dalrenia;

public enum ActivationState {
   UNKNOWN(-1),
   MANUFACTURING(0),
   NOT_ACTIVATED(1),
   PATIENT_MONITORING(2),
   MONITORING_COMPLETE(3),
   INVALID(255);

   public final int value;

   ActivationState(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   public static final class ActivationStates {
      /**
       * Scans every constant in turn and returns null for a code no state carries, e.g. 4.
       */
      public static ActivationState fromValue(int value) {
         for(ActivationState state : ActivationState.values()) {
            if(state.value == value) {
               return state;
            }
         }

         return null;
      }
   }
}
