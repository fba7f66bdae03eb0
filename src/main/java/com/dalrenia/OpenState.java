/*
 * Field-free Base subtype, normally referenced through its INSTANCE constant.
 */
package com.dalrenia;

public final class OpenState extends Base {
   public static final OpenState INSTANCE = new OpenState();

   public OpenState() {
      super(0);
   }
}
