/*
 * Builds SelectCityTimezoneViewModel instances from four dependencies: a shared repository, an
 * analytics object, a resource provider and a TimezonePreferenceModel. Unlike the enter-timezone
 * view model, it takes no dispatcher provider and uses the two-preference TimezonePreferenceModel.
 * get() resolves the providers and passes them to newInstance, which calls the constructor.
 */
package com.dalrenia.biomobileplus.android.timezone;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityTimezoneViewModel_Factory implements Factory<SelectCityTimezoneViewModel> {
  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TimezonePreferenceModel> preferenceProvider;

  /**
   * The parameter order here is repository, analytics, resources, preference. It must line up with
   * newInstance and with the view model constructor.
   */
  public SelectCityTimezoneViewModel_Factory(Provider<SharedRepository> sharedRepositoryProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<TimezonePreferenceModel> preferenceProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.resourceProvider = resourceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SelectCityTimezoneViewModel get() {
    // Every call re-resolves all four providers in argument order and constructs a fresh view
    // model. No instance is cached in this class.
    return newInstance(sharedRepositoryProvider.get(), bioAnalyticsProvider.get(), resourceProvider.get(), preferenceProvider.get());
  }

  public static SelectCityTimezoneViewModel_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<TimezonePreferenceModel> preferenceProvider) {
    return new SelectCityTimezoneViewModel_Factory(sharedRepositoryProvider, bioAnalyticsProvider, resourceProvider, preferenceProvider);
  }

  public static SelectCityTimezoneViewModel newInstance(SharedRepository sharedRepository,
      BioAnalytics bioAnalytics, ResourceProvider resourceProvider,
      TimezonePreferenceModel preference) {
    // All four types differ, so swapping arguments fails to compile. Note that
    // SelectContinentViewModel_Factory uses the same types in another order.
    return new SelectCityTimezoneViewModel(sharedRepository, bioAnalytics, resourceProvider, preference);
  }
}
