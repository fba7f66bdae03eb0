/*
 * Supplies GDRRepository instances to Dagger. The factory keeps three providers, and get() takes
 * one value from each in the order dispatchers, API, preferences. It hands them to newInstance(),
 * which only calls the repository constructor. Code that already holds the values can call
 * newInstance() directly and skip the providers.
 */
package com.dalrenia.biomobileplus.android.onboarding.repository;

import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.onboarding.api.GDRApi;
import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GDRRepository_Factory implements Factory<GDRRepository> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<GDRApi> gdrApiProvider;

  private final Provider<GDRPreferenceModel> gdrPrefsProvider;

  public GDRRepository_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<GDRApi> gdrApiProvider, Provider<GDRPreferenceModel> gdrPrefsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.gdrApiProvider = gdrApiProvider;
    this.gdrPrefsProvider = gdrPrefsProvider;
  }

  @Override
  public GDRRepository get() {
    // Every call asks all three providers again, so whether repositories share one API or
    // preference object depends on the provider bindings, not on this factory.
    return newInstance(dispatchersProvider.get(), gdrApiProvider.get(), gdrPrefsProvider.get());
  }

  public static GDRRepository_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<GDRApi> gdrApiProvider, Provider<GDRPreferenceModel> gdrPrefsProvider) {
    return new GDRRepository_Factory(dispatchersProvider, gdrApiProvider, gdrPrefsProvider);
  }

  public static GDRRepository newInstance(DispatcherProvider dispatchers, GDRApi gdrApi,
      GDRPreferenceModel gdrPrefs) {
    return new GDRRepository(dispatchers, gdrApi, gdrPrefs);
  }
}
