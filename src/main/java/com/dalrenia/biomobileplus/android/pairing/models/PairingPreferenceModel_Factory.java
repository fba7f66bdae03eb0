/*
 * Assembles a PairingPreferenceModel from twenty-five injected preference objects: six
 * BooleanPreference, seventeen StringPreference and two LongPreference. The constructor, or the
 * static create, stores one Provider per preference. Each get() resolves all of them and forwards
 * the values to newInstance, which passes them straight to the model's constructor. Nothing else
 * is kept between calls, so each get() yields a separate model built from whatever the providers
 * return at that time. Because most parameters share a type, the same fixed argument order must
 * hold across all four methods.
 */
package com.dalrenia.biomobileplus.android.pairing.models;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so an injector can hold this object and call get() whenever a
 * PairingPreferenceModel is needed.
 */
public final class PairingPreferenceModel_Factory implements Factory<PairingPreferenceModel> {
  /**
   * The provider fields follow the exact order of the model constructor's parameters. The
   * constructor, create, get and newInstance all repeat that order, so a new preference must be
   * inserted at the same position in each of them.
   */
  private final Provider<BooleanPreference> pairingDoneProvider;

  private final Provider<StringPreference> lastKnownBioIdProvider;

  /**
   * Positions two to four are all StringPreference providers. Swapping any two of them, here or in
   * get(), still compiles and silently feeds one stored value into another's slot.
   */
  private final Provider<StringPreference> lastKnowDeviceIdProvider;

  private final Provider<StringPreference> lastKnownStaticIdProvider;

  private final Provider<BooleanPreference> orderCreatedProvider;

  private final Provider<StringPreference> humanIdProvider;

  private final Provider<BooleanPreference> relationshipUpdatedProvider;

  private final Provider<StringPreference> pairedBioIdsOfHumanProvider;

  private final Provider<StringPreference> selectedDeviceTypeProvider;

  private final Provider<StringPreference> userEmailIdProvider;

  private final Provider<BooleanPreference> modifyOrderProvider;

  private final Provider<StringPreference> orderIdProvider;

  private final Provider<StringPreference> pairingModeProvider;

  private final Provider<StringPreference> previousBioIdProvider;

  /**
   * bioHubIdProvider and lastLogsUploadTimeProvider are the only LongPreference providers, at
   * positions fifteen and sixteen. If one of them trades places with a StringPreference neighbour,
   * the compiler does catch it.
   */
  private final Provider<LongPreference> bioHubIdProvider;

  private final Provider<LongPreference> lastLogsUploadTimeProvider;

  private final Provider<StringPreference> clientNameProvider;

  private final Provider<StringPreference> clientIdProvider;

  private final Provider<StringPreference> lastKnownRegistrationIdProvider;

  private final Provider<StringPreference> firmwareVersionProvider;

  /**
   * hasSeenOnboardingSlidesProvider and isHospitalToHomeProvider are BooleanPreference providers
   * at positions twenty-one and twenty-two. Because they sit next to each other with the same
   * type, swapping them also compiles unnoticed.
   */
  private final Provider<BooleanPreference> hasSeenOnboardingSlidesProvider;

  private final Provider<BooleanPreference> isHospitalToHomeProvider;

  private final Provider<StringPreference> selectedTimezoneProvider;

  private final Provider<StringPreference> externalIdProvider;

  private final Provider<StringPreference> fcmTokenProvider;

  /**
   * Only stores the providers and calls none of them, so no preference is resolved until get()
   * runs. A null provider is not rejected here; it fails only when get() calls it.
   */
  public PairingPreferenceModel_Factory(Provider<BooleanPreference> pairingDoneProvider,
      Provider<StringPreference> lastKnownBioIdProvider,
      Provider<StringPreference> lastKnowDeviceIdProvider,
      Provider<StringPreference> lastKnownStaticIdProvider,
      Provider<BooleanPreference> orderCreatedProvider, Provider<StringPreference> humanIdProvider,
      Provider<BooleanPreference> relationshipUpdatedProvider,
      Provider<StringPreference> pairedBioIdsOfHumanProvider,
      Provider<StringPreference> selectedDeviceTypeProvider,
      Provider<StringPreference> userEmailIdProvider,
      Provider<BooleanPreference> modifyOrderProvider, Provider<StringPreference> orderIdProvider,
      Provider<StringPreference> pairingModeProvider,
      Provider<StringPreference> previousBioIdProvider, Provider<LongPreference> bioHubIdProvider,
      Provider<LongPreference> lastLogsUploadTimeProvider,
      Provider<StringPreference> clientNameProvider, Provider<StringPreference> clientIdProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<StringPreference> firmwareVersionProvider,
      Provider<BooleanPreference> hasSeenOnboardingSlidesProvider,
      Provider<BooleanPreference> isHospitalToHomeProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<StringPreference> externalIdProvider, Provider<StringPreference> fcmTokenProvider) {
    this.pairingDoneProvider = pairingDoneProvider;
    this.lastKnownBioIdProvider = lastKnownBioIdProvider;
    this.lastKnowDeviceIdProvider = lastKnowDeviceIdProvider;
    this.lastKnownStaticIdProvider = lastKnownStaticIdProvider;
    this.orderCreatedProvider = orderCreatedProvider;
    this.humanIdProvider = humanIdProvider;
    this.relationshipUpdatedProvider = relationshipUpdatedProvider;
    this.pairedBioIdsOfHumanProvider = pairedBioIdsOfHumanProvider;
    this.selectedDeviceTypeProvider = selectedDeviceTypeProvider;
    this.userEmailIdProvider = userEmailIdProvider;
    this.modifyOrderProvider = modifyOrderProvider;
    this.orderIdProvider = orderIdProvider;
    this.pairingModeProvider = pairingModeProvider;
    this.previousBioIdProvider = previousBioIdProvider;
    this.bioHubIdProvider = bioHubIdProvider;
    this.lastLogsUploadTimeProvider = lastLogsUploadTimeProvider;
    this.clientNameProvider = clientNameProvider;
    this.clientIdProvider = clientIdProvider;
    this.lastKnownRegistrationIdProvider = lastKnownRegistrationIdProvider;
    this.firmwareVersionProvider = firmwareVersionProvider;
    this.hasSeenOnboardingSlidesProvider = hasSeenOnboardingSlidesProvider;
    this.isHospitalToHomeProvider = isHospitalToHomeProvider;
    this.selectedTimezoneProvider = selectedTimezoneProvider;
    this.externalIdProvider = externalIdProvider;
    this.fcmTokenProvider = fcmTokenProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called from
   * pairingDoneProvider through fcmTokenProvider. If one throws, the exception leaves get() with
   * no model built, though the earlier providers have already run. For example, the fifteenth
   * argument, bioHubIdProvider.get(), reaches newInstance's fifteenth parameter, bioHubId.
   */
  @Override
  public PairingPreferenceModel get() {
    return newInstance(pairingDoneProvider.get(), lastKnownBioIdProvider.get(), lastKnowDeviceIdProvider.get(), lastKnownStaticIdProvider.get(), orderCreatedProvider.get(), humanIdProvider.get(), relationshipUpdatedProvider.get(), pairedBioIdsOfHumanProvider.get(), selectedDeviceTypeProvider.get(), userEmailIdProvider.get(), modifyOrderProvider.get(), orderIdProvider.get(), pairingModeProvider.get(), previousBioIdProvider.get(), bioHubIdProvider.get(), lastLogsUploadTimeProvider.get(), clientNameProvider.get(), clientIdProvider.get(), lastKnownRegistrationIdProvider.get(), firmwareVersionProvider.get(), hasSeenOnboardingSlidesProvider.get(), isHospitalToHomeProvider.get(), selectedTimezoneProvider.get(), externalIdProvider.get(), fcmTokenProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory on each call. It
   * resolves none of the providers.
   */
  public static PairingPreferenceModel_Factory create(Provider<BooleanPreference> pairingDoneProvider,
      Provider<StringPreference> lastKnownBioIdProvider,
      Provider<StringPreference> lastKnowDeviceIdProvider,
      Provider<StringPreference> lastKnownStaticIdProvider,
      Provider<BooleanPreference> orderCreatedProvider, Provider<StringPreference> humanIdProvider,
      Provider<BooleanPreference> relationshipUpdatedProvider,
      Provider<StringPreference> pairedBioIdsOfHumanProvider,
      Provider<StringPreference> selectedDeviceTypeProvider,
      Provider<StringPreference> userEmailIdProvider,
      Provider<BooleanPreference> modifyOrderProvider, Provider<StringPreference> orderIdProvider,
      Provider<StringPreference> pairingModeProvider,
      Provider<StringPreference> previousBioIdProvider, Provider<LongPreference> bioHubIdProvider,
      Provider<LongPreference> lastLogsUploadTimeProvider,
      Provider<StringPreference> clientNameProvider, Provider<StringPreference> clientIdProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<StringPreference> firmwareVersionProvider,
      Provider<BooleanPreference> hasSeenOnboardingSlidesProvider,
      Provider<BooleanPreference> isHospitalToHomeProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<StringPreference> externalIdProvider, Provider<StringPreference> fcmTokenProvider) {
    return new PairingPreferenceModel_Factory(pairingDoneProvider, lastKnownBioIdProvider, lastKnowDeviceIdProvider, lastKnownStaticIdProvider, orderCreatedProvider, humanIdProvider, relationshipUpdatedProvider, pairedBioIdsOfHumanProvider, selectedDeviceTypeProvider, userEmailIdProvider, modifyOrderProvider, orderIdProvider, pairingModeProvider, previousBioIdProvider, bioHubIdProvider, lastLogsUploadTimeProvider, clientNameProvider, clientIdProvider, lastKnownRegistrationIdProvider, firmwareVersionProvider, hasSeenOnboardingSlidesProvider, isHospitalToHomeProvider, selectedTimezoneProvider, externalIdProvider, fcmTokenProvider);
  }

  /**
   * Builds the model directly from already-resolved preference objects. With seventeen
   * StringPreference and six BooleanPreference parameters, out-of-order arguments still compile,
   * so callers must match the parameter names; for example, clientName is the seventeenth argument
   * and clientId the eighteenth.
   */
  public static PairingPreferenceModel newInstance(BooleanPreference pairingDone,
      StringPreference lastKnownBioId, StringPreference lastKnowDeviceId,
      StringPreference lastKnownStaticId, BooleanPreference orderCreated, StringPreference humanId,
      BooleanPreference relationshipUpdated, StringPreference pairedBioIdsOfHuman,
      StringPreference selectedDeviceType, StringPreference userEmailId,
      BooleanPreference modifyOrder, StringPreference orderId, StringPreference pairingMode,
      StringPreference previousBioId, LongPreference bioHubId, LongPreference lastLogsUploadTime,
      StringPreference clientName, StringPreference clientId,
      StringPreference lastKnownRegistrationId, StringPreference firmwareVersion,
      BooleanPreference hasSeenOnboardingSlides, BooleanPreference isHospitalToHome,
      StringPreference selectedTimezone, StringPreference externalId, StringPreference fcmToken) {
    // The model receives the preference objects themselves, not values read from them, and this
    // method reads none of them.
    return new PairingPreferenceModel(pairingDone, lastKnownBioId, lastKnowDeviceId, lastKnownStaticId, orderCreated, humanId, relationshipUpdated, pairedBioIdsOfHuman, selectedDeviceType, userEmailId, modifyOrder, orderId, pairingMode, previousBioId, bioHubId, lastLogsUploadTime, clientName, clientId, lastKnownRegistrationId, firmwareVersion, hasSeenOnboardingSlides, isHospitalToHome, selectedTimezone, externalId, fcmToken);
  }
}
