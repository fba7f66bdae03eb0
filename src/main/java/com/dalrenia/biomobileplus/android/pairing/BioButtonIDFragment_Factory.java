/*
 * Supplies a fresh BioButtonIDFragment on every get call by resolving three stored providers: view
 * model factory, analytics and dispatchers. The fragment's constructor is then called through
 * newInstance. The providers are set once, by the constructor or by the static create method, and
 * are never replaced.
 */
package com.dalrenia.biomobileplus.android.pairing;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BioButtonIDFragment_Factory implements Factory<BioButtonIDFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public BioButtonIDFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BioButtonIDFragment get() {
    // Each get asks all three providers again, so whether fragments share the same analytics or
    // dispatcher objects depends on those providers, not on this class.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static BioButtonIDFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new BioButtonIDFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Lets code build the fragment from values it already holds, outside injection. get delegates
   * here, keeping the constructor call in one place.
   */
  public static BioButtonIDFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new BioButtonIDFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
