/*
 * Environment operations, each with an int code from 0 to 4 exposed through getValue.
 */
package com.dalrenia;

public enum EnvironmentCommand {
   ENVIRONMENT_LIST(0),
   ENVIRONMENT_SET(1),
   ENVIRONMENT_GET(2),
   ENVIRONMENT_SET_OVERRIDE(3),
   ENVIRONMENT_LIST_SUPPORTED(4);

   public final int value;

   EnvironmentCommand(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
