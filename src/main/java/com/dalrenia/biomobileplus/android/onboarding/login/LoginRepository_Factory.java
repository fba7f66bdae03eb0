/*
 * Builds a LoginRepository from a dispatcher provider and an onboarding API provider. It resolves
 * both each time get runs and passes them to the repository constructor.
 */
package com.dalrenia.biomobileplus.android.onboarding.login;

import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.onboarding.api.OnboardingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<OnboardingApi> apiProvider;

  public LoginRepository_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<OnboardingApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    // Dispatchers are fetched before the API because arguments are evaluated left to right. Each
    // call returns a separate repository.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static LoginRepository_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<OnboardingApi> apiProvider) {
    return new LoginRepository_Factory(dispatchersProvider, apiProvider);
  }

  public static LoginRepository newInstance(DispatcherProvider dispatchers, OnboardingApi api) {
    return new LoginRepository(dispatchers, api);
  }
}
