/*
 * Builds a new DiscontinueMonitoringFragment on each get() call by passing a
 * ViewModelProviderFactory, a BioAnalytics and a DispatcherProvider to its constructor. get()
 * resolves the providers and delegates to newInstance, which callers can also use directly with
 * ready-made values.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from its three providers, so one factory can create any number of fragments.
 */
public final class DiscontinueMonitoringFragment_Factory implements Factory<DiscontinueMonitoringFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public DiscontinueMonitoringFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DiscontinueMonitoringFragment get() {
    // Providers are resolved left to right in the constructor's parameter order; if one throws, no
    // fragment is created.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  /**
   * Stores the providers without resolving them and returns the concrete factory type.
   */
  public static DiscontinueMonitoringFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new DiscontinueMonitoringFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Constructor injection covers every dependency, so the returned fragment needs no further
   * member injection.
   */
  public static DiscontinueMonitoringFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new DiscontinueMonitoringFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
