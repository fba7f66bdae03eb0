/*
 * Creates ActivatingDeviceFragment instances from three dependencies: a ViewModelProviderFactory,
 * a BioAnalytics and a DispatcherProvider, each reached through a Provider kept in a final field.
 * get resolves all three and forwards them to newInstance, which calls the fragment's constructor,
 * so every call yields a new fragment. create is a static alternative to the constructor.
 */
package com.dalrenia.biomobileplus.android.pairing;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivatingDeviceFragment_Factory implements Factory<ActivatingDeviceFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public ActivatingDeviceFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ActivatingDeviceFragment get() {
    // The three values are fetched in the order newInstance declares them. Because all three types
    // differ, a reordering fails to compile instead of miswiring.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static ActivatingDeviceFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ActivatingDeviceFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  public static ActivatingDeviceFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new ActivatingDeviceFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
