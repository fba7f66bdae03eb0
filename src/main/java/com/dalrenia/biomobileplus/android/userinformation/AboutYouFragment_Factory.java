/*
 * Builds AboutYouFragment instances for Dagger from three providers: a view-model factory, an
 * analytics object and a dispatcher source. get() resolves all three on every call and hands them
 * to newInstance. newInstance calls the fragment's constructor, so each call yields a new
 * fragment.
 */
package com.dalrenia.biomobileplus.android.userinformation;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutYouFragment_Factory implements Factory<AboutYouFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public AboutYouFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Providers are resolved in constructor-argument order each time, and nothing is cached here. If
   * any get() throws, no fragment is built.
   */
  @Override
  public AboutYouFragment get() {
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static AboutYouFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new AboutYouFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Lets callers build the fragment directly from ready values, without any Provider.
   */
  public static AboutYouFragment newInstance(
      ViewModelProviderFactory viewModelFactory, BioAnalytics mBioAnalytics,
      DispatcherProvider dispatchers) {
    return new AboutYouFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
