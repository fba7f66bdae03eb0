/*
 * Produces DeviceFoundFragment instances for Dagger. get pulls a ViewModelProviderFactory, a
 * BioAnalytics and a DispatcherProvider from the three providers held in final fields and passes
 * them to newInstance, which constructs the fragment. Nothing is cached, so repeated get calls
 * give distinct fragments.
 */
package com.dalrenia.biomobileplus.android.pairing;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceFoundFragment_Factory implements Factory<DeviceFoundFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public DeviceFoundFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DeviceFoundFragment get() {
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and takes the providers in the same order.
   */
  public static DeviceFoundFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new DeviceFoundFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * The parameter order here defines the order get must resolve its providers. Because the types
   * differ, the compiler enforces it.
   */
  public static DeviceFoundFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new DeviceFoundFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
