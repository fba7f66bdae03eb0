/*
 * Creates SelectCityTimezoneFragment objects from the same three dependencies, in the same order,
 * as the enter-timezone and continent fragment factories. The providers are captured at
 * construction. get() resolves them, and newInstance invokes the fragment constructor.
 */
package com.dalrenia.biomobileplus.android.timezone;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityTimezoneFragment_Factory implements Factory<SelectCityTimezoneFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Stores the providers as given with no null checks. A missing provider fails only when get()
   * dereferences it.
   */
  public SelectCityTimezoneFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SelectCityTimezoneFragment get() {
    // Arguments are evaluated left to right: view-model factory, analytics, then dispatchers. Each
    // call creates a new fragment through newInstance.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static SelectCityTimezoneFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SelectCityTimezoneFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  public static SelectCityTimezoneFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    // The three parameter types are all distinct, so a wrong order is rejected by the compiler
    // instead of passing mismatched objects.
    return new SelectCityTimezoneFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
