/*
 * Field-free Base subtype, shared through its INSTANCE constant.
 */
package com.dalrenia;

public final class ErrorState2 extends Base {
   public static final ErrorState2 INSTANCE = new ErrorState2();

   public ErrorState2() {
      super(0);
   }
}
