/*
 * Abstract base whose int constructor ignores its argument and delegates to this().
 */
package com.dalrenia;

public abstract class AbstractMessageBase {
  public AbstractMessageBase() {
  }

  public AbstractMessageBase(int marker) {
    this();
  }
}
