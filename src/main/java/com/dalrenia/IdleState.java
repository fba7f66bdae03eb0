package com.dalrenia;

/**
 * Stateless singleton marker; compare against INSTANCE.
 */
public final class IdleState extends Base {
   public static final IdleState INSTANCE = new IdleState();

   public IdleState() {
      super(0);
   }
}
