/*
 * Builds AuthOTokenInterceptor objects for Dagger from a Context provider.
 */
package com.dalrenia.biomobileplus.android.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthOTokenInterceptor_Factory implements Factory<AuthOTokenInterceptor> {
  private final Provider<Context> contextProvider;

  public AuthOTokenInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthOTokenInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static AuthOTokenInterceptor_Factory create(Provider<Context> contextProvider) {
    return new AuthOTokenInterceptor_Factory(contextProvider);
  }

  public static AuthOTokenInterceptor newInstance(Context context) {
    return new AuthOTokenInterceptor(context);
  }
}
