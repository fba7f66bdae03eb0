/*
 * Builds AppDetailsFragment from five inputs: a view-model factory, analytics, dispatchers, the
 * upload-log alarm manager and one BooleanPreference. The providers are stored when the factory is
 * made and read only in get(). get() resolves them left to right and passes the results to
 * newInstance, so every call makes a fresh fragment. This factory adds no logic of its own beyond
 * fixing which provider feeds which constructor position.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDetailsFragment_Factory implements Factory<AppDetailsFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Only resolved and passed to the fragment; this factory never calls the alarm manager itself.
   */
  private final Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider;

  /**
   * The single preference among the inputs, handed to the fragment without being read here.
   */
  private final Provider<BooleanPreference> automaticLogUploadProvider;

  public AppDetailsFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider,
      Provider<BooleanPreference> automaticLogUploadProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.uploadLogsAlarmManagerProvider = uploadLogsAlarmManagerProvider;
    this.automaticLogUploadProvider = automaticLogUploadProvider;
  }

  @Override
  public AppDetailsFragment get() {
    // Five get() calls, evaluated left to right. The order must match newInstance, whose fourth
    // and fifth parameters are the alarm manager and the automatic-upload preference.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get(), uploadLogsAlarmManagerProvider.get(), automaticLogUploadProvider.get());
  }

  public static AppDetailsFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<UploadLogAlarmManager> uploadLogsAlarmManagerProvider,
      Provider<BooleanPreference> automaticLogUploadProvider) {
    return new AppDetailsFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider, uploadLogsAlarmManagerProvider, automaticLogUploadProvider);
  }

  /**
   * Takes already-resolved objects in the same order as get() and forwards them unchanged to the
   * fragment's constructor.
   */
  public static AppDetailsFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers,
      UploadLogAlarmManager uploadLogsAlarmManager, BooleanPreference automaticLogUpload) {
    return new AppDetailsFragment(viewModelFactory, mBioAnalytics, dispatchers, uploadLogsAlarmManager, automaticLogUpload);
  }
}
