/*
 * Assembles a ContactSupportPreferenceModel from eleven preference objects: ten StringPreference
 * values and one LongPreference for the hub id. The constructor and create() only store the
 * providers. get() resolves all eleven in their declared order and passes them by position to
 * newInstance, which forwards them unchanged to the model's constructor. Because ten parameters
 * share one type, an argument's position is the only thing that ties it to the right preference.
 */
package com.dalrenia.biomobileplus.android.contactsupport;

import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportPreferenceModel_Factory implements Factory<ContactSupportPreferenceModel> {
  /**
   * Each field holds a provider rather than a preference, so no preference is looked up until
   * get() runs.
   */
  private final Provider<StringPreference> userEmailIdProvider;

  private final Provider<StringPreference> humanIdProvider;

  private final Provider<StringPreference> selectedDeviceTypeProvider;

  private final Provider<StringPreference> lastKnownStaticIdProvider;

  private final Provider<StringPreference> lastKnownRegistrationIdProvider;

  private final Provider<StringPreference> clientNameProvider;

  private final Provider<StringPreference> clientIdProvider;

  /**
   * The only LongPreference among the dependencies; the other ten are StringPreference.
   */
  private final Provider<LongPreference> bioHubIdProvider;

  private final Provider<StringPreference> firmwareVersionProvider;

  private final Provider<StringPreference> registrationCodeProvider;

  private final Provider<StringPreference> deepLinkCodeProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * preference.
   */
  public ContactSupportPreferenceModel_Factory(Provider<StringPreference> userEmailIdProvider,
      Provider<StringPreference> humanIdProvider,
      Provider<StringPreference> selectedDeviceTypeProvider,
      Provider<StringPreference> lastKnownStaticIdProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<StringPreference> clientNameProvider, Provider<StringPreference> clientIdProvider,
      Provider<LongPreference> bioHubIdProvider,
      Provider<StringPreference> firmwareVersionProvider,
      Provider<StringPreference> registrationCodeProvider,
      Provider<StringPreference> deepLinkCodeProvider) {
    this.userEmailIdProvider = userEmailIdProvider;
    this.humanIdProvider = humanIdProvider;
    this.selectedDeviceTypeProvider = selectedDeviceTypeProvider;
    this.lastKnownStaticIdProvider = lastKnownStaticIdProvider;
    this.lastKnownRegistrationIdProvider = lastKnownRegistrationIdProvider;
    this.clientNameProvider = clientNameProvider;
    this.clientIdProvider = clientIdProvider;
    this.bioHubIdProvider = bioHubIdProvider;
    this.firmwareVersionProvider = firmwareVersionProvider;
    this.registrationCodeProvider = registrationCodeProvider;
    this.deepLinkCodeProvider = deepLinkCodeProvider;
  }

  @Override
  public ContactSupportPreferenceModel get() {
    // Eleven get() calls run left to right in the listed order. Swapping two StringPreference
    // arguments, for example clientName and clientId, still compiles but hands the model the wrong
    // preference. This list must therefore stay in the same order as newInstance's parameters.
    return newInstance(userEmailIdProvider.get(), humanIdProvider.get(), selectedDeviceTypeProvider.get(), lastKnownStaticIdProvider.get(), lastKnownRegistrationIdProvider.get(), clientNameProvider.get(), clientIdProvider.get(), bioHubIdProvider.get(), firmwareVersionProvider.get(), registrationCodeProvider.get(), deepLinkCodeProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order, including bioHubIdProvider
   * in eighth place.
   */
  public static ContactSupportPreferenceModel_Factory create(
      Provider<StringPreference> userEmailIdProvider, Provider<StringPreference> humanIdProvider,
      Provider<StringPreference> selectedDeviceTypeProvider,
      Provider<StringPreference> lastKnownStaticIdProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<StringPreference> clientNameProvider, Provider<StringPreference> clientIdProvider,
      Provider<LongPreference> bioHubIdProvider,
      Provider<StringPreference> firmwareVersionProvider,
      Provider<StringPreference> registrationCodeProvider,
      Provider<StringPreference> deepLinkCodeProvider) {
    return new ContactSupportPreferenceModel_Factory(userEmailIdProvider, humanIdProvider, selectedDeviceTypeProvider, lastKnownStaticIdProvider, lastKnownRegistrationIdProvider, clientNameProvider, clientIdProvider, bioHubIdProvider, firmwareVersionProvider, registrationCodeProvider, deepLinkCodeProvider);
  }

  /**
   * Receives the eleven resolved preferences in the same positions get() uses and forwards them
   * unchanged to the model's constructor.
   */
  public static ContactSupportPreferenceModel newInstance(StringPreference userEmailId,
      StringPreference humanId, StringPreference selectedDeviceType,
      StringPreference lastKnownStaticId, StringPreference lastKnownRegistrationId,
      StringPreference clientName, StringPreference clientId, LongPreference bioHubId,
      StringPreference firmwareVersion, StringPreference registrationCode,
      StringPreference deepLinkCode) {
    return new ContactSupportPreferenceModel(userEmailId, humanId, selectedDeviceType, lastKnownStaticId, lastKnownRegistrationId, clientName, clientId, bioHubId, firmwareVersion, registrationCode, deepLinkCode);
  }
}
