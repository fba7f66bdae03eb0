/*
 * Builds a DashboardViewModel by passing nine resolved dependencies to its constructor:
 * dispatchers, a shared and a dashboard repository, resources, analytics, dashboard and common
 * preference models, a notification manager and Firebase remote config. get() resolves every
 * provider on each call and delegates to newInstance, so each call yields a new view model. The
 * dashboard repository slot accepts a DashboardRepository_Factory, since a Dagger Factory is
 * itself a Provider.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.common.CommonPreferenceModel;
import com.dalrenia.biomobileplus.android.common.SharedRepository;
import com.dalrenia.biomobileplus.android.dashboard.models.DashboardPreferenceModel;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.utils.BioMobileNotificationManager;
import com.dalrenia.biomobileplus.android.utils.ResourceProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only providers, so the view model's dependencies are built lazily when get() runs, not
 * when this factory is created.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  /**
   * Despite the name it is a Provider of ResourceProvider, not the ResourceProvider itself;
   * calling get() on it gives the actual instance.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  /**
   * Provider for the DashboardPreferenceModel that reaches the view model's constructor as its
   * preference argument.
   */
  private final Provider<DashboardPreferenceModel> preferenceProvider;

  private final Provider<BioMobileNotificationManager> bioMobileNotificationManagerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Last constructor dependency; it must stay last in the constructor, create and newInstance
   * lists because all three pass arguments by position.
   */
  private final Provider<CommonPreferenceModel> commonPreferenceModelProvider;

  public DashboardViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<DashboardPreferenceModel> preferenceProvider,
      Provider<BioMobileNotificationManager> bioMobileNotificationManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<CommonPreferenceModel> commonPreferenceModelProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.preferenceProvider = preferenceProvider;
    this.bioMobileNotificationManagerProvider = bioMobileNotificationManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.commonPreferenceModelProvider = commonPreferenceModelProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Resolves all nine providers left to right, so a provider that throws stops construction
    // before the view model exists and the later providers are not resolved.
    return newInstance(dispatchersProvider.get(), sharedRepositoryProvider.get(), dashboardRepositoryProvider.get(), resourceProvider.get(), bioAnalyticsProvider.get(), preferenceProvider.get(), bioMobileNotificationManagerProvider.get(), remoteConfigProvider.get(), commonPreferenceModelProvider.get());
  }

  /**
   * Static factory that mirrors the constructor's parameter list exactly and resolves nothing.
   */
  public static DashboardViewModel_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<SharedRepository> sharedRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<DashboardPreferenceModel> preferenceProvider,
      Provider<BioMobileNotificationManager> bioMobileNotificationManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<CommonPreferenceModel> commonPreferenceModelProvider) {
    return new DashboardViewModel_Factory(dispatchersProvider, sharedRepositoryProvider, dashboardRepositoryProvider, resourceProvider, bioAnalyticsProvider, preferenceProvider, bioMobileNotificationManagerProvider, remoteConfigProvider, commonPreferenceModelProvider);
  }

  /**
   * Public so the nine values can be supplied directly; no null checks are made before they are
   * passed to the view model's constructor.
   */
  public static DashboardViewModel newInstance(DispatcherProvider dispatchers,
      SharedRepository sharedRepository, DashboardRepository dashboardRepository,
      ResourceProvider resourceProvider, BioAnalytics bioAnalytics,
      DashboardPreferenceModel preference,
      BioMobileNotificationManager bioMobileNotificationManager,
      FirebaseRemoteConfig remoteConfig, CommonPreferenceModel commonPreferenceModel) {
    return new DashboardViewModel(dispatchers, sharedRepository, dashboardRepository, resourceProvider, bioAnalytics, preference, bioMobileNotificationManager, remoteConfig, commonPreferenceModel);
  }
}
