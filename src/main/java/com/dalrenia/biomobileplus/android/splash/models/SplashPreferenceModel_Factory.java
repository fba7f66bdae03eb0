/*
 * Builds a SplashPreferenceModel from 29 stored preference objects, each obtained through its own
 * provider. The constructor and create only keep the providers; get() resolves all 29 in
 * declaration order. It hands them by position to newInstance, which calls the
 * SplashPreferenceModel constructor, so each get() yields a new model. The inputs are 14
 * BooleanPreference, 13 StringPreference, one ObjectPreference and one LongPreference. Because
 * most inputs share a type, position is the only thing tying a provider to its constructor
 * parameter.
 */
package com.dalrenia.biomobileplus.android.splash.models;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPreferenceModel_Factory implements Factory<SplashPreferenceModel> {
  /**
   * BooleanPreference providers are the largest group, 14 of the 29. Any two of them can trade
   * places in an argument list and still compile, so their order must track the
   * SplashPreferenceModel constructor exactly.
   */
  private final Provider<BooleanPreference> pairingDoneProvider;

  /**
   * lastKnownBioId and humanId are positions 2 and 3, both StringPreference. For example, passing
   * humanIdProvider second and lastKnownBioIdProvider third would compile and give each model
   * field the other's preference.
   */
  private final Provider<StringPreference> lastKnownBioIdProvider;

  private final Provider<StringPreference> humanIdProvider;

  private final Provider<BooleanPreference> isGroupVerifiedProvider;

  private final Provider<BooleanPreference> termsAndConditionProvider;

  /**
   * pairingMode (position 6) is a StringPreference between two BooleanPreference inputs, so moving
   * it next to either neighbour breaks compilation, unlike swaps within the runs of same-typed
   * inputs.
   */
  private final Provider<StringPreference> pairingModeProvider;

  private final Provider<BooleanPreference> modifyOrderProvider;

  private final Provider<StringPreference> timezoneValueProvider;

  private final Provider<StringPreference> pairedBioIdsOfHumanProvider;

  private final Provider<StringPreference> registrationIdProvider;

  private final Provider<StringPreference> deepLinkCodeProvider;

  private final Provider<BooleanPreference> updateYourInfoProvider;

  /**
   * patientDataConfig is the only ObjectPreference, at position 13, so the compiler does catch it
   * being moved.
   */
  private final Provider<ObjectPreference> patientDataConfigProvider;

  private final Provider<BooleanPreference> hasSeenOnboardingSlidesProvider;

  /**
   * Positions 15 to 18 are four StringPreference inputs in a row (registrationAuthURL,
   * registrationAuthConnection, registrationAuthPrompt, registrationClientId). Within this run,
   * only the order written here keeps each value in its intended parameter.
   */
  private final Provider<StringPreference> registrationAuthURLProvider;

  private final Provider<StringPreference> registrationAuthConnectionProvider;

  private final Provider<StringPreference> registrationAuthPromptProvider;

  private final Provider<StringPreference> registrationClientIdProvider;

  /**
   * Positions 19 to 22 are four BooleanPreference inputs in a row, another run where a reorder
   * goes unnoticed at compile time.
   */
  private final Provider<BooleanPreference> alertWatchStatusProvider;

  private final Provider<BooleanPreference> bioReportStatusProvider;

  private final Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider;

  private final Provider<BooleanPreference> conversaStatusProvider;

  private final Provider<StringPreference> clientNameProvider;

  /**
   * discontinueServicesEnabled, at position 24, sits between the StringPreference inputs
   * clientName (23) and patientMonitoringType (25).
   */
  private final Provider<BooleanPreference> discontinueServicesEnabledProvider;

  private final Provider<StringPreference> patientMonitoringTypeProvider;

  /**
   * isGroupIdDeActivated, isLocationPermissionInformationShown and isHospitalToHome (positions 26
   * to 28) are three more BooleanPreference inputs in a row.
   */
  private final Provider<BooleanPreference> isGroupIdDeActivatedProvider;

  private final Provider<BooleanPreference> isLocationPermissionInformationShownProvider;

  private final Provider<BooleanPreference> isHospitalToHomeProvider;

  /**
   * bioHubId is the only LongPreference and takes the last of the 29 positions.
   */
  private final Provider<LongPreference> bioHubIdProvider;

  /**
   * Stores each provider unchanged, with no null checks; a null provider only fails, with a
   * NullPointerException, when get() reaches it.
   */
  public SplashPreferenceModel_Factory(Provider<BooleanPreference> pairingDoneProvider,
      Provider<StringPreference> lastKnownBioIdProvider, Provider<StringPreference> humanIdProvider,
      Provider<BooleanPreference> isGroupVerifiedProvider,
      Provider<BooleanPreference> termsAndConditionProvider,
      Provider<StringPreference> pairingModeProvider,
      Provider<BooleanPreference> modifyOrderProvider,
      Provider<StringPreference> timezoneValueProvider,
      Provider<StringPreference> pairedBioIdsOfHumanProvider,
      Provider<StringPreference> registrationIdProvider,
      Provider<StringPreference> deepLinkCodeProvider,
      Provider<BooleanPreference> updateYourInfoProvider,
      Provider<ObjectPreference> patientDataConfigProvider,
      Provider<BooleanPreference> hasSeenOnboardingSlidesProvider,
      Provider<StringPreference> registrationAuthURLProvider,
      Provider<StringPreference> registrationAuthConnectionProvider,
      Provider<StringPreference> registrationAuthPromptProvider,
      Provider<StringPreference> registrationClientIdProvider,
      Provider<BooleanPreference> alertWatchStatusProvider,
      Provider<BooleanPreference> bioReportStatusProvider,
      Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider,
      Provider<BooleanPreference> conversaStatusProvider,
      Provider<StringPreference> clientNameProvider,
      Provider<BooleanPreference> discontinueServicesEnabledProvider,
      Provider<StringPreference> patientMonitoringTypeProvider,
      Provider<BooleanPreference> isGroupIdDeActivatedProvider,
      Provider<BooleanPreference> isLocationPermissionInformationShownProvider,
      Provider<BooleanPreference> isHospitalToHomeProvider,
      Provider<LongPreference> bioHubIdProvider) {
    this.pairingDoneProvider = pairingDoneProvider;
    this.lastKnownBioIdProvider = lastKnownBioIdProvider;
    this.humanIdProvider = humanIdProvider;
    this.isGroupVerifiedProvider = isGroupVerifiedProvider;
    this.termsAndConditionProvider = termsAndConditionProvider;
    this.pairingModeProvider = pairingModeProvider;
    this.modifyOrderProvider = modifyOrderProvider;
    this.timezoneValueProvider = timezoneValueProvider;
    this.pairedBioIdsOfHumanProvider = pairedBioIdsOfHumanProvider;
    this.registrationIdProvider = registrationIdProvider;
    this.deepLinkCodeProvider = deepLinkCodeProvider;
    this.updateYourInfoProvider = updateYourInfoProvider;
    this.patientDataConfigProvider = patientDataConfigProvider;
    this.hasSeenOnboardingSlidesProvider = hasSeenOnboardingSlidesProvider;
    this.registrationAuthURLProvider = registrationAuthURLProvider;
    this.registrationAuthConnectionProvider = registrationAuthConnectionProvider;
    this.registrationAuthPromptProvider = registrationAuthPromptProvider;
    this.registrationClientIdProvider = registrationClientIdProvider;
    this.alertWatchStatusProvider = alertWatchStatusProvider;
    this.bioReportStatusProvider = bioReportStatusProvider;
    this.isInAppBioReportDownloadEnabledProvider = isInAppBioReportDownloadEnabledProvider;
    this.conversaStatusProvider = conversaStatusProvider;
    this.clientNameProvider = clientNameProvider;
    this.discontinueServicesEnabledProvider = discontinueServicesEnabledProvider;
    this.patientMonitoringTypeProvider = patientMonitoringTypeProvider;
    this.isGroupIdDeActivatedProvider = isGroupIdDeActivatedProvider;
    this.isLocationPermissionInformationShownProvider = isLocationPermissionInformationShownProvider;
    this.isHospitalToHomeProvider = isHospitalToHomeProvider;
    this.bioHubIdProvider = bioHubIdProvider;
  }

  /**
   * Resolves the providers left to right, once per call, with no caching here. If the 10th
   * provider throws, the first nine have already been asked for values and the remaining 19 are
   * never called. Whether repeated calls return the same preference objects depends on the
   * providers.
   */
  @Override
  public SplashPreferenceModel get() {
    return newInstance(pairingDoneProvider.get(), lastKnownBioIdProvider.get(), humanIdProvider.get(), isGroupVerifiedProvider.get(), termsAndConditionProvider.get(), pairingModeProvider.get(), modifyOrderProvider.get(), timezoneValueProvider.get(), pairedBioIdsOfHumanProvider.get(), registrationIdProvider.get(), deepLinkCodeProvider.get(), updateYourInfoProvider.get(), patientDataConfigProvider.get(), hasSeenOnboardingSlidesProvider.get(), registrationAuthURLProvider.get(), registrationAuthConnectionProvider.get(), registrationAuthPromptProvider.get(), registrationClientIdProvider.get(), alertWatchStatusProvider.get(), bioReportStatusProvider.get(), isInAppBioReportDownloadEnabledProvider.get(), conversaStatusProvider.get(), clientNameProvider.get(), discontinueServicesEnabledProvider.get(), patientMonitoringTypeProvider.get(), isGroupIdDeActivatedProvider.get(), isLocationPermissionInformationShownProvider.get(), isHospitalToHomeProvider.get(), bioHubIdProvider.get());
  }

  /**
   * Static twin of the constructor, taking the 29 providers in the same order. With so many shared
   * types, the compiler checks a call site mainly by argument count and by the two single-typed
   * positions, 13 and 29.
   */
  public static SplashPreferenceModel_Factory create(
      Provider<BooleanPreference> pairingDoneProvider,
      Provider<StringPreference> lastKnownBioIdProvider, Provider<StringPreference> humanIdProvider,
      Provider<BooleanPreference> isGroupVerifiedProvider,
      Provider<BooleanPreference> termsAndConditionProvider,
      Provider<StringPreference> pairingModeProvider,
      Provider<BooleanPreference> modifyOrderProvider,
      Provider<StringPreference> timezoneValueProvider,
      Provider<StringPreference> pairedBioIdsOfHumanProvider,
      Provider<StringPreference> registrationIdProvider,
      Provider<StringPreference> deepLinkCodeProvider,
      Provider<BooleanPreference> updateYourInfoProvider,
      Provider<ObjectPreference> patientDataConfigProvider,
      Provider<BooleanPreference> hasSeenOnboardingSlidesProvider,
      Provider<StringPreference> registrationAuthURLProvider,
      Provider<StringPreference> registrationAuthConnectionProvider,
      Provider<StringPreference> registrationAuthPromptProvider,
      Provider<StringPreference> registrationClientIdProvider,
      Provider<BooleanPreference> alertWatchStatusProvider,
      Provider<BooleanPreference> bioReportStatusProvider,
      Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider,
      Provider<BooleanPreference> conversaStatusProvider,
      Provider<StringPreference> clientNameProvider,
      Provider<BooleanPreference> discontinueServicesEnabledProvider,
      Provider<StringPreference> patientMonitoringTypeProvider,
      Provider<BooleanPreference> isGroupIdDeActivatedProvider,
      Provider<BooleanPreference> isLocationPermissionInformationShownProvider,
      Provider<BooleanPreference> isHospitalToHomeProvider,
      Provider<LongPreference> bioHubIdProvider) {
    return new SplashPreferenceModel_Factory(pairingDoneProvider, lastKnownBioIdProvider, humanIdProvider, isGroupVerifiedProvider, termsAndConditionProvider, pairingModeProvider, modifyOrderProvider, timezoneValueProvider, pairedBioIdsOfHumanProvider, registrationIdProvider, deepLinkCodeProvider, updateYourInfoProvider, patientDataConfigProvider, hasSeenOnboardingSlidesProvider, registrationAuthURLProvider, registrationAuthConnectionProvider, registrationAuthPromptProvider, registrationClientIdProvider, alertWatchStatusProvider, bioReportStatusProvider, isInAppBioReportDownloadEnabledProvider, conversaStatusProvider, clientNameProvider, discontinueServicesEnabledProvider, patientMonitoringTypeProvider, isGroupIdDeActivatedProvider, isLocationPermissionInformationShownProvider, isHospitalToHomeProvider, bioHubIdProvider);
  }

  /**
   * Builds the model directly from preference objects, without providers. The arguments go
   * unchanged, in the same order and with no checks here, into the SplashPreferenceModel
   * constructor, so the same swap risks apply to callers of this method.
   */
  public static SplashPreferenceModel newInstance(BooleanPreference pairingDone,
      StringPreference lastKnownBioId, StringPreference humanId, BooleanPreference isGroupVerified,
      BooleanPreference termsAndCondition, StringPreference pairingMode,
      BooleanPreference modifyOrder, StringPreference timezoneValue,
      StringPreference pairedBioIdsOfHuman, StringPreference registrationId,
      StringPreference deepLinkCode, BooleanPreference updateYourInfo,
      ObjectPreference patientDataConfig, BooleanPreference hasSeenOnboardingSlides,
      StringPreference registrationAuthURL, StringPreference registrationAuthConnection,
      StringPreference registrationAuthPrompt, StringPreference registrationClientId,
      BooleanPreference alertWatchStatus, BooleanPreference bioReportStatus,
      BooleanPreference isInAppBioReportDownloadEnabled, BooleanPreference conversaStatus,
      StringPreference clientName, BooleanPreference discontinueServicesEnabled,
      StringPreference patientMonitoringType, BooleanPreference isGroupIdDeActivated,
      BooleanPreference isLocationPermissionInformationShown, BooleanPreference isHospitalToHome,
      LongPreference bioHubId) {
    return new SplashPreferenceModel(pairingDone, lastKnownBioId, humanId, isGroupVerified, termsAndCondition, pairingMode, modifyOrder, timezoneValue, pairedBioIdsOfHuman, registrationId, deepLinkCode, updateYourInfo, patientDataConfig, hasSeenOnboardingSlides, registrationAuthURL, registrationAuthConnection, registrationAuthPrompt, registrationClientId, alertWatchStatus, bioReportStatus, isInAppBioReportDownloadEnabled, conversaStatus, clientName, discontinueServicesEnabled, patientMonitoringType, isGroupIdDeActivated, isLocationPermissionInformationShown, isHospitalToHome, bioHubId);
  }
}
