/*
 * Produces a BioReportProgressFragment for Dagger from four providers, the fourth supplying the
 * DownloadProgressLiveData the fragment observes. The constructor and create only store the
 * providers. Each get call asks every provider for a value and passes the four values through
 * newInstance into the fragment's constructor. The factory keeps no instance of its own, so
 * repeated get calls give separate fragments.
 */
package com.dalrenia.biomobileplus.android.bioreport;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.utils.DownloadProgressLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioReportProgressFragment_Factory implements Factory<BioReportProgressFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<DownloadProgressLiveData> downloadProgressProvider;

  public BioReportProgressFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DownloadProgressLiveData> downloadProgressProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.downloadProgressProvider = downloadProgressProvider;
  }

  @Override
  public BioReportProgressFragment get() {
    // The argument order here must match newInstance's parameters. If the download-progress
    // provider is scoped to hand out one shared object, every fragment built by successive get
    // calls observes the same progress data.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get(), downloadProgressProvider.get());
  }

  public static BioReportProgressFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DownloadProgressLiveData> downloadProgressProvider) {
    // Only wraps the providers. None of them is called until get runs, so the dependencies are
    // resolved lazily, once per fragment.
    return new BioReportProgressFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider, downloadProgressProvider);
  }

  public static BioReportProgressFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers,
      DownloadProgressLiveData downloadProgressLiveData) {
    // Direct construction path that takes already-resolved dependencies, so a caller can supply
    // its own progress data without building providers.
    return new BioReportProgressFragment(viewModelFactory, mBioAnalytics, dispatchers, downloadProgressLiveData);
  }
}
