/*
 * Produces a CommonPreferenceModel for Dagger from ten preference providers, eight of type
 * StringPreference and two of type BooleanPreference. The constructor and create only store the
 * providers. get resolves all ten and passes them by position to newInstance, which calls the
 * model's constructor. Because most of the parameters share one type, the compiler cannot catch a
 * reordering of them, so the order in get and newInstance is what decides which stored preference
 * each model field reads.
 */
package com.dalrenia.biomobileplus.android.common;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonPreferenceModel_Factory implements Factory<CommonPreferenceModel> {
  /**
   * Each field keeps a Provider, not the preference itself, so the preference objects are first
   * requested when get runs rather than when the factory is built.
   */
  private final Provider<StringPreference> lastKnownBioIdProvider;

  private final Provider<StringPreference> externalIdProvider;

  private final Provider<BooleanPreference> orderCreatedProvider;

  private final Provider<BooleanPreference> pairingDoneProvider;

  private final Provider<StringPreference> selectedDeviceTypeProvider;

  private final Provider<StringPreference> orderIdProvider;

  private final Provider<StringPreference> clientIdProvider;

  private final Provider<StringPreference> clientNameProvider;

  private final Provider<StringPreference> lastKnownRegistrationIdProvider;

  private final Provider<StringPreference> selectedTimezoneProvider;

  public CommonPreferenceModel_Factory(Provider<StringPreference> lastKnownBioIdProvider,
      Provider<StringPreference> externalIdProvider,
      Provider<BooleanPreference> orderCreatedProvider,
      Provider<BooleanPreference> pairingDoneProvider,
      Provider<StringPreference> selectedDeviceTypeProvider,
      Provider<StringPreference> orderIdProvider, Provider<StringPreference> clientIdProvider,
      Provider<StringPreference> clientNameProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<StringPreference> selectedTimezoneProvider) {
    this.lastKnownBioIdProvider = lastKnownBioIdProvider;
    this.externalIdProvider = externalIdProvider;
    this.orderCreatedProvider = orderCreatedProvider;
    this.pairingDoneProvider = pairingDoneProvider;
    this.selectedDeviceTypeProvider = selectedDeviceTypeProvider;
    this.orderIdProvider = orderIdProvider;
    this.clientIdProvider = clientIdProvider;
    this.clientNameProvider = clientNameProvider;
    this.lastKnownRegistrationIdProvider = lastKnownRegistrationIdProvider;
    this.selectedTimezoneProvider = selectedTimezoneProvider;
  }

  @Override
  public CommonPreferenceModel get() {
    // All ten providers are called once per get, left to right, in the same order as newInstance's
    // parameters. No model is kept here, so a second call builds a new CommonPreferenceModel from
    // whatever the providers return then.
    return newInstance(lastKnownBioIdProvider.get(), externalIdProvider.get(), orderCreatedProvider.get(), pairingDoneProvider.get(), selectedDeviceTypeProvider.get(), orderIdProvider.get(), clientIdProvider.get(), clientNameProvider.get(), lastKnownRegistrationIdProvider.get(), selectedTimezoneProvider.get());
  }

  public static CommonPreferenceModel_Factory create(
      Provider<StringPreference> lastKnownBioIdProvider,
      Provider<StringPreference> externalIdProvider,
      Provider<BooleanPreference> orderCreatedProvider,
      Provider<BooleanPreference> pairingDoneProvider,
      Provider<StringPreference> selectedDeviceTypeProvider,
      Provider<StringPreference> orderIdProvider, Provider<StringPreference> clientIdProvider,
      Provider<StringPreference> clientNameProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<StringPreference> selectedTimezoneProvider) {
    // Passes the providers through unchanged and in the same positions as the constructor. Nothing
    // is resolved at this point.
    return new CommonPreferenceModel_Factory(lastKnownBioIdProvider, externalIdProvider, orderCreatedProvider, pairingDoneProvider, selectedDeviceTypeProvider, orderIdProvider, clientIdProvider, clientNameProvider, lastKnownRegistrationIdProvider, selectedTimezoneProvider);
  }

  public static CommonPreferenceModel newInstance(StringPreference lastKnownBioId,
      StringPreference externalId, BooleanPreference orderCreated, BooleanPreference pairingDone,
      StringPreference selectedDeviceType, StringPreference orderId, StringPreference clientId,
      StringPreference clientName, StringPreference lastKnownRegistrationId,
      StringPreference selectedTimezone) {
    // Arguments are positional. For example, swapping clientId and clientName in this call still
    // compiles, because both are StringPreference, but the model would then read the client name
    // wherever it expects the client id. The same applies to orderCreated and pairingDone, which
    // are both BooleanPreference. Any change to the model's constructor must keep this list, the
    // one in get and the field order in step.
    return new CommonPreferenceModel(lastKnownBioId, externalId, orderCreated, pairingDone, selectedDeviceType, orderId, clientId, clientName, lastKnownRegistrationId, selectedTimezone);
  }
}
