package com.dalrenia;

/**
 * Stateless singleton marker; compare against INSTANCE.
 */
public final class InitState extends Base {
   public static final InitState INSTANCE = new InitState();

   public InitState() {
      super(0);
   }
}
