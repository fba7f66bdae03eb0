/*
 * Field-free Base subtype, shared through its INSTANCE constant.
 */
package com.dalrenia;

public final class ReadyState2 extends Base {
   public static final ReadyState2 INSTANCE = new ReadyState2();

   public ReadyState2() {
      super(0);
   }
}
