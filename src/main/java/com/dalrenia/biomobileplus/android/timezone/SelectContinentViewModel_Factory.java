/*
 * Builds SelectContinentViewModel instances from a resource provider, an analytics object, a
 * shared repository and a TimezonePreferenceModel. These are the same four types the city
 * view-model factory uses, but starting with resources. get() resolves each provider and calls
 * newInstance, which invokes the constructor.
 */
package com.dalrenia.biomobileplus.android.timezone;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectContinentViewModel_Factory implements Factory<SelectContinentViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<TimezonePreferenceModel> preferenceProvider;

  /**
   * This factory orders resources, analytics, repository, preference.
   * SelectCityTimezoneViewModel_Factory orders repository, analytics, resources, preference. Keep
   * this factory matched to its own constructor.
   */
  public SelectContinentViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<TimezonePreferenceModel> preferenceProvider) {
    this.resourceProvider = resourceProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SelectContinentViewModel get() {
    // Providers are resolved left to right on every call, and each call constructs a new view
    // model. Whether the repository or preference model is shared depends on the provider binding.
    return newInstance(resourceProvider.get(), bioAnalyticsProvider.get(), sharedRepositoryProvider.get(), preferenceProvider.get());
  }

  public static SelectContinentViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<TimezonePreferenceModel> preferenceProvider) {
    return new SelectContinentViewModel_Factory(resourceProvider, bioAnalyticsProvider, sharedRepositoryProvider, preferenceProvider);
  }

  public static SelectContinentViewModel newInstance(ResourceProvider resourceProvider,
      BioAnalytics bioAnalytics, SharedRepository sharedRepository,
      TimezonePreferenceModel preference) {
    // All four types are distinct, so argument order mistakes fail to compile.
    return new SelectContinentViewModel(resourceProvider, bioAnalytics, sharedRepository, preference);
  }
}
