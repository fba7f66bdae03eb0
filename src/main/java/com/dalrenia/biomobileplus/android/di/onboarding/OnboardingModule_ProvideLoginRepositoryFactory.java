/*
 * Builds a LoginRepository from a DispatcherProvider and an OnboardingApi by passing both to
 * OnboardingModule.INSTANCE.provideLoginRepository. The two providers are stored by create() and
 * only resolved inside get(), which then goes through the same static method that direct callers
 * use, so both paths share one null check.
 */
package com.dalrenia.biomobileplus.android.di.onboarding;

import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.onboarding.api.OnboardingApi;
import com.dalrenia.biomobileplus.android.onboarding.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  /**
   * Source of the dispatchers handed to the repository, resolved on each get().
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Source of the OnboardingApi, resolved on each get().
   */
  private final Provider<OnboardingApi> apiProvider;

  public OnboardingModule_ProvideLoginRepositoryFactory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<OnboardingApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    // Java evaluates arguments left to right, so the dispatchers are obtained before the API;
    // whatever work the API provider does runs on every call here.
    return provideLoginRepository(dispatchersProvider.get(), apiProvider.get());
  }

  public static OnboardingModule_ProvideLoginRepositoryFactory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<OnboardingApi> apiProvider) {
    return new OnboardingModule_ProvideLoginRepositoryFactory(dispatchersProvider, apiProvider);
  }

  public static LoginRepository provideLoginRepository(DispatcherProvider dispatchers,
      OnboardingApi api) {
    // Throws if provideLoginRepository returns null, so consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.provideLoginRepository(dispatchers, api));
  }
}
