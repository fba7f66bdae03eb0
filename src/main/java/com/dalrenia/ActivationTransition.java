/*
 * The three activation moves between states, each tagged with an int code from 0 to 2.
 */
package com.dalrenia;

public enum ActivationTransition {
   MANUFACTURING_TO_NOT_ACTIVATED(0),
   NOT_ACTIVATED_TO_PATIENT_MONITORING(1),
   PATIENT_MONITORING_TO_MANUFACTURING(2);

   public final int value;

   ActivationTransition(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
