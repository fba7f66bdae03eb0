/*
 * Creates SelectContinentFragment objects by resolving a view-model factory, an analytics object
 * and a dispatcher provider, then passing them to the fragment's constructor. The constructor or
 * create() stores the providers. get() queries them and defers to newInstance.
 */
package com.dalrenia.biomobileplus.android.timezone;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectContinentFragment_Factory implements Factory<SelectContinentFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * The providers are kept without validation. A null one surfaces as a NullPointerException on
   * the first get().
   */
  public SelectContinentFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SelectContinentFragment get() {
    // The three providers are queried in this order on each call, and newInstance's use of new
    // gives a separate fragment every time.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static SelectContinentFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SelectContinentFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  public static SelectContinentFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    // The distinct parameter types let the compiler catch a misordered argument list.
    return new SelectContinentFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
