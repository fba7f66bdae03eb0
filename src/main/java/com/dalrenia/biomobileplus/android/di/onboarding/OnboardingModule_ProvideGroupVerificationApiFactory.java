/*
 * Supplies GroupVerificationApi to the dependency graph by pulling a Retrofit from its provider
 * and passing it to OnboardingModule.INSTANCE.provideGroupVerificationApi. create() is how the
 * graph builds this factory, get() resolves lazily through the stored provider, and the static
 * method can be called directly with a Retrofit already in hand.
 */
package com.dalrenia.biomobileplus.android.di.onboarding;

import com.dalrenia.biomobileplus.android.onboarding.api.GroupVerificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingModule_ProvideGroupVerificationApiFactory implements Factory<GroupVerificationApi> {
  /**
   * The Retrofit is fetched only when get() is called, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OnboardingModule_ProvideGroupVerificationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupVerificationApi get() {
    // There is no caching in this class: every get() builds through the module again.
    return provideGroupVerificationApi(retrofitProvider.get());
  }

  public static OnboardingModule_ProvideGroupVerificationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnboardingModule_ProvideGroupVerificationApiFactory(retrofitProvider);
  }

  public static GroupVerificationApi provideGroupVerificationApi(Retrofit retrofit) {
    // A null return from the module method is turned into an exception here rather than handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.provideGroupVerificationApi(retrofit));
  }
}
