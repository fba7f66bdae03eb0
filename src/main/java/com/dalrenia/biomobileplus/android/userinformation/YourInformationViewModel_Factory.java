/*
 * Creates YourInformationViewModel instances from a shared repository, a resource provider,
 * analytics, two string preferences and an object preference. The constructor or create() keeps
 * one Provider per dependency. get() resolves all six and passes them through newInstance to the
 * view model's constructor, so each call yields a new view model.
 */
package com.dalrenia.biomobileplus.android.userinformation;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourInformationViewModel_Factory implements Factory<YourInformationViewModel> {
  private final Provider<SharedRepository> sharedRepositoryProvider;

  /**
   * Despite the name, this is a Provider that yields a ResourceProvider, not the ResourceProvider
   * itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  /**
   * The patient id and selected timezone are both StringPreference, so a swap would compile
   * unnoticed. Keep this order in the constructor, create(), get() and newInstance.
   */
  private final Provider<StringPreference> patientIdProvider;

  private final Provider<StringPreference> selectedTimezoneProvider;

  private final Provider<ObjectPreference> patientDataConfigProvider;

  public YourInformationViewModel_Factory(Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<StringPreference> patientIdProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<ObjectPreference> patientDataConfigProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.patientIdProvider = patientIdProvider;
    this.selectedTimezoneProvider = selectedTimezoneProvider;
    this.patientDataConfigProvider = patientDataConfigProvider;
  }

  /**
   * Providers are resolved in field order on every call. If one throws, no view model is created.
   */
  @Override
  public YourInformationViewModel get() {
    return newInstance(sharedRepositoryProvider.get(), resourceProvider.get(), bioAnalyticsProvider.get(), patientIdProvider.get(), selectedTimezoneProvider.get(), patientDataConfigProvider.get());
  }

  public static YourInformationViewModel_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BioAnalytics> bioAnalyticsProvider, Provider<StringPreference> patientIdProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<ObjectPreference> patientDataConfigProvider) {
    return new YourInformationViewModel_Factory(sharedRepositoryProvider, resourceProvider, bioAnalyticsProvider, patientIdProvider, selectedTimezoneProvider, patientDataConfigProvider);
  }

  /**
   * Static path for building the view model from concrete values. The two StringPreference
   * arguments are matched only by position.
   */
  public static YourInformationViewModel newInstance(SharedRepository sharedRepository,
      ResourceProvider resourceProvider, BioAnalytics bioAnalytics, StringPreference patientId,
      StringPreference selectedTimezone, ObjectPreference patientDataConfig) {
    return new YourInformationViewModel(sharedRepository, resourceProvider, bioAnalytics, patientId, selectedTimezone, patientDataConfig);
  }
}
