package com.dalrenia;

/**
 * Shared singleton instance. The constructor passes 0 to the Action superclass.
 */
public final class NoArgLambdaFour extends Action {
   public static final NoArgLambdaFour INSTANCE = new NoArgLambdaFour();

   public NoArgLambdaFour() {
      super(0);
   }
}
