/*
 * Shares one INSTANCE of an Action subclass built with argument 0.
 */
package com.dalrenia;

public final class NoArgLambdaSix extends Action {
   public static final NoArgLambdaSix INSTANCE = new NoArgLambdaSix();

   public NoArgLambdaSix() {
      super(0);
   }
}
