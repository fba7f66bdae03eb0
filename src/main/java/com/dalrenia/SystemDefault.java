package com.dalrenia;

/**
 * Shared singleton passing 0 to the Base constructor.
 */
public final class SystemDefault extends Base {
  public static final SystemDefault INSTANCE = new SystemDefault();

  public SystemDefault() {
    super(0);
  }
}
