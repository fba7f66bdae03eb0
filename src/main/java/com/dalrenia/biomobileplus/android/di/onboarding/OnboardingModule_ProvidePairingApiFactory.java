/*
 * Supplies PairingApi from OnboardingModule by resolving a Retrofit from its provider and passing
 * it to OnboardingModule.INSTANCE.providePairingApi. get() is the lazy path through the stored
 * provider, and the static method is the direct one.
 */
package com.dalrenia.biomobileplus.android.di.onboarding;

import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingModule_ProvidePairingApiFactory implements Factory<PairingApi> {
  /**
   * The Retrofit is resolved only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OnboardingModule_ProvidePairingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PairingApi get() {
    // Each call asks the module for a fresh result; nothing is stored here.
    return providePairingApi(retrofitProvider.get());
  }

  public static OnboardingModule_ProvidePairingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new OnboardingModule_ProvidePairingApiFactory(retrofitProvider);
  }

  public static PairingApi providePairingApi(Retrofit retrofit) {
    // A null from the module method throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.providePairingApi(retrofit));
  }
}
