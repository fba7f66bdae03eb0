/*
 * Supplies OnboardingRepository instances to Dagger in the same way as the other factories.
 * create() wraps two providers, and get() reads a dispatcher provider and a group-verification API
 * from them. newInstance() passes both straight to the constructor.
 */
package com.dalrenia.biomobileplus.android.onboarding.repository;

import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.onboarding.api.GroupVerificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<GroupVerificationApi> groupVerificationApiProvider;

  public OnboardingRepository_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<GroupVerificationApi> groupVerificationApiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.groupVerificationApiProvider = groupVerificationApiProvider;
  }

  @Override
  public OnboardingRepository get() {
    // The dispatcher is read before the API on each call. Both are fetched anew every time, so
    // whether objects are shared depends entirely on how the providers are bound.
    return newInstance(dispatchersProvider.get(), groupVerificationApiProvider.get());
  }

  public static OnboardingRepository_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GroupVerificationApi> groupVerificationApiProvider) {
    return new OnboardingRepository_Factory(dispatchersProvider, groupVerificationApiProvider);
  }

  public static OnboardingRepository newInstance(DispatcherProvider dispatchers,
      GroupVerificationApi groupVerificationApi) {
    return new OnboardingRepository(dispatchers, groupVerificationApi);
  }
}
