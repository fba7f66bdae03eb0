/*
 * Supplies YourInformationFragment instances for Dagger from a view-model factory, analytics and
 * dispatcher providers. get() resolves all three on every call and forwards them to newInstance,
 * which calls the fragment's constructor, so every call returns a new fragment.
 */
package com.dalrenia.biomobileplus.android.userinformation;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourInformationFragment_Factory implements Factory<YourInformationFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public YourInformationFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call resolves every provider again in constructor order. Nothing is held between calls.
   */
  @Override
  public YourInformationFragment get() {
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static YourInformationFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new YourInformationFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Builds the fragment straight from concrete values, without going through providers.
   */
  public static YourInformationFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new YourInformationFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
