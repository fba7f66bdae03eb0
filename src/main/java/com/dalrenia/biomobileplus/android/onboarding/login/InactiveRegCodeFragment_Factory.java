/*
 * Supplies InactiveRegCodeFragment instances to Dagger. It stores providers for a view-model
 * factory, analytics and dispatchers, then on each get resolves all three and forwards them to the
 * constructor through newInstance.
 */
package com.dalrenia.biomobileplus.android.onboarding.login;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InactiveRegCodeFragment_Factory implements Factory<InactiveRegCodeFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Only stores the providers and does no resolving or checking, so a provider that fails only
   * shows up when get is first called.
   */
  public InactiveRegCodeFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InactiveRegCodeFragment get() {
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static InactiveRegCodeFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new InactiveRegCodeFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Static path that needs no providers and takes the three dependency objects directly. get goes
   * through it, so both paths reach the fragment through the same constructor call.
   */
  public static InactiveRegCodeFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new InactiveRegCodeFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
