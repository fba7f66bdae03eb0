/*
 * Supplies TurnOnYourDeviceFragment instances to a Dagger object graph. The factory holds three
 * providers: a view-model factory, an analytics object and a dispatcher source. On each get() it
 * resolves all three and hands them to newInstance, which calls the fragment's three-argument
 * constructor.
 */
package com.dalrenia.biomobileplus.android.pairing;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnOnYourDeviceFragment_Factory implements Factory<TurnOnYourDeviceFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public TurnOnYourDeviceFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves the providers in field order on every call and returns a new fragment each time; if a
   * provider throws, the exception leaves get() before any fragment exists.
   */
  @Override
  public TurnOnYourDeviceFragment get() {
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static TurnOnYourDeviceFragment_Factory create(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new TurnOnYourDeviceFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Builds the fragment from dependencies already in hand, without going through the providers.
   */
  public static TurnOnYourDeviceFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new TurnOnYourDeviceFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
