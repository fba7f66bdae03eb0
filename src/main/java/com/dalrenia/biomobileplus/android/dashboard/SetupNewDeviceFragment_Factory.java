/*
 * Builds SetupNewDeviceFragment through its three-argument constructor, drawing a view-model
 * factory, an analytics object and a dispatcher provider from stored providers. get() fetches all
 * three afresh and calls newInstance, so each call yields a new fragment. create only wraps the
 * providers.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupNewDeviceFragment_Factory implements Factory<SetupNewDeviceFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public SetupNewDeviceFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SetupNewDeviceFragment get() {
    // Arguments go in the constructor's order. The three differ in type, so swapping any two of
    // them would fail to compile.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static SetupNewDeviceFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new SetupNewDeviceFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Takes ready values instead of providers, so a fragment can be built without any provider at
   * all.
   */
  public static SetupNewDeviceFragment newInstance(
      ViewModelProviderFactory viewModelFactory, BioAnalytics mBioAnalytics,
      DispatcherProvider dispatchers) {
    return new SetupNewDeviceFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
