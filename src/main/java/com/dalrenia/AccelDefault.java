/*
 * Singleton subclass of Base, built through Base's int constructor with 0.
 */
package com.dalrenia;

public final class AccelDefault extends Base {
  public static final AccelDefault INSTANCE = new AccelDefault();

  public AccelDefault() {
    super(0);
  }
}
