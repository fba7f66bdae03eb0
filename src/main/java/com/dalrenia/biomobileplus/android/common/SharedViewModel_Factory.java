/*
 * Produces a SharedViewModel for Dagger from providers of the shared repository, resources, the
 * common preference model and analytics. get resolves the four providers and passes them through
 * newInstance to the view model's constructor. Each call returns a new view model; nothing is
 * retained between calls.
 */
package com.dalrenia.biomobileplus.android.common;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CommonPreferenceModel> preferenceProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  public SharedViewModel_Factory(Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CommonPreferenceModel> preferenceProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.preferenceProvider = preferenceProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
  }

  @Override
  public SharedViewModel get() {
    // The repository and preference model come from their own providers here, so this view model
    // shares them with other consumers only if those providers return shared instances.
    return newInstance(sharedRepositoryProvider.get(), resourceProvider.get(), preferenceProvider.get(), bioAnalyticsProvider.get());
  }

  public static SharedViewModel_Factory create(Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CommonPreferenceModel> preferenceProvider,
      Provider<BioAnalytics> bioAnalyticsProvider) {
    return new SharedViewModel_Factory(sharedRepositoryProvider, resourceProvider, preferenceProvider, bioAnalyticsProvider);
  }

  public static SharedViewModel newInstance(SharedRepository sharedRepository,
      ResourceProvider resourceProvider, CommonPreferenceModel preferenceModel,
      BioAnalytics bioAnalytics) {
    // Builds the view model straight from resolved dependencies, with the four arguments in the
    // constructor's order.
    return new SharedViewModel(sharedRepository, resourceProvider, preferenceModel, bioAnalytics);
  }
}
