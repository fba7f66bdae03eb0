/*
 * Supplies OnboardingSlidesViewModel instances to Dagger. create() stores four providers. get()
 * resolves a shared repository, analytics, a resource helper and the onboarding-slides preference
 * model, in that order, and newInstance() passes them straight to the view model's constructor.
 */
package com.dalrenia.biomobileplus.android.onboardingslides;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.onboardingslides.models.OnboardingSlidesPreferenceModel;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingSlidesViewModel_Factory implements Factory<OnboardingSlidesViewModel> {
  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  /**
   * Despite its name, this field is the Provider wrapper. The ResourceProvider value itself comes
   * from its get() and becomes the resource argument of newInstance().
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OnboardingSlidesPreferenceModel> onboardingSlidesPreferenceProvider;

  public OnboardingSlidesViewModel_Factory(Provider<SharedRepository> sharedRepositoryProvider,
      Provider<BioAnalytics> bioAnalyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<OnboardingSlidesPreferenceModel> onboardingSlidesPreferenceProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.resourceProvider = resourceProvider;
    this.onboardingSlidesPreferenceProvider = onboardingSlidesPreferenceProvider;
  }

  @Override
  public OnboardingSlidesViewModel get() {
    // Nothing is cached: every call builds a new view model and asks each provider afresh, so any
    // reuse of view models has to happen in the caller.
    return newInstance(sharedRepositoryProvider.get(), bioAnalyticsProvider.get(), resourceProvider.get(), onboardingSlidesPreferenceProvider.get());
  }

  public static OnboardingSlidesViewModel_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<BioAnalytics> bioAnalyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<OnboardingSlidesPreferenceModel> onboardingSlidesPreferenceProvider) {
    return new OnboardingSlidesViewModel_Factory(sharedRepositoryProvider, bioAnalyticsProvider, resourceProvider, onboardingSlidesPreferenceProvider);
  }

  /**
   * Usable without Dagger: given four concrete objects, it constructs the view model directly.
   */
  public static OnboardingSlidesViewModel newInstance(SharedRepository sharedRepository,
      BioAnalytics bioAnalytics, ResourceProvider resource,
      OnboardingSlidesPreferenceModel onboardingSlidesPreference) {
    return new OnboardingSlidesViewModel(sharedRepository, bioAnalytics, resource, onboardingSlidesPreference);
  }
}
