/*
 * Supplies an AuthOTokenInterceptor to Dagger. get() pulls a Context from the injected provider
 * and hands it to the static method, which delegates to AppModule.INSTANCE and rejects a null
 * result.
 */
package com.dalrenia.biomobileplus.android.di;

import android.content.Context;

import com.dalrenia.biomobileplus.android.utils.AuthOTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthOInterceptorFactory implements Factory<AuthOTokenInterceptor> {
  private final Provider<Context> applicationProvider;

  public AppModule_ProvideAuthOInterceptorFactory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthOTokenInterceptor get() {
    return provideAuthOInterceptor(applicationProvider.get());
  }

  public static AppModule_ProvideAuthOInterceptorFactory create(
      Provider<Context> applicationProvider) {
    return new AppModule_ProvideAuthOInterceptorFactory(applicationProvider);
  }

  /**
   * Static entry point for when a Context is already at hand. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static AuthOTokenInterceptor provideAuthOInterceptor(Context application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthOInterceptor(application));
  }
}
