package com.dalrenia.biomobileplus.android.di.dashboard;

import com.dalrenia.biomobileplus.android.dashboard.api.DashboardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the dashboard API from the Retrofit provider on every get call, without caching.
 */
public final class DashboardModule_ProvideDashboardApiFactory implements Factory<DashboardApi> {
  /**
   * Retrofit is looked up on each get(), so the module receives whatever instance the provider
   * yields at that call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DashboardModule_ProvideDashboardApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApi get() {
    return provideDashboardApi(retrofitProvider.get());
  }

  /**
   * Building the factory only stores the provider; Retrofit is not touched until get().
   */
  public static DashboardModule_ProvideDashboardApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DashboardModule_ProvideDashboardApiFactory(retrofitProvider);
  }

  public static DashboardApi provideDashboardApi(Retrofit retrofit) {
    // Throws if the module returns null, so callers never get a null dashboard API.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideDashboardApi(retrofit));
  }
}
