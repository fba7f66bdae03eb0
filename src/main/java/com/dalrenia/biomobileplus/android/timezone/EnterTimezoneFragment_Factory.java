/*
 * Builds EnterTimezoneFragment objects by passing the fragment's constructor three things: a
 * view-model factory, an analytics object and a dispatcher provider. The constructor or create()
 * stores a provider for each of them. get() then resolves the providers and hands the results to
 * newInstance, which makes the actual constructor call.
 */
package com.dalrenia.biomobileplus.android.timezone;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterTimezoneFragment_Factory implements Factory<EnterTimezoneFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * The providers are stored without checks. A null provider only shows up as a
   * NullPointerException when get() is called later.
   */
  public EnterTimezoneFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnterTimezoneFragment get() {
    // Java evaluates arguments left to right, so the providers are queried in this order on every
    // call. Because newInstance uses new, each call yields a separate fragment.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static EnterTimezoneFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new EnterTimezoneFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  public static EnterTimezoneFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    // The argument order must match the fragment constructor. All three types differ, so a
    // misordering fails to compile rather than wiring the wrong object.
    return new EnterTimezoneFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
