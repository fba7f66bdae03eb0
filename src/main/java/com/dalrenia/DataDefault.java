/*
 * Singleton subclass of Base whose constructor hands 0 to Base.
 */
package com.dalrenia;

public final class DataDefault extends Base {
  public static final DataDefault INSTANCE = new DataDefault();

  public DataDefault() {
    super(0);
  }
}
