/*
 * Supplies OnboardingApi to the dependency graph by taking a Retrofit from its provider and
 * handing it to OnboardingModule.INSTANCE.provideApi. get() is the path taken through a Provider,
 * and the static provideApi is the direct path; both end in the same null check.
 */
package com.dalrenia.biomobileplus.android.di.onboarding;

import com.dalrenia.biomobileplus.android.onboarding.api.OnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingModule_ProvideApiFactory implements Factory<OnboardingApi> {
  /**
   * Held as a Provider, so no Retrofit is resolved until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OnboardingModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApi get() {
    // Each call runs the module method again; nothing is kept here between calls.
    return provideApi(retrofitProvider.get());
  }

  public static OnboardingModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new OnboardingModule_ProvideApiFactory(retrofitProvider);
  }

  public static OnboardingApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so no null OnboardingApi
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.provideApi(retrofit));
  }
}
