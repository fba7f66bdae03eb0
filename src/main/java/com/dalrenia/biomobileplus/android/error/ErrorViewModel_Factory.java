/*
 * Builds ErrorViewModel objects through constructor injection from five providers: analytics, a
 * GDRHelper, a GDRRepository, the SessionManager and an ErrorPreferenceModel. ErrorPreferenceModel
 * is a type that ErrorPreferenceModel_Factory can build. get() resolves all five providers on
 * every call and hands the results to newInstance, which callers can also use directly.
 */
package com.dalrenia.biomobileplus.android.error;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.api.SessionManager;
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository;
import com.dalrenia.biomobileplus.android.utils.GDRHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  private final Provider<BioAnalytics> bioAnalyticsProvider;

  private final Provider<GDRHelper> gdrHelperProvider;

  private final Provider<GDRRepository> gdrRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ErrorPreferenceModel> errorPreferenceModelProvider;

  public ErrorViewModel_Factory(Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<GDRHelper> gdrHelperProvider, Provider<GDRRepository> gdrRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorPreferenceModel> errorPreferenceModelProvider) {
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.gdrHelperProvider = gdrHelperProvider;
    this.gdrRepositoryProvider = gdrRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.errorPreferenceModelProvider = errorPreferenceModelProvider;
  }

  @Override
  public ErrorViewModel get() {
    // Arguments are fetched left to right, in constructor order. If one provider throws, the
    // providers after it are not called and no view model is created.
    return newInstance(bioAnalyticsProvider.get(), gdrHelperProvider.get(), gdrRepositoryProvider.get(), sessionManagerProvider.get(), errorPreferenceModelProvider.get());
  }

  public static ErrorViewModel_Factory create(Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<GDRHelper> gdrHelperProvider, Provider<GDRRepository> gdrRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ErrorPreferenceModel> errorPreferenceModelProvider) {
    return new ErrorViewModel_Factory(bioAnalyticsProvider, gdrHelperProvider, gdrRepositoryProvider, sessionManagerProvider, errorPreferenceModelProvider);
  }

  /**
   * Keeps the same parameter order as ErrorViewModel's constructor. Changing that constructor
   * means changing this signature, get() and create together.
   */
  public static ErrorViewModel newInstance(BioAnalytics bioAnalytics, GDRHelper gdrHelper,
      GDRRepository gdrRepository, SessionManager sessionManager,
      ErrorPreferenceModel errorPreferenceModel) {
    return new ErrorViewModel(bioAnalytics, gdrHelper, gdrRepository, sessionManager, errorPreferenceModel);
  }
}
