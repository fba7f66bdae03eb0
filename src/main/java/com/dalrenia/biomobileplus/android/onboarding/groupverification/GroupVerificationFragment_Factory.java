/*
 * Lets Dagger build a GroupVerificationFragment on demand. The three providers passed to the
 * constructor or to create are kept in final fields, and each get call pulls one value from each
 * provider and passes them through newInstance to the fragment constructor.
 */
package com.dalrenia.biomobileplus.android.onboarding.groupverification;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupVerificationFragment_Factory implements Factory<GroupVerificationFragment> {
  /**
   * Held unchanged for the factory's lifetime; nothing is fetched here, so the view-model factory
   * is not looked up until get runs.
   */
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public GroupVerificationFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GroupVerificationFragment get() {
    // Java evaluates arguments left to right, so the providers are queried in the order view-model
    // factory, analytics, dispatchers. A second get call queries them all again and returns a
    // separate fragment.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static GroupVerificationFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new GroupVerificationFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  public static GroupVerificationFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new GroupVerificationFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
