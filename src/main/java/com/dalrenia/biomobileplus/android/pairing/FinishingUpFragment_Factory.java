/*
 * Creates a new FinishingUpFragment whenever get is called. It resolves the view model factory,
 * analytics and dispatcher providers it received at construction, then passes the values to
 * newInstance. newInstance wraps the fragment's constructor so injected and hand-built fragments
 * go through one call.
 */
package com.dalrenia.biomobileplus.android.pairing;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishingUpFragment_Factory implements Factory<FinishingUpFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public FinishingUpFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FinishingUpFragment get() {
    // Each call resolves all three providers anew. This class keeps no reference to the fragments
    // it returns.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static FinishingUpFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new FinishingUpFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Usable without any providers, for example when the three dependencies are already at hand.
   * Arguments are passed on unchanged.
   */
  public static FinishingUpFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new FinishingUpFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
