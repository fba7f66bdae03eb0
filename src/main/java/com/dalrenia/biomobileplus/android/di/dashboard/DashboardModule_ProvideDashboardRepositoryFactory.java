/*
 * Supplies DashboardRepository from two inputs: a DispatcherProvider and a DashboardApi, each
 * taken from its own provider. get() resolves the dispatchers first and the API second. It then
 * calls DashboardModule.INSTANCE.provideDashboardRepository and rejects a null result. Until get()
 * runs, the factory only holds the two providers.
 */
package com.dalrenia.biomobileplus.android.di.dashboard;

import com.dalrenia.biomobileplus.android.dashboard.DashboardRepository;
import com.dalrenia.biomobileplus.android.dashboard.api.DashboardApi;
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideDashboardRepositoryFactory implements Factory<DashboardRepository> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<DashboardApi> dashboardApiProvider;

  public DashboardModule_ProvideDashboardRepositoryFactory(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DashboardApi> dashboardApiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dashboardApiProvider = dashboardApiProvider;
  }

  @Override
  public DashboardRepository get() {
    // Both dependencies are resolved again on every call, so any single shared repository must
    // come from scoping applied around this factory.
    return provideDashboardRepository(dispatchersProvider.get(), dashboardApiProvider.get());
  }

  public static DashboardModule_ProvideDashboardRepositoryFactory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<DashboardApi> dashboardApiProvider) {
    return new DashboardModule_ProvideDashboardRepositoryFactory(dispatchersProvider, dashboardApiProvider);
  }

  public static DashboardRepository provideDashboardRepository(DispatcherProvider dispatchers,
      DashboardApi dashboardApi) {
    // A null repository from the module throws a NullPointerException instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideDashboardRepository(dispatchers, dashboardApi));
  }
}
