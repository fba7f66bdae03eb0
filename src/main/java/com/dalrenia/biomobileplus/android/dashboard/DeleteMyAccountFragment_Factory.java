/*
 * Builds a new DeleteMyAccountFragment on each get() call through constructor injection of a
 * ViewModelProviderFactory, a BioAnalytics and a DispatcherProvider. get() resolves the three
 * providers and hands the values to newInstance, which can also be called directly.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from the three providers, so one factory can produce any number of fragment
 * instances.
 */
public final class DeleteMyAccountFragment_Factory implements Factory<DeleteMyAccountFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public DeleteMyAccountFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DeleteMyAccountFragment get() {
    // Arguments are evaluated left to right, so the view-model factory is resolved first and the
    // dispatchers last; the order matches the fragment's constructor.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  /**
   * Returns the concrete factory type and only stores the providers.
   */
  public static DeleteMyAccountFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new DeleteMyAccountFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * The fragment is fully set up by its constructor, so no member injection follows this call.
   */
  public static DeleteMyAccountFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new DeleteMyAccountFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
