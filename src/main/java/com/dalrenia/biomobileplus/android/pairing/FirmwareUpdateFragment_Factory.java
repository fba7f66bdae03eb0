/*
 * Supplies FirmwareUpdateFragment instances built from a ViewModelProviderFactory, a BioAnalytics
 * and a DispatcherProvider. The three providers are fixed at construction or through create. get
 * resolves them in order and forwards the results to newInstance, which calls the fragment's
 * constructor, giving a new fragment per call.
 */
package com.dalrenia.biomobileplus.android.pairing;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdateFragment_Factory implements Factory<FirmwareUpdateFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public FirmwareUpdateFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FirmwareUpdateFragment get() {
    // A failing provider stops here before the fragment is constructed. Providers earlier in the
    // list will already have been called.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static FirmwareUpdateFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new FirmwareUpdateFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Passes its arguments straight to the fragment's constructor in the same order, with no checks
   * of its own.
   */
  public static FirmwareUpdateFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new FirmwareUpdateFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
