package com.dalrenia;

/**
 * Stateless singleton marker; compare against INSTANCE.
 */
public final class TimeoutState extends Base {
   public static final TimeoutState INSTANCE = new TimeoutState();

   public TimeoutState() {
      super(0);
   }
}
