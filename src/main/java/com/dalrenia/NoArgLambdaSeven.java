/*
 * Shares one INSTANCE of an AbstractBaseEntity subclass built with argument 0.
 */
package com.dalrenia;

public final class NoArgLambdaSeven extends AbstractBaseEntity {
   public static final NoArgLambdaSeven INSTANCE = new NoArgLambdaSeven();

   public NoArgLambdaSeven() {
      super(0);
   }
}
