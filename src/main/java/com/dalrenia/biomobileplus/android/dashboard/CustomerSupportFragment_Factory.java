/*
 * Builds CustomerSupportFragment by constructor injection from a view-model factory, analytics and
 * dispatchers. The factory holds only the three providers. get() resolves each one on every call
 * and passes the results to newInstance, so no fragment or dependency is kept between calls.
 * create() builds the same factory as the public constructor.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSupportFragment_Factory implements Factory<CustomerSupportFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public CustomerSupportFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CustomerSupportFragment get() {
    // Providers are read in the order newInstance expects: view-model factory, analytics,
    // dispatchers. Each call may receive different objects, depending on how each provider is
    // bound.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static CustomerSupportFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new CustomerSupportFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Builds the fragment from objects the caller already holds, skipping the providers entirely.
   */
  public static CustomerSupportFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new CustomerSupportFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
