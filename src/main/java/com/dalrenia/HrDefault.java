package com.dalrenia;

/**
 * Shared singleton passing 0 to the Base constructor.
 */
public final class HrDefault extends Base {
  public static final HrDefault INSTANCE = new HrDefault();

  public HrDefault() {
    super(0);
  }
}
