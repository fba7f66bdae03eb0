/*
 * Hands out the DownloadInterceptor from AppModule.INSTANCE, checked for null, through a stateless
 * factory that create() returns as one shared instance.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.utils.DownloadInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDownloadInterceptorFactory implements Factory<DownloadInterceptor> {
  @Override
  public DownloadInterceptor get() {
    return provideDownloadInterceptor();
  }

  public static AppModule_ProvideDownloadInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here: each call asks the module again. Whether callers share one interceptor
   * depends on the module method or on component scoping.
   */
  public static DownloadInterceptor provideDownloadInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadInterceptor());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideDownloadInterceptorFactory INSTANCE = new AppModule_ProvideDownloadInterceptorFactory();
  }
}
