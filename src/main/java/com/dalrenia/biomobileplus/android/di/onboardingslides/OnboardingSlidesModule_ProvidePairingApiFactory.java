/*
 * Supplies PairingApi from OnboardingSlidesModule by taking a Retrofit from its provider and
 * passing it to OnboardingSlidesModule.INSTANCE.providePairingApi. create() builds the factory,
 * get() resolves lazily and delegates, and the static method runs the module call and the null
 * check.
 */
package com.dalrenia.biomobileplus.android.di.onboardingslides;

import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingSlidesModule_ProvidePairingApiFactory implements Factory<PairingApi> {
  /**
   * Deferred, so the Retrofit is fetched only when a PairingApi is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OnboardingSlidesModule_ProvidePairingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PairingApi get() {
    // Builds through the module on each call; no instance is kept here.
    return providePairingApi(retrofitProvider.get());
  }

  public static OnboardingSlidesModule_ProvidePairingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnboardingSlidesModule_ProvidePairingApiFactory(retrofitProvider);
  }

  public static PairingApi providePairingApi(Retrofit retrofit) {
    // Throws if the module returns null, so a null PairingApi is never handed out.
    return Preconditions.checkNotNullFromProvides(OnboardingSlidesModule.INSTANCE.providePairingApi(retrofit));
  }
}
