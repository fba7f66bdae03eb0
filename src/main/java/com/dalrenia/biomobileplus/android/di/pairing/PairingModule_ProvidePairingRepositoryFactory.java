/*
 * Builds a PairingRepository from a DispatcherProvider and a PairingApi by passing both to
 * PairingModule.INSTANCE.providePairingRepository. create() stores the two providers, get()
 * resolves them when a repository is requested, and the static method, callable directly with
 * ready instances, calls the module and rejects a null result.
 */
package com.dalrenia.biomobileplus.android.di.pairing;

import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.pairing.repository.PairingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PairingModule_ProvidePairingRepositoryFactory implements Factory<PairingRepository> {
  /**
   * Dispatchers handed to the repository, fetched on each get().
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * The PairingApi the repository uses, fetched on each get().
   */
  private final Provider<PairingApi> apiProvider;

  public PairingModule_ProvidePairingRepositoryFactory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<PairingApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PairingRepository get() {
    // Dispatchers are resolved before the API because Java evaluates arguments left to right.
    return providePairingRepository(dispatchersProvider.get(), apiProvider.get());
  }

  public static PairingModule_ProvidePairingRepositoryFactory create(
      Provider<DispatcherProvider> dispatchersProvider, Provider<PairingApi> apiProvider) {
    return new PairingModule_ProvidePairingRepositoryFactory(dispatchersProvider, apiProvider);
  }

  public static PairingRepository providePairingRepository(DispatcherProvider dispatchers,
      PairingApi api) {
    // Throws if providePairingRepository returns null, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(PairingModule.INSTANCE.providePairingRepository(dispatchers, api));
  }
}
