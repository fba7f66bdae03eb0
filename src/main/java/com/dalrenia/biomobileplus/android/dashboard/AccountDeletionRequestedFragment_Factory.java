/*
 * Builds AccountDeletionRequestedFragment through its three-argument constructor: a view-model
 * factory, analytics and dispatchers. The factory keeps one provider for each argument. Every
 * get() resolves all three at that moment and calls newInstance, so each call produces a separate
 * fragment. create() is the static route to the same factory.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeletionRequestedFragment_Factory implements Factory<AccountDeletionRequestedFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public AccountDeletionRequestedFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AccountDeletionRequestedFragment get() {
    // Providers are asked in argument order: view-model factory, then analytics, then dispatchers.
    // Reordering these without also reordering newInstance would pass values to the wrong
    // parameters wherever the types allow it.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static AccountDeletionRequestedFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new AccountDeletionRequestedFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Forwards the given objects straight to the fragment's constructor, so a caller can construct
   * the fragment without going through providers.
   */
  public static AccountDeletionRequestedFragment newInstance(
      ViewModelProviderFactory viewModelFactory, BioAnalytics mBioAnalytics,
      DispatcherProvider dispatchers) {
    return new AccountDeletionRequestedFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
