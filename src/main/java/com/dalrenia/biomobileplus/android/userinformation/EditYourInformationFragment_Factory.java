/*
 * Supplies EditYourInformationFragment instances for Dagger from three providers: a view-model
 * factory, analytics and dispatchers. get() resolves them on every call and passes them to
 * newInstance, which calls the fragment's constructor, so no fragment is reused.
 */
package com.dalrenia.biomobileplus.android.userinformation;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditYourInformationFragment_Factory implements Factory<EditYourInformationFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public EditYourInformationFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * All three providers are consulted on each call, in constructor order. A failure in any of them
   * stops construction.
   */
  @Override
  public EditYourInformationFragment get() {
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static EditYourInformationFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new EditYourInformationFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Static path for building the fragment from ready values, for callers that hold no providers.
   */
  public static EditYourInformationFragment newInstance(
      ViewModelProviderFactory viewModelFactory, BioAnalytics mBioAnalytics,
      DispatcherProvider dispatchers) {
    return new EditYourInformationFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
