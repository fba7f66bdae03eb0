/*
 * Shares one INSTANCE of an Action subclass built with argument 0.
 */
package com.dalrenia;

public final class NoArgLambdaFive extends Action {
   public static final NoArgLambdaFive INSTANCE = new NoArgLambdaFive();

   public NoArgLambdaFive() {
      super(0);
   }
}
