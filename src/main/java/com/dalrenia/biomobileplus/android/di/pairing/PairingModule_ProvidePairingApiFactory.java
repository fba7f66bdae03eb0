/*
 * Supplies PairingApi from PairingModule by resolving a Retrofit from its provider and passing it
 * to PairingModule.INSTANCE.providePairingApi. get() is the lazy path, the static method the
 * direct one, and both end in the same null check.
 */
package com.dalrenia.biomobileplus.android.di.pairing;

import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PairingModule_ProvidePairingApiFactory implements Factory<PairingApi> {
  /**
   * The Retrofit is resolved only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PairingModule_ProvidePairingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PairingApi get() {
    // Every call goes back to the module; nothing is cached in this class.
    return providePairingApi(retrofitProvider.get());
  }

  public static PairingModule_ProvidePairingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PairingModule_ProvidePairingApiFactory(retrofitProvider);
  }

  public static PairingApi providePairingApi(Retrofit retrofit) {
    // A null from the module method throws here.
    return Preconditions.checkNotNullFromProvides(PairingModule.INSTANCE.providePairingApi(retrofit));
  }
}
