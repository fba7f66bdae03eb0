/*
 * Assembles a LoginViewModel for Dagger from eight dependencies: dispatchers, the login and
 * onboarding repositories, a resource provider, analytics, a login preference model, user
 * preferences and a GDRRepository. The constructor and create only store the providers. get
 * resolves all eight in parameter order and forwards them through newInstance to the view-model
 * constructor, producing a new view model on every call.
 */
package com.dalrenia.biomobileplus.android.onboarding.login;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.onboarding.models.LoginPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository;
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each field is final and matches one constructor parameter of the same type. The field order
   * mirrors the argument order that get passes to newInstance, which keeps the three parameter
   * lists easy to check against each other.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  private final Provider<LoginPreferenceModel> preferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<GDRRepository> gdrRepositoryProvider;

  public LoginViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<LoginPreferenceModel> preferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<GDRRepository> gdrRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.gdrRepositoryProvider = gdrRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every call resolves all eight providers in the order listed. If a provider throws,
    // construction stops before any later provider is queried, and no LoginViewModel is created.
    return newInstance(dispatchersProvider.get(), loginRepositoryProvider.get(), onboardingRepositoryProvider.get(), resourceProvider.get(), bioAnalyticsProvider.get(), preferenceProvider.get(), userPreferenceProvider.get(), gdrRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<LoginPreferenceModel> preferenceProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<GDRRepository> gdrRepositoryProvider) {
    return new LoginViewModel_Factory(dispatchersProvider, loginRepositoryProvider, onboardingRepositoryProvider, resourceProvider, bioAnalyticsProvider, preferenceProvider, userPreferenceProvider, gdrRepositoryProvider);
  }

  public static LoginViewModel newInstance(DispatcherProvider dispatchers,
      LoginRepository loginRepository, OnboardingRepository onboardingRepository,
      ResourceProvider resourceProvider, BioAnalytics bioAnalytics,
      LoginPreferenceModel preference, UserPreference userPreference,
      GDRRepository gdrRepository) {
    // Takes already-built dependencies, so a LoginViewModel can be made without any providers. get
    // delegates here, so both paths share this one constructor call, and adding a dependency means
    // updating the fields, constructor, create, get and this method together.
    return new LoginViewModel(dispatchers, loginRepository, onboardingRepository, resourceProvider, bioAnalytics, preference, userPreference, gdrRepository);
  }
}
