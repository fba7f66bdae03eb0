/*
 * Holds one immutable boolean; the no-argument and int constructors ignore their input and give
 * false.
 */
package com.dalrenia;

public final class FlagHolder extends Base {
   public final boolean enabled;

   public FlagHolder() {
      this(0);
   }

   public FlagHolder(int defaultsMask) {
      this(false);
   }

   public FlagHolder(boolean enabled) {
      super(0);
      this.enabled = enabled;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }
}
