/*
 * Supplies PairingApi by passing the Retrofit instance from its provider to
 * DashboardModule.INSTANCE.providePairingApi. Only a non-null result is returned.
 */
package com.dalrenia.biomobileplus.android.di.dashboard;

import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DashboardModule_ProvidePairingApiFactory implements Factory<PairingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DashboardModule_ProvidePairingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PairingApi get() {
    // Retrofit is resolved on each call, because the factory itself holds only the provider.
    return providePairingApi(retrofitProvider.get());
  }

  public static DashboardModule_ProvidePairingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DashboardModule_ProvidePairingApiFactory(retrofitProvider);
  }

  public static PairingApi providePairingApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providePairingApi(retrofit));
  }
}
