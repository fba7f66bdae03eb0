/*
 * Shares one INSTANCE of an Action subclass built with argument 0.
 */
package com.dalrenia;

public final class NoArgLambdaTwo extends Action {
   public static final NoArgLambdaTwo INSTANCE = new NoArgLambdaTwo();

   public NoArgLambdaTwo() {
      super(0);
   }
}
