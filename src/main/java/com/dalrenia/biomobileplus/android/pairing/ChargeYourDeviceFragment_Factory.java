/*
 * Turns three injected dependencies into a new ChargeYourDeviceFragment each time get is called.
 * The ViewModelProviderFactory, BioAnalytics and DispatcherProvider providers are kept in final
 * fields. get resolves them and hands the results to newInstance, which is the only place the
 * fragment's constructor is invoked.
 */
package com.dalrenia.biomobileplus.android.pairing;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeYourDeviceFragment_Factory implements Factory<ChargeYourDeviceFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Stores the providers without resolving them. Calling get is what triggers their lookups.
   */
  public ChargeYourDeviceFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChargeYourDeviceFragment get() {
    // Providers run left to right. If one throws, the later ones are not asked and no fragment is
    // returned.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static ChargeYourDeviceFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ChargeYourDeviceFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  public static ChargeYourDeviceFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new ChargeYourDeviceFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
