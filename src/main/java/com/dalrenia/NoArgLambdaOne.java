/*
 * Shares one INSTANCE of an Action subclass built with argument 0.
 */
package com.dalrenia;

public final class NoArgLambdaOne extends Action {
   public static final NoArgLambdaOne INSTANCE = new NoArgLambdaOne();

   public NoArgLambdaOne() {
      super(0);
   }
}
