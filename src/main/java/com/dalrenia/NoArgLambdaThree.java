/*
 * Shares one INSTANCE of an Action subclass built with argument 0.
 */
package com.dalrenia;

public final class NoArgLambdaThree extends Action {
   public static final NoArgLambdaThree INSTANCE = new NoArgLambdaThree();

   public NoArgLambdaThree() {
      super(0);
   }
}
