/*
 * Constructs a new DashboardRepository on each get() call from a DispatcherProvider and a
 * DashboardApi. The static newInstance does the construction and can be called with already
 * resolved values.
 */
package com.dalrenia.biomobileplus.android.dashboard;

import com.dalrenia.biomobileplus.android.dashboard.api.DashboardApi;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<DashboardApi> apiProvider;

  public DashboardRepository_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<DashboardApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DashboardRepository get() {
    // Both providers are resolved on every call, so two calls give two repository objects unless a
    // caller caches the result.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static DashboardRepository_Factory create(
      Provider<DispatcherProvider> dispatchersProvider, Provider<DashboardApi> apiProvider) {
    return new DashboardRepository_Factory(dispatchersProvider, apiProvider);
  }

  public static DashboardRepository newInstance(DispatcherProvider dispatchers, DashboardApi api) {
    return new DashboardRepository(dispatchers, api);
  }
}
