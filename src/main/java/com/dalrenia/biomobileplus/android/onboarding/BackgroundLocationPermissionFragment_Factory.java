/*
 * Builds BackgroundLocationPermissionFragment through its constructor, passing a view model
 * factory, analytics, dispatchers and user preferences. create wraps four providers in a factory.
 * get resolves them in the order the constructor lists its parameters and forwards the values to
 * newInstance. Nothing is written to fields after construction, so the fragment holds every
 * dependency as soon as it exists.
 */
package com.dalrenia.biomobileplus.android.onboarding;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundLocationPermissionFragment_Factory implements Factory<BackgroundLocationPermissionFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<UserPreference> userPreferencesProvider;

  public BackgroundLocationPermissionFragment_Factory(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<UserPreference> userPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bioAnalyticsProvider = bioAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public BackgroundLocationPermissionFragment get() {
    // All four providers are asked on every get call. Two fragments built one after another each
    // receive whatever the providers return at that moment.
    return newInstance(viewModelFactoryProvider.get(), bioAnalyticsProvider.get(), dispatchersProvider.get(), userPreferencesProvider.get());
  }

  public static BackgroundLocationPermissionFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<UserPreference> userPreferencesProvider) {
    return new BackgroundLocationPermissionFragment_Factory(viewModelFactoryProvider, bioAnalyticsProvider, dispatchersProvider, userPreferencesProvider);
  }

  /**
   * newInstance bypasses the providers and suits callers that already hold the four values.
   */
  public static BackgroundLocationPermissionFragment newInstance(
      ViewModelProviderFactory viewModelFactory, BioAnalytics bioAnalytics,
      DispatcherProvider dispatchers, UserPreference userPreferences) {
    return new BackgroundLocationPermissionFragment(viewModelFactory, bioAnalytics, dispatchers, userPreferences);
  }
}
