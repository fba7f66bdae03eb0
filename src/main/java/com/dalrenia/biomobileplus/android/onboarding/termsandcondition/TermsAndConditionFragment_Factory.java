/*
 * Builds TermsAndConditionFragment through its constructor, not by field injection, so the
 * fragment gets a view-model factory, an analytics object and dispatchers as constructor
 * arguments. create() stores three providers, and get() resolves them each time it is called.
 * newInstance() does the construction, which lets callers that hold concrete values skip the
 * providers.
 */
package com.dalrenia.biomobileplus.android.onboarding.termsandcondition;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionFragment_Factory implements Factory<TermsAndConditionFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public TermsAndConditionFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TermsAndConditionFragment get() {
    // The argument order must follow the fragment constructor's parameter order. The three types
    // differ, so a mismatch would fail to compile rather than send a value to the wrong parameter.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static TermsAndConditionFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new TermsAndConditionFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider,
        dispatchersProvider);
  }

  public static TermsAndConditionFragment newInstance(
      ViewModelProviderFactory viewModelFactory, BioAnalytics mBioAnalytics,
      DispatcherProvider dispatchers) {
    return new TermsAndConditionFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
