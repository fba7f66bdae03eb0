/*
 * Assembles one UserPreference from sixty preference handles for Dagger. The constructor and
 * create() only keep the providers; each get() asks every provider once, in declaration order, and
 * passes the results to newInstance(), which calls the UserPreference constructor with them.
 * Nothing is cached here, so whether two UserPreference objects share a handle depends on the
 * providers passed in. The sixty are 30 StringPreference, 26 BooleanPreference, three
 * IntegerPreference and one ObjectPreference, and the field comments below give each one's
 * position and the same-type run it sits in.
 */
package com.dalrenia.biomobileplus.android.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for UserPreference, which groups every per-user preference handle into one object. The
 * argument order of the constructor, create(), get() and newInstance() follows the UserPreference
 * constructor; with many adjacent arguments of the same type, a reorder still compiles but binds
 * preferences to the wrong fields.
 */
public final class UserPreference_Factory implements Factory<UserPreference> {
  /**
   * Position 1 of 60; every argument list in this class starts with it.
   */
  private final Provider<BooleanPreference> pairingDoneProvider;

  /**
   * Position 2, first of three StringPreferences in a row (2 to 4); any two of them can trade
   * places and still compile.
   */
  private final Provider<StringPreference> lastKnownBioIdProvider;

  /**
   * Position 3, middle of the 2 to 4 run.
   */
  private final Provider<StringPreference> lastKnownStaticIdProvider;

  /**
   * Position 4 closes that run; position 5 switches to BooleanPreference.
   */
  private final Provider<StringPreference> lastKnowDeviceIdProvider;

  /**
   * Position 5, a single BooleanPreference between two StringPreference runs.
   */
  private final Provider<BooleanPreference> orderCreatedProvider;

  /**
   * Position 6; with position 7 it forms a pair of StringPreferences that can be swapped without a
   * compile error.
   */
  private final Provider<StringPreference> humanIdProvider;

  /**
   * Position 7, second of that pair.
   */
  private final Provider<StringPreference> humanGroupIdProvider;

  /**
   * Position 8, a single BooleanPreference.
   */
  private final Provider<BooleanPreference> relationshipUpdatedProvider;

  /**
   * Position 9 opens three StringPreferences (9 to 11).
   */
  private final Provider<StringPreference> pairedBioIdsOfHumanProvider;

  /**
   * Position 10, inside the 9 to 11 run.
   */
  private final Provider<StringPreference> selectedDeviceTypeProvider;

  /**
   * Position 11 ends that run.
   */
  private final Provider<StringPreference> userEmailIdProvider;

  /**
   * Position 12, a single BooleanPreference between two string runs.
   */
  private final Provider<BooleanPreference> modifyOrderProvider;

  /**
   * Position 13 opens the longest same-type run in the list: six StringPreferences from 13 to 18,
   * any of which could be exchanged unnoticed by the compiler.
   */
  private final Provider<StringPreference> orderIdProvider;

  /**
   * Position 14, second of the six.
   */
  private final Provider<StringPreference> pairingModeProvider;

  /**
   * Position 15, third of the six.
   */
  private final Provider<StringPreference> previousBioIdProvider;

  /**
   * Position 16, fourth of the six.
   */
  private final Provider<StringPreference> patientIdProvider;

  /**
   * Position 17, fifth of the six.
   */
  private final Provider<StringPreference> lastClearanceNotificationScheduledAtProvider;

  /**
   * Position 18 ends the six; the list turns to BooleanPreference at 19.
   */
  private final Provider<StringPreference> clearanceNotificationProvider;

  /**
   * Position 19 opens three BooleanPreferences (19 to 21).
   */
  private final Provider<BooleanPreference> debugModeProvider;

  /**
   * Position 20, middle of that run.
   */
  private final Provider<BooleanPreference> notificationAlertProvider;

  /**
   * Position 21 ends it.
   */
  private final Provider<BooleanPreference> automaticLogUploadProvider;

  /**
   * Position 22, a single StringPreference.
   */
  private final Provider<StringPreference> clientNameProvider;

  /**
   * Position 23, a single BooleanPreference.
   */
  private final Provider<BooleanPreference> isGroupVerifiedProvider;

  /**
   * Position 24 opens four StringPreferences (24 to 27).
   */
  private final Provider<StringPreference> registrationAuthConnectionProvider;

  /**
   * Position 25, second of the four.
   */
  private final Provider<StringPreference> registrationAuthPromptProvider;

  /**
   * Position 26, third of the four.
   */
  private final Provider<StringPreference> registrationAuthURLProvider;

  /**
   * Position 27 ends the four.
   */
  private final Provider<StringPreference> registrationClientIdProvider;

  /**
   * Positions 28 and 29 are two BooleanPreferences in a row; this is 28.
   */
  private final Provider<BooleanPreference> termsAndConditionProvider;

  /**
   * Position 29, second of that pair.
   */
  private final Provider<BooleanPreference> autoLogoutProvider;

  /**
   * Positions 30 and 31 are two StringPreferences; this is 30.
   */
  private final Provider<StringPreference> timezoneProvider;

  /**
   * Position 31, second of that pair.
   */
  private final Provider<StringPreference> firmwareVersionProvider;

  /**
   * Position 32, a single BooleanPreference.
   */
  private final Provider<BooleanPreference> dailySurveyReminderProvider;

  /**
   * Position 33, first of the three IntegerPreferences at 33, 37 and 50; none sit side by side,
   * yet any two of them exchanged would still compile.
   */
  private final Provider<IntegerPreference> syncReminderProvider;

  /**
   * Position 34 opens three StringPreferences (34 to 36).
   */
  private final Provider<StringPreference> deepLinkIdProvider;

  /**
   * Position 35, middle of that run.
   */
  private final Provider<StringPreference> dischargeDateTimeProvider;

  /**
   * Position 36 ends that run.
   */
  private final Provider<StringPreference> monitoringTypeProvider;

  /**
   * Position 37, the second IntegerPreference, the same type that
   * EncryptedPreferenceModule_ProvideWearDurationFactory.get() returns.
   */
  private final Provider<IntegerPreference> wearDurationProvider;

  /**
   * Position 38 opens five BooleanPreferences in a row (38 to 42), the longest boolean run in the
   * list.
   */
  private final Provider<BooleanPreference> showMonitoringStartPromptProvider;

  /**
   * Position 39, second of the five.
   */
  private final Provider<BooleanPreference> showMonitoringEndingPromptProvider;

  /**
   * Position 40, third of the five.
   */
  private final Provider<BooleanPreference> alertWatchStatusProvider;

  /**
   * Position 41, fourth of the five.
   */
  private final Provider<BooleanPreference> bioReportStatusProvider;

  /**
   * Position 42 ends the five.
   */
  private final Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider;

  /**
   * Position 43, the only ObjectPreference among the sixty.
   */
  private final Provider<ObjectPreference> patientDataConfigProvider;

  /**
   * Positions 44 and 45 are two BooleanPreferences; this is 44.
   */
  private final Provider<BooleanPreference> discontinueServicesEnabledProvider;

  /**
   * Position 45, second of that pair.
   */
  private final Provider<BooleanPreference> conversaStatusProvider;

  /**
   * Position 46, a single StringPreference.
   */
  private final Provider<StringPreference> patientMonitoringTypeProvider;

  /**
   * Position 47 opens three BooleanPreferences (47 to 49).
   */
  private final Provider<BooleanPreference> hasSeenOnboardingSlidesProvider;

  /**
   * Position 48, middle of that run.
   */
  private final Provider<BooleanPreference> updateYourInfoProvider;

  /**
   * Position 49 ends that run.
   */
  private final Provider<BooleanPreference> isGroupDeActivatedProvider;

  /**
   * Position 50, the last of the three IntegerPreferences.
   */
  private final Provider<IntegerPreference> lastKnownDeviceBatteryProvider;

  /**
   * Position 51 opens three BooleanPreferences (51 to 53).
   */
  private final Provider<BooleanPreference> backgroundAccessPermissionProvider;

  /**
   * Position 52, middle of that run.
   */
  private final Provider<BooleanPreference> locationPermissionProvider;

  /**
   * Position 53 ends that run.
   */
  private final Provider<BooleanPreference> isHospitalToHomeProvider;

  /**
   * Position 54 opens four StringPreferences (54 to 57).
   */
  private final Provider<StringPreference> externalIdProvider;

  /**
   * Position 55, second of the four.
   */
  private final Provider<StringPreference> fcmTokenProvider;

  /**
   * Position 56, third of the four.
   */
  private final Provider<StringPreference> selectedTimezoneProvider;

  /**
   * Position 57 ends the four.
   */
  private final Provider<StringPreference> activationDateTimeProvider;

  /**
   * Position 58, a single BooleanPreference.
   */
  private final Provider<BooleanPreference> isAlarmReminderPermissionShownProvider;

  /**
   * Position 59, a single StringPreference.
   */
  private final Provider<StringPreference> auth0ClientIdProvider;

  /**
   * Position 60, the last argument of every list in this class.
   */
  private final Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider;

  /**
   * Only stores the providers: no provider is asked for a value here, so no preference handle is
   * built until get() runs, and nothing in this constructor rejects a null provider.
   */
  public UserPreference_Factory(Provider<BooleanPreference> pairingDoneProvider,
      Provider<StringPreference> lastKnownBioIdProvider,
      Provider<StringPreference> lastKnownStaticIdProvider,
      Provider<StringPreference> lastKnowDeviceIdProvider,
      Provider<BooleanPreference> orderCreatedProvider, Provider<StringPreference> humanIdProvider,
      Provider<StringPreference> humanGroupIdProvider,
      Provider<BooleanPreference> relationshipUpdatedProvider,
      Provider<StringPreference> pairedBioIdsOfHumanProvider,
      Provider<StringPreference> selectedDeviceTypeProvider,
      Provider<StringPreference> userEmailIdProvider,
      Provider<BooleanPreference> modifyOrderProvider, Provider<StringPreference> orderIdProvider,
      Provider<StringPreference> pairingModeProvider,
      Provider<StringPreference> previousBioIdProvider,
      Provider<StringPreference> patientIdProvider,
      Provider<StringPreference> lastClearanceNotificationScheduledAtProvider,
      Provider<StringPreference> clearanceNotificationProvider,
      Provider<BooleanPreference> debugModeProvider,
      Provider<BooleanPreference> notificationAlertProvider,
      Provider<BooleanPreference> automaticLogUploadProvider,
      Provider<StringPreference> clientNameProvider,
      Provider<BooleanPreference> isGroupVerifiedProvider,
      Provider<StringPreference> registrationAuthConnectionProvider,
      Provider<StringPreference> registrationAuthPromptProvider,
      Provider<StringPreference> registrationAuthURLProvider,
      Provider<StringPreference> registrationClientIdProvider,
      Provider<BooleanPreference> termsAndConditionProvider,
      Provider<BooleanPreference> autoLogoutProvider, Provider<StringPreference> timezoneProvider,
      Provider<StringPreference> firmwareVersionProvider,
      Provider<BooleanPreference> dailySurveyReminderProvider,
      Provider<IntegerPreference> syncReminderProvider,
      Provider<StringPreference> deepLinkIdProvider,
      Provider<StringPreference> dischargeDateTimeProvider,
      Provider<StringPreference> monitoringTypeProvider,
      Provider<IntegerPreference> wearDurationProvider,
      Provider<BooleanPreference> showMonitoringStartPromptProvider,
      Provider<BooleanPreference> showMonitoringEndingPromptProvider,
      Provider<BooleanPreference> alertWatchStatusProvider,
      Provider<BooleanPreference> bioReportStatusProvider,
      Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider,
      Provider<ObjectPreference> patientDataConfigProvider,
      Provider<BooleanPreference> discontinueServicesEnabledProvider,
      Provider<BooleanPreference> conversaStatusProvider,
      Provider<StringPreference> patientMonitoringTypeProvider,
      Provider<BooleanPreference> hasSeenOnboardingSlidesProvider,
      Provider<BooleanPreference> updateYourInfoProvider,
      Provider<BooleanPreference> isGroupDeActivatedProvider,
      Provider<IntegerPreference> lastKnownDeviceBatteryProvider,
      Provider<BooleanPreference> backgroundAccessPermissionProvider,
      Provider<BooleanPreference> locationPermissionProvider,
      Provider<BooleanPreference> isHospitalToHomeProvider,
      Provider<StringPreference> externalIdProvider, Provider<StringPreference> fcmTokenProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<StringPreference> activationDateTimeProvider,
      Provider<BooleanPreference> isAlarmReminderPermissionShownProvider,
      Provider<StringPreference> auth0ClientIdProvider,
      Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider) {
    // The assignments follow the parameter order one for one; a slip between two same-type fields
    // here would still compile.
    this.pairingDoneProvider = pairingDoneProvider;
    this.lastKnownBioIdProvider = lastKnownBioIdProvider;
    this.lastKnownStaticIdProvider = lastKnownStaticIdProvider;
    this.lastKnowDeviceIdProvider = lastKnowDeviceIdProvider;
    this.orderCreatedProvider = orderCreatedProvider;
    this.humanIdProvider = humanIdProvider;
    this.humanGroupIdProvider = humanGroupIdProvider;
    this.relationshipUpdatedProvider = relationshipUpdatedProvider;
    this.pairedBioIdsOfHumanProvider = pairedBioIdsOfHumanProvider;
    this.selectedDeviceTypeProvider = selectedDeviceTypeProvider;
    this.userEmailIdProvider = userEmailIdProvider;
    this.modifyOrderProvider = modifyOrderProvider;
    this.orderIdProvider = orderIdProvider;
    this.pairingModeProvider = pairingModeProvider;
    this.previousBioIdProvider = previousBioIdProvider;
    this.patientIdProvider = patientIdProvider;
    this.lastClearanceNotificationScheduledAtProvider = lastClearanceNotificationScheduledAtProvider;
    this.clearanceNotificationProvider = clearanceNotificationProvider;
    this.debugModeProvider = debugModeProvider;
    this.notificationAlertProvider = notificationAlertProvider;
    this.automaticLogUploadProvider = automaticLogUploadProvider;
    this.clientNameProvider = clientNameProvider;
    this.isGroupVerifiedProvider = isGroupVerifiedProvider;
    this.registrationAuthConnectionProvider = registrationAuthConnectionProvider;
    this.registrationAuthPromptProvider = registrationAuthPromptProvider;
    this.registrationAuthURLProvider = registrationAuthURLProvider;
    this.registrationClientIdProvider = registrationClientIdProvider;
    this.termsAndConditionProvider = termsAndConditionProvider;
    this.autoLogoutProvider = autoLogoutProvider;
    this.timezoneProvider = timezoneProvider;
    this.firmwareVersionProvider = firmwareVersionProvider;
    this.dailySurveyReminderProvider = dailySurveyReminderProvider;
    this.syncReminderProvider = syncReminderProvider;
    this.deepLinkIdProvider = deepLinkIdProvider;
    this.dischargeDateTimeProvider = dischargeDateTimeProvider;
    this.monitoringTypeProvider = monitoringTypeProvider;
    this.wearDurationProvider = wearDurationProvider;
    this.showMonitoringStartPromptProvider = showMonitoringStartPromptProvider;
    this.showMonitoringEndingPromptProvider = showMonitoringEndingPromptProvider;
    this.alertWatchStatusProvider = alertWatchStatusProvider;
    this.bioReportStatusProvider = bioReportStatusProvider;
    this.isInAppBioReportDownloadEnabledProvider = isInAppBioReportDownloadEnabledProvider;
    this.patientDataConfigProvider = patientDataConfigProvider;
    this.discontinueServicesEnabledProvider = discontinueServicesEnabledProvider;
    this.conversaStatusProvider = conversaStatusProvider;
    this.patientMonitoringTypeProvider = patientMonitoringTypeProvider;
    this.hasSeenOnboardingSlidesProvider = hasSeenOnboardingSlidesProvider;
    this.updateYourInfoProvider = updateYourInfoProvider;
    this.isGroupDeActivatedProvider = isGroupDeActivatedProvider;
    this.lastKnownDeviceBatteryProvider = lastKnownDeviceBatteryProvider;
    this.backgroundAccessPermissionProvider = backgroundAccessPermissionProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.isHospitalToHomeProvider = isHospitalToHomeProvider;
    this.externalIdProvider = externalIdProvider;
    this.fcmTokenProvider = fcmTokenProvider;
    this.selectedTimezoneProvider = selectedTimezoneProvider;
    this.activationDateTimeProvider = activationDateTimeProvider;
    this.isAlarmReminderPermissionShownProvider = isAlarmReminderPermissionShownProvider;
    this.auth0ClientIdProvider = auth0ClientIdProvider;
    // Last assignment; every field is final, so all sixty are set once, here, and never change
    // afterwards.
    this.improveBackgroundSyncingScreenShownProvider = improveBackgroundSyncingScreenShownProvider;
  }

  @Override
  public UserPreference get() {
    // Java evaluates these sixty get() calls left to right, so the pairingDone provider is asked
    // first and the improveBackgroundSyncingScreenShown provider last; if one throws, the
    // providers after it are not asked and no UserPreference is returned. A scoped provider may
    // hand back the same handle on every call, an unscoped one a new handle each time.
    return newInstance(pairingDoneProvider.get(), lastKnownBioIdProvider.get(), lastKnownStaticIdProvider.get(), lastKnowDeviceIdProvider.get(), orderCreatedProvider.get(), humanIdProvider.get(), humanGroupIdProvider.get(), relationshipUpdatedProvider.get(), pairedBioIdsOfHumanProvider.get(), selectedDeviceTypeProvider.get(), userEmailIdProvider.get(), modifyOrderProvider.get(), orderIdProvider.get(), pairingModeProvider.get(), previousBioIdProvider.get(), patientIdProvider.get(), lastClearanceNotificationScheduledAtProvider.get(), clearanceNotificationProvider.get(), debugModeProvider.get(), notificationAlertProvider.get(), automaticLogUploadProvider.get(), clientNameProvider.get(), isGroupVerifiedProvider.get(), registrationAuthConnectionProvider.get(), registrationAuthPromptProvider.get(), registrationAuthURLProvider.get(), registrationClientIdProvider.get(), termsAndConditionProvider.get(), autoLogoutProvider.get(), timezoneProvider.get(), firmwareVersionProvider.get(), dailySurveyReminderProvider.get(), syncReminderProvider.get(), deepLinkIdProvider.get(), dischargeDateTimeProvider.get(), monitoringTypeProvider.get(), wearDurationProvider.get(), showMonitoringStartPromptProvider.get(), showMonitoringEndingPromptProvider.get(), alertWatchStatusProvider.get(), bioReportStatusProvider.get(), isInAppBioReportDownloadEnabledProvider.get(), patientDataConfigProvider.get(), discontinueServicesEnabledProvider.get(), conversaStatusProvider.get(), patientMonitoringTypeProvider.get(), hasSeenOnboardingSlidesProvider.get(), updateYourInfoProvider.get(), isGroupDeActivatedProvider.get(), lastKnownDeviceBatteryProvider.get(), backgroundAccessPermissionProvider.get(), locationPermissionProvider.get(), isHospitalToHomeProvider.get(), externalIdProvider.get(), fcmTokenProvider.get(), selectedTimezoneProvider.get(), activationDateTimeProvider.get(), isAlarmReminderPermissionShownProvider.get(), auth0ClientIdProvider.get(), improveBackgroundSyncingScreenShownProvider.get());
  }

  public static UserPreference_Factory create(Provider<BooleanPreference> pairingDoneProvider,
      Provider<StringPreference> lastKnownBioIdProvider,
      Provider<StringPreference> lastKnownStaticIdProvider,
      Provider<StringPreference> lastKnowDeviceIdProvider,
      Provider<BooleanPreference> orderCreatedProvider, Provider<StringPreference> humanIdProvider,
      Provider<StringPreference> humanGroupIdProvider,
      Provider<BooleanPreference> relationshipUpdatedProvider,
      Provider<StringPreference> pairedBioIdsOfHumanProvider,
      Provider<StringPreference> selectedDeviceTypeProvider,
      Provider<StringPreference> userEmailIdProvider,
      Provider<BooleanPreference> modifyOrderProvider, Provider<StringPreference> orderIdProvider,
      Provider<StringPreference> pairingModeProvider,
      Provider<StringPreference> previousBioIdProvider,
      Provider<StringPreference> patientIdProvider,
      Provider<StringPreference> lastClearanceNotificationScheduledAtProvider,
      Provider<StringPreference> clearanceNotificationProvider,
      Provider<BooleanPreference> debugModeProvider,
      Provider<BooleanPreference> notificationAlertProvider,
      Provider<BooleanPreference> automaticLogUploadProvider,
      Provider<StringPreference> clientNameProvider,
      Provider<BooleanPreference> isGroupVerifiedProvider,
      Provider<StringPreference> registrationAuthConnectionProvider,
      Provider<StringPreference> registrationAuthPromptProvider,
      Provider<StringPreference> registrationAuthURLProvider,
      Provider<StringPreference> registrationClientIdProvider,
      Provider<BooleanPreference> termsAndConditionProvider,
      Provider<BooleanPreference> autoLogoutProvider, Provider<StringPreference> timezoneProvider,
      Provider<StringPreference> firmwareVersionProvider,
      Provider<BooleanPreference> dailySurveyReminderProvider,
      Provider<IntegerPreference> syncReminderProvider,
      Provider<StringPreference> deepLinkIdProvider,
      Provider<StringPreference> dischargeDateTimeProvider,
      Provider<StringPreference> monitoringTypeProvider,
      Provider<IntegerPreference> wearDurationProvider,
      Provider<BooleanPreference> showMonitoringStartPromptProvider,
      Provider<BooleanPreference> showMonitoringEndingPromptProvider,
      Provider<BooleanPreference> alertWatchStatusProvider,
      Provider<BooleanPreference> bioReportStatusProvider,
      Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider,
      Provider<ObjectPreference> patientDataConfigProvider,
      Provider<BooleanPreference> discontinueServicesEnabledProvider,
      Provider<BooleanPreference> conversaStatusProvider,
      Provider<StringPreference> patientMonitoringTypeProvider,
      Provider<BooleanPreference> hasSeenOnboardingSlidesProvider,
      Provider<BooleanPreference> updateYourInfoProvider,
      Provider<BooleanPreference> isGroupDeActivatedProvider,
      Provider<IntegerPreference> lastKnownDeviceBatteryProvider,
      Provider<BooleanPreference> backgroundAccessPermissionProvider,
      Provider<BooleanPreference> locationPermissionProvider,
      Provider<BooleanPreference> isHospitalToHomeProvider,
      Provider<StringPreference> externalIdProvider, Provider<StringPreference> fcmTokenProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<StringPreference> activationDateTimeProvider,
      Provider<BooleanPreference> isAlarmReminderPermissionShownProvider,
      Provider<StringPreference> auth0ClientIdProvider,
      Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider) {
    // Forwards all sixty providers unchanged, in the same order, to the constructor.
    return new UserPreference_Factory(pairingDoneProvider, lastKnownBioIdProvider, lastKnownStaticIdProvider, lastKnowDeviceIdProvider, orderCreatedProvider, humanIdProvider, humanGroupIdProvider, relationshipUpdatedProvider, pairedBioIdsOfHumanProvider, selectedDeviceTypeProvider, userEmailIdProvider, modifyOrderProvider, orderIdProvider, pairingModeProvider, previousBioIdProvider, patientIdProvider, lastClearanceNotificationScheduledAtProvider, clearanceNotificationProvider, debugModeProvider, notificationAlertProvider, automaticLogUploadProvider, clientNameProvider, isGroupVerifiedProvider, registrationAuthConnectionProvider, registrationAuthPromptProvider, registrationAuthURLProvider, registrationClientIdProvider, termsAndConditionProvider, autoLogoutProvider, timezoneProvider, firmwareVersionProvider, dailySurveyReminderProvider, syncReminderProvider, deepLinkIdProvider, dischargeDateTimeProvider, monitoringTypeProvider, wearDurationProvider, showMonitoringStartPromptProvider, showMonitoringEndingPromptProvider, alertWatchStatusProvider, bioReportStatusProvider, isInAppBioReportDownloadEnabledProvider, patientDataConfigProvider, discontinueServicesEnabledProvider, conversaStatusProvider, patientMonitoringTypeProvider, hasSeenOnboardingSlidesProvider, updateYourInfoProvider, isGroupDeActivatedProvider, lastKnownDeviceBatteryProvider, backgroundAccessPermissionProvider, locationPermissionProvider, isHospitalToHomeProvider, externalIdProvider, fcmTokenProvider, selectedTimezoneProvider, activationDateTimeProvider, isAlarmReminderPermissionShownProvider, auth0ClientIdProvider, improveBackgroundSyncingScreenShownProvider);
  }

  /**
   * Takes the handles themselves instead of providers, so a caller that already holds them can
   * build a UserPreference without going through get().
   */
  public static UserPreference newInstance(BooleanPreference pairingDone,
      StringPreference lastKnownBioId, StringPreference lastKnownStaticId,
      StringPreference lastKnowDeviceId, BooleanPreference orderCreated, StringPreference humanId,
      StringPreference humanGroupId, BooleanPreference relationshipUpdated,
      StringPreference pairedBioIdsOfHuman, StringPreference selectedDeviceType,
      StringPreference userEmailId, BooleanPreference modifyOrder, StringPreference orderId,
      StringPreference pairingMode, StringPreference previousBioId, StringPreference patientId,
      StringPreference lastClearanceNotificationScheduledAt, StringPreference clearanceNotification,
      BooleanPreference debugMode, BooleanPreference notificationAlert,
      BooleanPreference automaticLogUpload, StringPreference clientName,
      BooleanPreference isGroupVerified, StringPreference registrationAuthConnection,
      StringPreference registrationAuthPrompt, StringPreference registrationAuthURL,
      StringPreference registrationClientId, BooleanPreference termsAndCondition,
      BooleanPreference autoLogout, StringPreference timezone, StringPreference firmwareVersion,
      BooleanPreference dailySurveyReminder, IntegerPreference syncReminder,
      StringPreference deepLinkId, StringPreference dischargeDateTime,
      StringPreference monitoringType, IntegerPreference wearDuration,
      BooleanPreference showMonitoringStartPrompt, BooleanPreference showMonitoringEndingPrompt,
      BooleanPreference alertWatchStatus, BooleanPreference bioReportStatus,
      BooleanPreference isInAppBioReportDownloadEnabled, ObjectPreference patientDataConfig,
      BooleanPreference discontinueServicesEnabled, BooleanPreference conversaStatus,
      StringPreference patientMonitoringType, BooleanPreference hasSeenOnboardingSlides,
      BooleanPreference updateYourInfo, BooleanPreference isGroupDeActivated,
      IntegerPreference lastKnownDeviceBattery, BooleanPreference backgroundAccessPermission,
      BooleanPreference locationPermission, BooleanPreference isHospitalToHome,
      StringPreference externalId, StringPreference fcmToken, StringPreference selectedTimezone,
      StringPreference activationDateTime, BooleanPreference isAlarmReminderPermissionShown,
      StringPreference auth0ClientId, BooleanPreference improveBackgroundSyncingScreenShown) {
    // Passes the sixty values straight to the UserPreference constructor in parameter order;
    // position, not name, decides which field each value fills.
    return new UserPreference(pairingDone, lastKnownBioId, lastKnownStaticId, lastKnowDeviceId, orderCreated, humanId, humanGroupId, relationshipUpdated, pairedBioIdsOfHuman, selectedDeviceType, userEmailId, modifyOrder, orderId, pairingMode, previousBioId, patientId, lastClearanceNotificationScheduledAt, clearanceNotification, debugMode, notificationAlert, automaticLogUpload, clientName, isGroupVerified, registrationAuthConnection, registrationAuthPrompt, registrationAuthURL, registrationClientId, termsAndCondition, autoLogout, timezone, firmwareVersion, dailySurveyReminder, syncReminder, deepLinkId, dischargeDateTime, monitoringType, wearDuration, showMonitoringStartPrompt, showMonitoringEndingPrompt, alertWatchStatus, bioReportStatus, isInAppBioReportDownloadEnabled, patientDataConfig, discontinueServicesEnabled, conversaStatus, patientMonitoringType, hasSeenOnboardingSlides, updateYourInfo, isGroupDeActivated, lastKnownDeviceBattery, backgroundAccessPermission, locationPermission, isHospitalToHome, externalId, fcmToken, selectedTimezone, activationDateTime, isAlarmReminderPermissionShown, auth0ClientId, improveBackgroundSyncingScreenShown);
  }
}
