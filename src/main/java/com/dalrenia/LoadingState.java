/*
 * Field-free Base subtype, normally used through its INSTANCE constant.
 */
package com.dalrenia;

public final class LoadingState extends Base {
   public static final LoadingState INSTANCE = new LoadingState();

   public LoadingState() {
      super(0);
   }
}
