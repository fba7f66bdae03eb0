/*
 * Supplies a GDRApi by passing the Retrofit instance from its provider to
 * GDRModule.INSTANCE.provideGDRApi. The result is checked for null.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.onboarding.api.GDRApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GDRModule_ProvideGDRApiFactory implements Factory<GDRApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GDRModule_ProvideGDRApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GDRApi get() {
    return provideGDRApi(retrofitProvider.get());
  }

  public static GDRModule_ProvideGDRApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GDRModule_ProvideGDRApiFactory(retrofitProvider);
  }

  public static GDRApi provideGDRApi(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(GDRModule.INSTANCE.provideGDRApi(retrofit));
  }
}
