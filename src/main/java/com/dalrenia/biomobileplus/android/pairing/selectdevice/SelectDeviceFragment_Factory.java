/*
 * Builds SelectDeviceFragment objects for Dagger: the constructor and create() keep three
 * providers, and get() reads each once and passes the values to newInstance(), which calls the
 * fragment's three-argument constructor. The argument order, view model factory, analytics,
 * dispatchers, matches the constructor GroupVerificationFragment declares for the same three
 * types.
 */
package com.dalrenia.biomobileplus.android.pairing.selectdevice;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Same shape as the pairing fragment factories. Each get() yields a new fragment whose three
 * dependencies are looked up at that moment.
 */
public final class SelectDeviceFragment_Factory implements Factory<SelectDeviceFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public SelectDeviceFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SelectDeviceFragment get() {
    // Java evaluates these arguments left to right, so the view model factory is fetched first; if
    // one provider throws, the ones after it are not asked and no fragment is made.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static SelectDeviceFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new SelectDeviceFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  public static SelectDeviceFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    // Each call yields a distinct fragment object, and this class keeps no reference to it.
    return new SelectDeviceFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
