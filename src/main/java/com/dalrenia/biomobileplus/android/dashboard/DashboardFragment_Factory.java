/*
 * Builds a new DashboardFragment on every get() call by passing a ViewModelProviderFactory, a
 * BioAnalytics and a DispatcherProvider to its constructor. get() resolves the three providers and
 * hands the values to newInstance, which callers can also use directly with ready-made values.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardFragment_Factory implements Factory<DashboardFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public DashboardFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DashboardFragment get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the order
    // shown, and the order must match newInstance's parameter order.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  /**
   * Wraps the three providers without resolving them, so creating the factory builds nothing yet.
   */
  public static DashboardFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new DashboardFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Performs plain constructor injection; the fragment needs no further field injection after this
   * call.
   */
  public static DashboardFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new DashboardFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
