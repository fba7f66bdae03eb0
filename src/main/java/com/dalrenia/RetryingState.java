/*
 * Field-free Base subtype, normally used through its INSTANCE constant.
 */
package com.dalrenia;

public final class RetryingState extends Base {
   public static final RetryingState INSTANCE = new RetryingState();

   public RetryingState() {
      super(0);
   }
}
