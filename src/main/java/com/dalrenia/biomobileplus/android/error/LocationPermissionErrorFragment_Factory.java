/*
 * Builds LocationPermissionErrorFragment instances through constructor injection. It passes in a
 * view-model factory, analytics, a DispatcherProvider and a UserPreference. Each get() call
 * resolves all four providers afresh and hands them to newInstance, which builds the fragment.
 */
package com.dalrenia.biomobileplus.android.error;

import com.dalrenia.biomobileplus.android.analytics.BioAnalytics;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory;
import com.dalrenia.biomobileplus.android.preferences.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionErrorFragment_Factory implements Factory<LocationPermissionErrorFragment> {
  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<BioAnalytics> bioAnalyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<UserPreference> userPreferencesProvider;

  /**
   * Providers are only stored. None is queried until get() runs, so building this factory has no
   * side effects on the dependencies.
   */
  public LocationPermissionErrorFragment_Factory(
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
  public LocationPermissionErrorFragment get() {
    // All four providers are queried on every call, in parameter order. A scoped provider returns
    // its shared object, and an unscoped one returns a new object.
    return newInstance(viewModelFactoryProvider.get(), bioAnalyticsProvider.get(), dispatchersProvider.get(), userPreferencesProvider.get());
  }

  public static LocationPermissionErrorFragment_Factory create(
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<BioAnalytics> bioAnalyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<UserPreference> userPreferencesProvider) {
    return new LocationPermissionErrorFragment_Factory(viewModelFactoryProvider, bioAnalyticsProvider, dispatchersProvider, userPreferencesProvider);
  }

  /**
   * Used by get(). Callers that already hold the four objects can build the fragment without
   * providers; the argument order must match the fragment's constructor.
   */
  public static LocationPermissionErrorFragment newInstance(
      ViewModelProviderFactory viewModelFactory, BioAnalytics bioAnalytics,
      DispatcherProvider dispatchers, UserPreference userPreferences) {
    return new LocationPermissionErrorFragment(viewModelFactory, bioAnalytics, dispatchers, userPreferences);
  }
}
