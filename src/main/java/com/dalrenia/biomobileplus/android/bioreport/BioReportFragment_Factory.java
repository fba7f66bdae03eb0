/*
 * Produces a BioReportFragment for Dagger from three providers: create stores the providers
 * without calling them, and get pulls one value from each and hands them to newInstance, which
 * runs the fragment's constructor. Nothing is cached here, so each get call yields a new fragment.
 */
package com.dalrenia.biomobileplus.android.bioreport;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioReportFragment_Factory implements Factory<BioReportFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public BioReportFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BioReportFragment get() {
    // Each provider is queried once per call, in the constructor's parameter order. Whether the
    // view-model factory, analytics and dispatcher objects are shared between fragments depends on
    // how those providers are scoped, not on this class.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static BioReportFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new BioReportFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  public static BioReportFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    // Builds the fragment from ready objects with no Provider involved, for example in a test.
    return new BioReportFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
