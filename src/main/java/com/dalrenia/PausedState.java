/*
 * Field-free Base subtype, used through its shared INSTANCE constant.
 */
package com.dalrenia;

public final class PausedState extends Base {
   public static final PausedState INSTANCE = new PausedState();

   public PausedState() {
      super(0);
   }
}
