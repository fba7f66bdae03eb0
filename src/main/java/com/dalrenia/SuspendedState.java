/*
 * Field-free Base subtype, shared through its INSTANCE constant.
 */
package com.dalrenia;

public final class SuspendedState extends Base {
   public static final SuspendedState INSTANCE = new SuspendedState();

   public SuspendedState() {
      super(0);
   }
}
