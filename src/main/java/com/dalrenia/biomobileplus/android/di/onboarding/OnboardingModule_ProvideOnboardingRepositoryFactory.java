/*
 * Builds an OnboardingRepository from a DispatcherProvider and a GroupVerificationApi by passing
 * both to OnboardingModule.INSTANCE.provideOnboardingRepository. create() stores the two
 * providers, get() resolves them in order and delegates to the static method, and that method is
 * the only place the module is called. It also rejects a null result, so a misbehaving module
 * method fails at injection time instead of later at use.
 */
package com.dalrenia.biomobileplus.android.di.onboarding;

import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.onboarding.api.GroupVerificationApi;
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  /**
   * Dispatchers for the repository, resolved lazily so they are not fetched while the graph is
   * being wired.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * This repository depends on the group verification API rather than on OnboardingApi.
   */
  private final Provider<GroupVerificationApi> groupVerificationApiProvider;

  public OnboardingModule_ProvideOnboardingRepositoryFactory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<GroupVerificationApi> groupVerificationApiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.groupVerificationApiProvider = groupVerificationApiProvider;
  }

  @Override
  public OnboardingRepository get() {
    // Both providers are queried on every call, dispatchers first, and a new repository is
    // produced each time unless the provider wrapping this factory caches.
    return provideOnboardingRepository(dispatchersProvider.get(), groupVerificationApiProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingRepositoryFactory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<GroupVerificationApi> groupVerificationApiProvider) {
    return new OnboardingModule_ProvideOnboardingRepositoryFactory(dispatchersProvider, groupVerificationApiProvider);
  }

  public static OnboardingRepository provideOnboardingRepository(DispatcherProvider dispatchers,
      GroupVerificationApi groupVerificationApi) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.provideOnboardingRepository(dispatchers, groupVerificationApi));
  }
}
