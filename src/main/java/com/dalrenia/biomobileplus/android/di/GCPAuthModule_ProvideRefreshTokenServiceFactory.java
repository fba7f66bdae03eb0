/*
 * Exposes a RefreshTokenService built from the graph's Retrofit instance. get() takes the Retrofit
 * instance from its provider and hands it to GCPAuthModule.INSTANCE.provideRefreshTokenService.
 * Only a non-null result is returned.
 */
package com.dalrenia.biomobileplus.android.di;

import com.dalrenia.biomobileplus.android.onboarding.api.RefreshTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GCPAuthModule_ProvideRefreshTokenServiceFactory implements Factory<RefreshTokenService> {
  private final Provider<Retrofit> retrofitProvider;

  public GCPAuthModule_ProvideRefreshTokenServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshTokenService get() {
    return provideRefreshTokenService(retrofitProvider.get());
  }

  public static GCPAuthModule_ProvideRefreshTokenServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GCPAuthModule_ProvideRefreshTokenServiceFactory(retrofitProvider);
  }

  public static RefreshTokenService provideRefreshTokenService(Retrofit retrofit) {
    // The static form lets callers that already hold a Retrofit instance skip the provider. The
    // null check throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(GCPAuthModule.INSTANCE.provideRefreshTokenService(retrofit));
  }
}
