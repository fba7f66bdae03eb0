/*
 * Field-free Base subtype, meant to be shared through INSTANCE.
 */
package com.dalrenia;

public final class CompletedState extends Base {
   public static final CompletedState INSTANCE = new CompletedState();

   public CompletedState() {
      super(0);
   }
}
