/*
 * Field-free Base subtype, normally used through its INSTANCE constant.
 */
package com.dalrenia;

public final class StoppedState extends Base {
   public static final StoppedState INSTANCE = new StoppedState();

   public StoppedState() {
      super(0);
   }
}
