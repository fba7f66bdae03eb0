/*
 * Supplies PairingRepository from a DispatcherProvider and a PairingApi, each drawn from its own
 * provider. get() resolves the dispatchers first and the API second. It then calls
 * DashboardModule.INSTANCE.providePairingRepository, and a null result is rejected.
 */
package com.dalrenia.biomobileplus.android.di.dashboard;

import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.pairing.repository.PairingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidePairingRepositoryFactory implements Factory<PairingRepository> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<PairingApi> apiProvider;

  public DashboardModule_ProvidePairingRepositoryFactory(
      Provider<DispatcherProvider> dispatchersProvider, Provider<PairingApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PairingRepository get() {
    // Each call resolves both providers afresh and asks the module again, because this factory
    // stores no repository.
    return providePairingRepository(dispatchersProvider.get(), apiProvider.get());
  }

  public static DashboardModule_ProvidePairingRepositoryFactory create(
      Provider<DispatcherProvider> dispatchersProvider, Provider<PairingApi> apiProvider) {
    return new DashboardModule_ProvidePairingRepositoryFactory(dispatchersProvider, apiProvider);
  }

  public static PairingRepository providePairingRepository(DispatcherProvider dispatchers,
      PairingApi pairingApi) {
    // The field named apiProvider feeds the pairingApi parameter. A null return from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providePairingRepository(dispatchers, pairingApi));
  }
}
