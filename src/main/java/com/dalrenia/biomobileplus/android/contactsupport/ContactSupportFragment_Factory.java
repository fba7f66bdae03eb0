/*
 * Builds ContactSupportFragment through its constructor rather than by field assignment. The
 * constructor and create() only store three providers. Each get() then pulls one value from each
 * provider and passes them to newInstance, which calls the fragment's constructor. Nothing is
 * cached, so every get() returns a new fragment, and whether the dependencies are shared depends
 * only on how the providers themselves are bound.
 */
package com.dalrenia.biomobileplus.android.contactsupport;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportFragment_Factory implements Factory<ContactSupportFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public ContactSupportFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ContactSupportFragment get() {
    // Java evaluates arguments left to right, so the view-model factory is requested first, then
    // analytics, then dispatchers. The order must match newInstance's parameter list, because the
    // arguments are matched by position.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static ContactSupportFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new ContactSupportFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the objects can build the
   * fragment without any providers.
   */
  public static ContactSupportFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new ContactSupportFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
