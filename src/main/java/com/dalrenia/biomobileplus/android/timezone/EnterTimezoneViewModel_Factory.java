/*
 * Supplies EnterTimezoneViewModel instances built from five dependencies: a dispatcher provider, a
 * shared repository, a resource provider, an analytics object and an EnterTimezonePreferenceModel.
 * That last type is the one EnterTimezonePreferenceModel_Factory produces. get() resolves every
 * provider and delegates to newInstance, which calls the view model's constructor.
 */
package com.dalrenia.biomobileplus.android.timezone;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterTimezoneViewModel_Factory implements Factory<EnterTimezoneViewModel> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  private final Provider<EnterTimezonePreferenceModel> preferenceProvider;

  /**
   * Fields are kept in the same order as the view model's constructor parameters. get() and
   * newInstance rely on that order, since arguments are passed purely by position.
   */
  public EnterTimezoneViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<EnterTimezonePreferenceModel> preferenceProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public EnterTimezoneViewModel get() {
    // Providers are queried left to right: dispatchers first, preference model last. Each call
    // goes through new in newInstance, so every call returns a distinct view model.
    return newInstance(dispatchersProvider.get(), sharedRepositoryProvider.get(), resourceProvider.get(), bioAnalyticsProvider.get(), preferenceProvider.get());
  }

  public static EnterTimezoneViewModel_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<EnterTimezonePreferenceModel> preferenceProvider) {
    return new EnterTimezoneViewModel_Factory(dispatchersProvider, sharedRepositoryProvider, resourceProvider, bioAnalyticsProvider, preferenceProvider);
  }

  /**
   * This order starts with dispatchers, while the select view-model factories start with the
   * repository or resources. Any call copied between these factories needs its argument order
   * rechecked against the target constructor.
   */
  public static EnterTimezoneViewModel newInstance(DispatcherProvider dispatchers,
      SharedRepository sharedRepository, ResourceProvider resourceProvider,
      BioAnalytics bioAnalytics, EnterTimezonePreferenceModel preference) {
    return new EnterTimezoneViewModel(dispatchers, sharedRepository, resourceProvider, bioAnalytics, preference);
  }
}
