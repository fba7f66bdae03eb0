/*
 * Shares one INSTANCE of an AbstractBaseEntity subclass built with argument 0.
 */
package com.dalrenia;

public final class NoArgLambdaEight extends AbstractBaseEntity {
   public static final NoArgLambdaEight INSTANCE = new NoArgLambdaEight();

   public NoArgLambdaEight() {
      super(0);
   }
}
