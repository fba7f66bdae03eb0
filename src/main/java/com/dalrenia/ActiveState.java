/*
 * Field-free Base subtype, normally used through its shared INSTANCE constant.
 */
package com.dalrenia;

public final class ActiveState extends Base {
   public static final ActiveState INSTANCE = new ActiveState();

   public ActiveState() {
      super(0);
   }
}
