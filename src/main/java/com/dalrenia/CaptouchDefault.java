/*
 * Singleton subclass of Base, created once and passing 0 to Base.
 */
package com.dalrenia;

public final class CaptouchDefault extends Base {
  public static final CaptouchDefault INSTANCE = new CaptouchDefault();

  public CaptouchDefault() {
    super(0);
  }
}
