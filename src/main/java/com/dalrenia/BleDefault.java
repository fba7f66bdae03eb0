/*
 * Singleton subclass of Base; its only constructor passes 0 to Base.
 */
package com.dalrenia;

public final class BleDefault extends Base {
  public static final BleDefault INSTANCE = new BleDefault();

  public BleDefault() {
    super(0);
  }
}
