/*
 * Provides the DispatcherProvider from AppModule. The factory has no dependencies and no state, so
 * create() returns one shared instance held in InstanceHolder.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCoroutinesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideCoroutinesDispatcherProvider();
  }

  public static AppModule_ProvideCoroutinesDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideCoroutinesDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCoroutinesDispatcherProvider());
  }

  /**
   * Holder idiom: the JVM initializes this nested class on the first create() call, so the single
   * instance is built lazily and only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideCoroutinesDispatcherProviderFactory INSTANCE = new AppModule_ProvideCoroutinesDispatcherProviderFactory();
  }
}
