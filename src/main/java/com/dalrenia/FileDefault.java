package com.dalrenia;

/**
 * Shared singleton passing 0 to the Base constructor.
 */
public final class FileDefault extends Base {
  public static final FileDefault INSTANCE = new FileDefault();

  public FileDefault() {
    super(0);
  }
}
