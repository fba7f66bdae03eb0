/*
 * Field-free AbstractMessageBase subtype, normally used through its INSTANCE constant.
 */
package com.dalrenia;

public final class ClosedState extends AbstractMessageBase {
   public static final ClosedState INSTANCE = new ClosedState();

   public ClosedState() {
      super(0);
   }
}
