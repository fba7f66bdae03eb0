/*
 * Builds LoginFailFragment objects for Dagger's object graph. create wraps three providers in a
 * factory, and get resolves them and hands the values, in constructor order, to newInstance.
 */
package com.dalrenia.biomobileplus.android.onboarding.login;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFailFragment_Factory implements Factory<LoginFailFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> mBioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public LoginFailFragment_Factory(Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mBioAnalyticsProvider = mBioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LoginFailFragment get() {
    // Nothing is cached here: each call resolves all three providers again and constructs a new
    // LoginFailFragment. Whether fragments share dependencies therefore depends only on how those
    // providers are scoped.
    return newInstance(viewModelFactoryProvider.get(), mBioAnalyticsProvider.get(), dispatchersProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; the argument order matches both the field order
   * and the order used by get.
   */
  public static LoginFailFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> mBioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new LoginFailFragment_Factory(viewModelFactoryProvider, mBioAnalyticsProvider, dispatchersProvider);
  }

  public static LoginFailFragment newInstance(ViewModelProviderFactory viewModelFactory,
      BioAnalytics mBioAnalytics, DispatcherProvider dispatchers) {
    return new LoginFailFragment(viewModelFactory, mBioAnalytics, dispatchers);
  }
}
