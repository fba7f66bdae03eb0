/*
 * Supplies the GsonConverterFactory that both Retrofit factories in this package take as their
 * first dependency. It delegates to AppModule.INSTANCE and rejects a null result.
 */
package com.dalrenia.biomobileplus.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideGsonFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideGsonFactory();
  }

  public static AppModule_ProvideGsonFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideGsonFactory() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGsonFactory());
  }

  /**
   * Lazily creates the one stateless factory instance on the first create() call; JVM class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideGsonFactoryFactory INSTANCE = new AppModule_ProvideGsonFactoryFactory();
  }
}
