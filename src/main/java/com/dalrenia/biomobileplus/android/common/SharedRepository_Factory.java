/*
 * Produces a SharedRepository for Dagger from twelve providers: dispatchers, the pairing API, nine
 * StringPreference values and one ObjectPreference for patient info. The constructor and create
 * store the providers without resolving them. get asks each provider for a value and forwards them
 * in fixed order through newInstance into the repository's constructor. The factory caches
 * nothing, so whether callers share a repository depends on how this factory is used, not on this
 * class.
 */
package com.dalrenia.biomobileplus.android.common;

import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider;
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedRepository_Factory implements Factory<SharedRepository> {
  /**
   * The dispatcher and API providers are resolved together with the preferences on each get. A
   * failure in any provider therefore stops the repository from being built at all.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<PairingApi> apiProvider;

  /**
   * The nine StringPreference providers are told apart only by field and position. Their types are
   * identical, so the compiler accepts any permutation of them.
   */
  private final Provider<StringPreference> patientIdProvider;

  private final Provider<StringPreference> clientIdProvider;

  private final Provider<StringPreference> deviceTypeProvider;

  private final Provider<StringPreference> bioIdProvider;

  private final Provider<StringPreference> previousBioIdProvider;

  private final Provider<StringPreference> registrationCodeProvider;

  private final Provider<StringPreference> humanIdProvider;

  private final Provider<StringPreference> groupIdProvider;

  private final Provider<StringPreference> selectedTimezoneProvider;

  private final Provider<ObjectPreference> patientInfoProvider;

  public SharedRepository_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<PairingApi> apiProvider, Provider<StringPreference> patientIdProvider,
      Provider<StringPreference> clientIdProvider, Provider<StringPreference> deviceTypeProvider,
      Provider<StringPreference> bioIdProvider, Provider<StringPreference> previousBioIdProvider,
      Provider<StringPreference> registrationCodeProvider,
      Provider<StringPreference> humanIdProvider, Provider<StringPreference> groupIdProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<ObjectPreference> patientInfoProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.patientIdProvider = patientIdProvider;
    this.clientIdProvider = clientIdProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.bioIdProvider = bioIdProvider;
    this.previousBioIdProvider = previousBioIdProvider;
    this.registrationCodeProvider = registrationCodeProvider;
    this.humanIdProvider = humanIdProvider;
    this.groupIdProvider = groupIdProvider;
    this.selectedTimezoneProvider = selectedTimezoneProvider;
    this.patientInfoProvider = patientInfoProvider;
  }

  @Override
  public SharedRepository get() {
    // Twelve provider calls per get, made in newInstance's parameter order. Each call builds a
    // fresh SharedRepository, so a single shared instance can only come from whatever wraps this
    // factory.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), patientIdProvider.get(), clientIdProvider.get(), deviceTypeProvider.get(), bioIdProvider.get(), previousBioIdProvider.get(), registrationCodeProvider.get(), humanIdProvider.get(), groupIdProvider.get(), selectedTimezoneProvider.get(), patientInfoProvider.get());
  }

  public static SharedRepository_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<PairingApi> apiProvider, Provider<StringPreference> patientIdProvider,
      Provider<StringPreference> clientIdProvider, Provider<StringPreference> deviceTypeProvider,
      Provider<StringPreference> bioIdProvider, Provider<StringPreference> previousBioIdProvider,
      Provider<StringPreference> registrationCodeProvider,
      Provider<StringPreference> humanIdProvider, Provider<StringPreference> groupIdProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<ObjectPreference> patientInfoProvider) {
    // Only stores the twelve providers, keeping resolution lazy until the first get.
    return new SharedRepository_Factory(dispatchersProvider, apiProvider, patientIdProvider, clientIdProvider, deviceTypeProvider, bioIdProvider, previousBioIdProvider, registrationCodeProvider, humanIdProvider, groupIdProvider, selectedTimezoneProvider, patientInfoProvider);
  }

  public static SharedRepository newInstance(DispatcherProvider dispatchers, PairingApi api,
      StringPreference patientId, StringPreference clientId, StringPreference deviceType,
      StringPreference bioId, StringPreference previousBioId,
      StringPreference registrationCode, StringPreference humanId, StringPreference groupId,
      StringPreference selectedTimezone, ObjectPreference patientInfo) {
    // Positional hand-off to the constructor. For example, swapping bioId and previousBioId still
    // compiles, because both are StringPreference, but the repository would then treat the stored
    // previous id as the current one. Keep this order identical to the constructor's parameters
    // whenever the repository gains or loses a preference.
    return new SharedRepository(dispatchers, api, patientId, clientId, deviceType, bioId, previousBioId, registrationCode, humanId, groupId, selectedTimezone, patientInfo);
  }
}
