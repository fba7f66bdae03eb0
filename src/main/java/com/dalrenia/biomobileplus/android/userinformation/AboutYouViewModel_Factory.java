/*
 * Creates AboutYouViewModel instances from six injected dependencies: a shared repository,
 * analytics, two object preferences, a boolean preference and a resource provider. The constructor
 * or create() stores one Provider per dependency. get() resolves all six and passes them through
 * newInstance to the view model's constructor, producing a new view model on every call.
 */
package com.dalrenia.biomobileplus.android.userinformation;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutYouViewModel_Factory implements Factory<AboutYouViewModel> {
  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  /**
   * This provider and the next one share the type ObjectPreference, so they are matched only by
   * position. The patient data config must come before the patient info in every argument list in
   * this class.
   */
  private final Provider<ObjectPreference> patientDataConfigProvider;

  private final Provider<ObjectPreference> patientInfoPrefProvider;

  private final Provider<BooleanPreference> updateYourInfoProvider;

  /**
   * Despite the name, this holds a Provider that yields a ResourceProvider, not a ResourceProvider
   * itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AboutYouViewModel_Factory(Provider<SharedRepository> sharedRepositoryProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<ObjectPreference> patientDataConfigProvider,
      Provider<ObjectPreference> patientInfoPrefProvider,
      Provider<BooleanPreference> updateYourInfoProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.patientDataConfigProvider = patientDataConfigProvider;
    this.patientInfoPrefProvider = patientInfoPrefProvider;
    this.updateYourInfoProvider = updateYourInfoProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Resolution follows field order. If any get() throws, no view model is built.
   */
  @Override
  public AboutYouViewModel get() {
    return newInstance(sharedRepositoryProvider.get(), bioAnalyticsProvider.get(), patientDataConfigProvider.get(), patientInfoPrefProvider.get(), updateYourInfoProvider.get(), resourceProvider.get());
  }

  public static AboutYouViewModel_Factory create(
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<ObjectPreference> patientDataConfigProvider,
      Provider<ObjectPreference> patientInfoPrefProvider,
      Provider<BooleanPreference> updateYourInfoProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AboutYouViewModel_Factory(sharedRepositoryProvider, bioAnalyticsProvider, patientDataConfigProvider, patientInfoPrefProvider, updateYourInfoProvider, resourceProvider);
  }

  /**
   * Builds the view model from concrete values without providers. The two ObjectPreference
   * arguments are again order-sensitive, and the compiler will not catch a swap.
   */
  public static AboutYouViewModel newInstance(SharedRepository sharedRepository,
      BioAnalytics bioAnalytics, ObjectPreference patientDataConfig,
      ObjectPreference patientInfoPref, BooleanPreference updateYourInfo,
      ResourceProvider resourceProvider) {
    return new AboutYouViewModel(sharedRepository, bioAnalytics, patientDataConfig, patientInfoPref, updateYourInfo, resourceProvider);
  }
}
