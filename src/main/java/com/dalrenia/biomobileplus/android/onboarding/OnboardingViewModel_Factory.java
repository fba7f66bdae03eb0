/*
 * Constructs OnboardingViewModel with seven dependencies: the onboarding and GDR repositories, a
 * resource provider, analytics, the GDR helper, an onboarding preference model and user
 * preferences. Each get call resolves all seven providers in constructor order and passes the
 * values to newInstance. Every view model is therefore built with whatever the providers return at
 * that moment. Nothing is injected into fields afterwards; the constructor receives everything it
 * needs.
 */
package com.dalrenia.biomobileplus.android.onboarding;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.onboarding.models.OnboardingPreferenceModel;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository;
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;
import com.dalrenia.biomobileplus.android.utils.GDRHelper;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<GDRRepository> gdrRepositoryProvider;

  /**
   * resourceProvider is itself a Provider<ResourceProvider>. get calls get on it to obtain the
   * ResourceProvider handed to the view model.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  private final Provider<GDRHelper> gdrHelperProvider;

  private final Provider<OnboardingPreferenceModel> preferenceProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public OnboardingViewModel_Factory(Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<GDRRepository> gdrRepositoryProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BioAnalytics> bioAnalyticsProvider, Provider<GDRHelper> gdrHelperProvider,
      Provider<OnboardingPreferenceModel> preferenceProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.gdrRepositoryProvider = gdrRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.gdrHelperProvider = gdrHelperProvider;
    this.preferenceProvider = preferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // All seven providers are called on every get. A view model only shares an object with one
    // built earlier if the provider itself returns the same object again.
    return newInstance(onboardingRepositoryProvider.get(), gdrRepositoryProvider.get(), resourceProvider.get(), bioAnalyticsProvider.get(), gdrHelperProvider.get(), preferenceProvider.get(), userPreferenceProvider.get());
  }

  /**
   * create only stores the seven providers and calls none of them, so building this factory
   * creates no dependency until get runs.
   */
  public static OnboardingViewModel_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<GDRRepository> gdrRepositoryProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BioAnalytics> bioAnalyticsProvider, Provider<GDRHelper> gdrHelperProvider,
      Provider<OnboardingPreferenceModel> preferenceProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new OnboardingViewModel_Factory(onboardingRepositoryProvider, gdrRepositoryProvider, resourceProvider, bioAnalyticsProvider, gdrHelperProvider, preferenceProvider, userPreferenceProvider);
  }

  /**
   * newInstance takes ready values and calls the constructor directly, so a view model can be
   * built without any providers.
   */
  public static OnboardingViewModel newInstance(OnboardingRepository onboardingRepository,
      GDRRepository gdrRepository, ResourceProvider resourceProvider,
      BioAnalytics bioAnalytics, GDRHelper gdrHelper, OnboardingPreferenceModel preference,
      UserPreference userPreference) {
    return new OnboardingViewModel(onboardingRepository, gdrRepository, resourceProvider, bioAnalytics, gdrHelper, preference, userPreference);
  }
}
