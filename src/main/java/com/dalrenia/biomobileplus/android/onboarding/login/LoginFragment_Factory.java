/*
 * Creates LoginFragment instances from three Dagger providers. It waits until get is called to
 * resolve them, then passes the view-model factory, analytics object and dispatcher provider to
 * the fragment constructor.
 */
package com.dalrenia.biomobileplus.android.onboarding.login;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragment_Factory implements Factory<LoginFragment> {
  /**
   * The three provider fields are final and set once in the constructor, so a factory always uses
   * the providers it was built with.
   */
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public LoginFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LoginFragment get() {
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static LoginFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new LoginFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  public static LoginFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    // Arguments are passed unchanged, in the positions the LoginFragment constructor expects.
    // Reordering the parameters here needs a matching change in get.
    return new LoginFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
