/*
 * Builds a DashboardPreferenceModel from 51 preference objects, each drawn from its own stored
 * provider. The constructor only saves the providers, and nothing is fetched until get(). get()
 * calls every provider once, in field order, and passes the results to newInstance, which forwards
 * them by position to the model's constructor. create is a static wrapper with the same parameter
 * list as the constructor. Every list here must keep one shared order, so a new preference has to
 * go in at the same position in the fields, the constructor, get(), create, newInstance and the
 * model constructor call.
 */
package com.dalrenia.biomobileplus.android.dashboard.models;

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference;
import com.dalrenia.biomobileplus.android.preferences.IntegerPreference;
import com.dalrenia.biomobileplus.android.preferences.LongPreference;
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference;
import com.dalrenia.biomobileplus.android.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Of the 51 providers, 21 yield BooleanPreference, 24 StringPreference, 3 IntegerPreference, 2
 * LongPreference and 1 ObjectPreference. Many same-typed values sit side by side, so the compiler
 * catches a misplaced argument only where the neighbouring types differ.
 */
public final class DashboardPreferenceModel_Factory implements Factory<DashboardPreferenceModel> {
  /**
   * debugMode is first in every list here. Its position, not its name, is what ties it to the
   * model constructor's first parameter.
   */
  private final Provider<BooleanPreference> debugModeProvider;

  private final Provider<BooleanPreference> pairingDoneProvider;

  private final Provider<BooleanPreference> notificationAlertProvider;

  /**
   * Starts a run of six adjacent StringPreference providers that ends at clientIdProvider. For
   * example, if lastKnownBioIdProvider.get() and lastKnownStaticIdProvider.get() traded places in
   * get(), the code would still compile and the model would receive each preference in the other's
   * slot.
   */
  private final Provider<StringPreference> lastKnownRegistrationIdProvider;

  private final Provider<StringPreference> lastKnownBioIdProvider;

  private final Provider<StringPreference> lastKnownStaticIdProvider;

  private final Provider<StringPreference> lastKnownDeviceIdProvider;

  private final Provider<StringPreference> patientIdProvider;

  private final Provider<StringPreference> clientIdProvider;

  /**
   * orderCreated and relationshipUpdated are adjacent BooleanPreference providers, so a swap
   * between them also compiles unnoticed.
   */
  private final Provider<BooleanPreference> orderCreatedProvider;

  private final Provider<BooleanPreference> relationshipUpdatedProvider;

  /**
   * Starts a run of nine adjacent StringPreference providers, from humanId through
   * lastClearanceNotificationScheduledAt. This is the longest stretch where position is the only
   * thing keeping values apart.
   */
  private final Provider<StringPreference> humanIdProvider;

  private final Provider<StringPreference> selectedDeviceTypeProvider;

  private final Provider<StringPreference> userEmailIdProvider;

  private final Provider<StringPreference> orderIdProvider;

  private final Provider<StringPreference> previousBioIdProvider;

  private final Provider<StringPreference> pairingModeProvider;

  private final Provider<StringPreference> clientNameProvider;

  private final Provider<StringPreference> clearanceNotificationProvider;

  private final Provider<StringPreference> lastClearanceNotificationScheduledAtProvider;

  private final Provider<BooleanPreference> modifyOrderProvider;

  /**
   * bioHubId and lastLogsUploadTime are the only LongPreference providers. Moving either one
   * anywhere except into the other's slot fails to compile.
   */
  private final Provider<LongPreference> bioHubIdProvider;

  private final Provider<LongPreference> lastLogsUploadTimeProvider;

  private final Provider<StringPreference> pairedBioIdsOfHumanProvider;

  /**
   * isAlertWatchEnabled through isConversaEnabled are four BooleanPreference providers in a row,
   * so their order must be kept by hand.
   */
  private final Provider<BooleanPreference> isAlertWatchEnabledProvider;

  private final Provider<BooleanPreference> isBioReportEnabledProvider;

  private final Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider;

  private final Provider<BooleanPreference> isConversaEnabledProvider;

  /**
   * selectedTimezone is a StringPreference with a BooleanPreference on each side. Shifting it by
   * one place therefore fails to compile, a check that exists only where neighbouring types
   * differ.
   */
  private final Provider<StringPreference> selectedTimezoneProvider;

  /**
   * timezoneUpdateDenied and discontinueServicesEnabled are adjacent BooleanPreference providers,
   * so a swap between them compiles.
   */
  private final Provider<BooleanPreference> timezoneUpdateDeniedProvider;

  private final Provider<BooleanPreference> discontinueServicesEnabledProvider;

  private final Provider<StringPreference> firmwareVersionProvider;

  /**
   * syncReminder, wearDuration and lastKnownDeviceBattery are the three IntegerPreference
   * providers. Although they are not adjacent, trading any two of them in a call still compiles,
   * as with any same-typed pair.
   */
  private final Provider<IntegerPreference> syncReminderProvider;

  private final Provider<BooleanPreference> dailySurveyReminderProvider;

  private final Provider<StringPreference> dischargeDateTimeProvider;

  private final Provider<IntegerPreference> wearDurationProvider;

  /**
   * showMonitoringStartPrompt and showMonitoringEndingPrompt are adjacent BooleanPreference
   * providers whose names differ by one word. Swapping them compiles and silently reverses the two
   * preferences in the model.
   */
  private final Provider<BooleanPreference> showMonitoringStartPromptProvider;

  private final Provider<BooleanPreference> showMonitoringEndingPromptProvider;

  private final Provider<StringPreference> patientMonitoringTypeProvider;

  private final Provider<BooleanPreference> updateYourInfoProvider;

  /**
   * patientDataConfig is the sole ObjectPreference, so any misplacement of it fails to compile.
   */
  private final Provider<ObjectPreference> patientDataConfigProvider;

  private final Provider<BooleanPreference> isGroupDeActivatedProvider;

  /**
   * criticalBatteryLastShownTime sits between a BooleanPreference and an IntegerPreference, so a
   * one-place shift in either direction is caught by the compiler.
   */
  private final Provider<StringPreference> criticalBatteryLastShownTimeProvider;

  private final Provider<IntegerPreference> lastKnownDeviceBatteryProvider;

  private final Provider<BooleanPreference> isHospitalToHomeProvider;

  private final Provider<StringPreference> externalIdProvider;

  /**
   * isNotificationPermissionShown and isNotificationEnablePermissionShown are adjacent
   * BooleanPreference providers differing by one word, so their order must be kept by hand.
   */
  private final Provider<BooleanPreference> isNotificationPermissionShownProvider;

  private final Provider<BooleanPreference> isNotificationEnablePermissionShownProvider;

  /**
   * activationDateTime and fcmToken are adjacent StringPreference providers, so a swap between
   * them compiles.
   */
  private final Provider<StringPreference> activationDateTimeProvider;

  private final Provider<StringPreference> fcmTokenProvider;

  /**
   * improveBackgroundSyncingScreenShown is last in every list. Here it is an unqualified
   * BooleanPreference provider, so which preference it yields depends entirely on the provider
   * passed to the constructor or to create.
   */
  private final Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider;

  /**
   * Only stores references and calls no provider, so construction does no preference lookups. All
   * lookups wait for get().
   */
  public DashboardPreferenceModel_Factory(Provider<BooleanPreference> debugModeProvider,
      Provider<BooleanPreference> pairingDoneProvider,
      Provider<BooleanPreference> notificationAlertProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<StringPreference> lastKnownBioIdProvider,
      Provider<StringPreference> lastKnownStaticIdProvider,
      Provider<StringPreference> lastKnownDeviceIdProvider,
      Provider<StringPreference> patientIdProvider, Provider<StringPreference> clientIdProvider,
      Provider<BooleanPreference> orderCreatedProvider,
      Provider<BooleanPreference> relationshipUpdatedProvider,
      Provider<StringPreference> humanIdProvider,
      Provider<StringPreference> selectedDeviceTypeProvider,
      Provider<StringPreference> userEmailIdProvider, Provider<StringPreference> orderIdProvider,
      Provider<StringPreference> previousBioIdProvider,
      Provider<StringPreference> pairingModeProvider, Provider<StringPreference> clientNameProvider,
      Provider<StringPreference> clearanceNotificationProvider,
      Provider<StringPreference> lastClearanceNotificationScheduledAtProvider,
      Provider<BooleanPreference> modifyOrderProvider, Provider<LongPreference> bioHubIdProvider,
      Provider<LongPreference> lastLogsUploadTimeProvider,
      Provider<StringPreference> pairedBioIdsOfHumanProvider,
      Provider<BooleanPreference> isAlertWatchEnabledProvider,
      Provider<BooleanPreference> isBioReportEnabledProvider,
      Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider,
      Provider<BooleanPreference> isConversaEnabledProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<BooleanPreference> timezoneUpdateDeniedProvider,
      Provider<BooleanPreference> discontinueServicesEnabledProvider,
      Provider<StringPreference> firmwareVersionProvider,
      Provider<IntegerPreference> syncReminderProvider,
      Provider<BooleanPreference> dailySurveyReminderProvider,
      Provider<StringPreference> dischargeDateTimeProvider,
      Provider<IntegerPreference> wearDurationProvider,
      Provider<BooleanPreference> showMonitoringStartPromptProvider,
      Provider<BooleanPreference> showMonitoringEndingPromptProvider,
      Provider<StringPreference> patientMonitoringTypeProvider,
      Provider<BooleanPreference> updateYourInfoProvider,
      Provider<ObjectPreference> patientDataConfigProvider,
      Provider<BooleanPreference> isGroupDeActivatedProvider,
      Provider<StringPreference> criticalBatteryLastShownTimeProvider,
      Provider<IntegerPreference> lastKnownDeviceBatteryProvider,
      Provider<BooleanPreference> isHospitalToHomeProvider,
      Provider<StringPreference> externalIdProvider,
      Provider<BooleanPreference> isNotificationPermissionShownProvider,
      Provider<BooleanPreference> isNotificationEnablePermissionShownProvider,
      Provider<StringPreference> activationDateTimeProvider,
      Provider<StringPreference> fcmTokenProvider,
      Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider) {
    // Each field is set from the parameter of the same name. The order of these assignments has no
    // effect, unlike the order of the arguments passed on by get() and newInstance.
    this.debugModeProvider = debugModeProvider;
    this.pairingDoneProvider = pairingDoneProvider;
    this.notificationAlertProvider = notificationAlertProvider;
    this.lastKnownRegistrationIdProvider = lastKnownRegistrationIdProvider;
    this.lastKnownBioIdProvider = lastKnownBioIdProvider;
    this.lastKnownStaticIdProvider = lastKnownStaticIdProvider;
    this.lastKnownDeviceIdProvider = lastKnownDeviceIdProvider;
    this.patientIdProvider = patientIdProvider;
    this.clientIdProvider = clientIdProvider;
    this.orderCreatedProvider = orderCreatedProvider;
    this.relationshipUpdatedProvider = relationshipUpdatedProvider;
    this.humanIdProvider = humanIdProvider;
    this.selectedDeviceTypeProvider = selectedDeviceTypeProvider;
    this.userEmailIdProvider = userEmailIdProvider;
    this.orderIdProvider = orderIdProvider;
    this.previousBioIdProvider = previousBioIdProvider;
    this.pairingModeProvider = pairingModeProvider;
    this.clientNameProvider = clientNameProvider;
    this.clearanceNotificationProvider = clearanceNotificationProvider;
    this.lastClearanceNotificationScheduledAtProvider = lastClearanceNotificationScheduledAtProvider;
    this.modifyOrderProvider = modifyOrderProvider;
    this.bioHubIdProvider = bioHubIdProvider;
    this.lastLogsUploadTimeProvider = lastLogsUploadTimeProvider;
    this.pairedBioIdsOfHumanProvider = pairedBioIdsOfHumanProvider;
    this.isAlertWatchEnabledProvider = isAlertWatchEnabledProvider;
    this.isBioReportEnabledProvider = isBioReportEnabledProvider;
    this.isInAppBioReportDownloadEnabledProvider = isInAppBioReportDownloadEnabledProvider;
    this.isConversaEnabledProvider = isConversaEnabledProvider;
    this.selectedTimezoneProvider = selectedTimezoneProvider;
    this.timezoneUpdateDeniedProvider = timezoneUpdateDeniedProvider;
    this.discontinueServicesEnabledProvider = discontinueServicesEnabledProvider;
    this.firmwareVersionProvider = firmwareVersionProvider;
    this.syncReminderProvider = syncReminderProvider;
    this.dailySurveyReminderProvider = dailySurveyReminderProvider;
    this.dischargeDateTimeProvider = dischargeDateTimeProvider;
    this.wearDurationProvider = wearDurationProvider;
    this.showMonitoringStartPromptProvider = showMonitoringStartPromptProvider;
    this.showMonitoringEndingPromptProvider = showMonitoringEndingPromptProvider;
    this.patientMonitoringTypeProvider = patientMonitoringTypeProvider;
    this.updateYourInfoProvider = updateYourInfoProvider;
    this.patientDataConfigProvider = patientDataConfigProvider;
    this.isGroupDeActivatedProvider = isGroupDeActivatedProvider;
    this.criticalBatteryLastShownTimeProvider = criticalBatteryLastShownTimeProvider;
    this.lastKnownDeviceBatteryProvider = lastKnownDeviceBatteryProvider;
    this.isHospitalToHomeProvider = isHospitalToHomeProvider;
    this.externalIdProvider = externalIdProvider;
    this.isNotificationPermissionShownProvider = isNotificationPermissionShownProvider;
    this.isNotificationEnablePermissionShownProvider = isNotificationEnablePermissionShownProvider;
    this.activationDateTimeProvider = activationDateTimeProvider;
    this.fcmTokenProvider = fcmTokenProvider;
    this.improveBackgroundSyncingScreenShownProvider = improveBackgroundSyncingScreenShownProvider;
  }

  @Override
  public DashboardPreferenceModel get() {
    // Calls get() on all 51 providers, left to right, each time it runs, and each call builds a
    // new model. Whether the preference objects inside are shared between models depends on how
    // each provider is bound, which this class does not control. If one get() throws, the
    // providers to its right are not called and no model is made. For example, the 33rd argument,
    // syncReminderProvider.get(), must land on the model constructor's 33rd parameter, an
    // IntegerPreference.
    return newInstance(debugModeProvider.get(), pairingDoneProvider.get(), notificationAlertProvider.get(), lastKnownRegistrationIdProvider.get(), lastKnownBioIdProvider.get(), lastKnownStaticIdProvider.get(), lastKnownDeviceIdProvider.get(), patientIdProvider.get(), clientIdProvider.get(), orderCreatedProvider.get(), relationshipUpdatedProvider.get(), humanIdProvider.get(), selectedDeviceTypeProvider.get(), userEmailIdProvider.get(), orderIdProvider.get(), previousBioIdProvider.get(), pairingModeProvider.get(), clientNameProvider.get(), clearanceNotificationProvider.get(), lastClearanceNotificationScheduledAtProvider.get(), modifyOrderProvider.get(), bioHubIdProvider.get(), lastLogsUploadTimeProvider.get(), pairedBioIdsOfHumanProvider.get(), isAlertWatchEnabledProvider.get(), isBioReportEnabledProvider.get(), isInAppBioReportDownloadEnabledProvider.get(), isConversaEnabledProvider.get(), selectedTimezoneProvider.get(), timezoneUpdateDeniedProvider.get(), discontinueServicesEnabledProvider.get(), firmwareVersionProvider.get(), syncReminderProvider.get(), dailySurveyReminderProvider.get(), dischargeDateTimeProvider.get(), wearDurationProvider.get(), showMonitoringStartPromptProvider.get(), showMonitoringEndingPromptProvider.get(), patientMonitoringTypeProvider.get(), updateYourInfoProvider.get(), patientDataConfigProvider.get(), isGroupDeActivatedProvider.get(), criticalBatteryLastShownTimeProvider.get(), lastKnownDeviceBatteryProvider.get(), isHospitalToHomeProvider.get(), externalIdProvider.get(), isNotificationPermissionShownProvider.get(), isNotificationEnablePermissionShownProvider.get(), activationDateTimeProvider.get(), fcmTokenProvider.get(), improveBackgroundSyncingScreenShownProvider.get());
  }

  /**
   * Adds no logic beyond the constructor and takes the same 51 providers in the same order.
   */
  public static DashboardPreferenceModel_Factory create(
      Provider<BooleanPreference> debugModeProvider,
      Provider<BooleanPreference> pairingDoneProvider,
      Provider<BooleanPreference> notificationAlertProvider,
      Provider<StringPreference> lastKnownRegistrationIdProvider,
      Provider<StringPreference> lastKnownBioIdProvider,
      Provider<StringPreference> lastKnownStaticIdProvider,
      Provider<StringPreference> lastKnownDeviceIdProvider,
      Provider<StringPreference> patientIdProvider, Provider<StringPreference> clientIdProvider,
      Provider<BooleanPreference> orderCreatedProvider,
      Provider<BooleanPreference> relationshipUpdatedProvider,
      Provider<StringPreference> humanIdProvider,
      Provider<StringPreference> selectedDeviceTypeProvider,
      Provider<StringPreference> userEmailIdProvider, Provider<StringPreference> orderIdProvider,
      Provider<StringPreference> previousBioIdProvider,
      Provider<StringPreference> pairingModeProvider, Provider<StringPreference> clientNameProvider,
      Provider<StringPreference> clearanceNotificationProvider,
      Provider<StringPreference> lastClearanceNotificationScheduledAtProvider,
      Provider<BooleanPreference> modifyOrderProvider, Provider<LongPreference> bioHubIdProvider,
      Provider<LongPreference> lastLogsUploadTimeProvider,
      Provider<StringPreference> pairedBioIdsOfHumanProvider,
      Provider<BooleanPreference> isAlertWatchEnabledProvider,
      Provider<BooleanPreference> isBioReportEnabledProvider,
      Provider<BooleanPreference> isInAppBioReportDownloadEnabledProvider,
      Provider<BooleanPreference> isConversaEnabledProvider,
      Provider<StringPreference> selectedTimezoneProvider,
      Provider<BooleanPreference> timezoneUpdateDeniedProvider,
      Provider<BooleanPreference> discontinueServicesEnabledProvider,
      Provider<StringPreference> firmwareVersionProvider,
      Provider<IntegerPreference> syncReminderProvider,
      Provider<BooleanPreference> dailySurveyReminderProvider,
      Provider<StringPreference> dischargeDateTimeProvider,
      Provider<IntegerPreference> wearDurationProvider,
      Provider<BooleanPreference> showMonitoringStartPromptProvider,
      Provider<BooleanPreference> showMonitoringEndingPromptProvider,
      Provider<StringPreference> patientMonitoringTypeProvider,
      Provider<BooleanPreference> updateYourInfoProvider,
      Provider<ObjectPreference> patientDataConfigProvider,
      Provider<BooleanPreference> isGroupDeActivatedProvider,
      Provider<StringPreference> criticalBatteryLastShownTimeProvider,
      Provider<IntegerPreference> lastKnownDeviceBatteryProvider,
      Provider<BooleanPreference> isHospitalToHomeProvider,
      Provider<StringPreference> externalIdProvider,
      Provider<BooleanPreference> isNotificationPermissionShownProvider,
      Provider<BooleanPreference> isNotificationEnablePermissionShownProvider,
      Provider<StringPreference> activationDateTimeProvider,
      Provider<StringPreference> fcmTokenProvider,
      Provider<BooleanPreference> improveBackgroundSyncingScreenShownProvider) {
    // Forwards the providers unchanged, so this parameter list must mirror the constructor's
    // position for position.
    return new DashboardPreferenceModel_Factory(debugModeProvider, pairingDoneProvider, notificationAlertProvider, lastKnownRegistrationIdProvider, lastKnownBioIdProvider, lastKnownStaticIdProvider, lastKnownDeviceIdProvider, patientIdProvider, clientIdProvider, orderCreatedProvider, relationshipUpdatedProvider, humanIdProvider, selectedDeviceTypeProvider, userEmailIdProvider, orderIdProvider, previousBioIdProvider, pairingModeProvider, clientNameProvider, clearanceNotificationProvider, lastClearanceNotificationScheduledAtProvider, modifyOrderProvider, bioHubIdProvider, lastLogsUploadTimeProvider, pairedBioIdsOfHumanProvider, isAlertWatchEnabledProvider, isBioReportEnabledProvider, isInAppBioReportDownloadEnabledProvider, isConversaEnabledProvider, selectedTimezoneProvider, timezoneUpdateDeniedProvider, discontinueServicesEnabledProvider, firmwareVersionProvider, syncReminderProvider, dailySurveyReminderProvider, dischargeDateTimeProvider, wearDurationProvider, showMonitoringStartPromptProvider, showMonitoringEndingPromptProvider, patientMonitoringTypeProvider, updateYourInfoProvider, patientDataConfigProvider, isGroupDeActivatedProvider, criticalBatteryLastShownTimeProvider, lastKnownDeviceBatteryProvider, isHospitalToHomeProvider, externalIdProvider, isNotificationPermissionShownProvider, isNotificationEnablePermissionShownProvider, activationDateTimeProvider, fcmTokenProvider, improveBackgroundSyncingScreenShownProvider);
  }

  /**
   * Builds the model from ready preference objects with no providers involved. Argument order
   * follows the field order above.
   */
  public static DashboardPreferenceModel newInstance(BooleanPreference debugMode,
      BooleanPreference pairingDone, BooleanPreference notificationAlert,
      StringPreference lastKnownRegistrationId, StringPreference lastKnownBioId,
      StringPreference lastKnownStaticId, StringPreference lastKnownDeviceId,
      StringPreference patientId, StringPreference clientId, BooleanPreference orderCreated,
      BooleanPreference relationshipUpdated, StringPreference humanId,
      StringPreference selectedDeviceType, StringPreference userEmailId,
      StringPreference orderId, StringPreference previousBioId,
      StringPreference pairingMode, StringPreference clientName,
      StringPreference clearanceNotification,
      StringPreference lastClearanceNotificationScheduledAt, BooleanPreference modifyOrder,
      LongPreference bioHubId, LongPreference lastLogsUploadTime,
      StringPreference pairedBioIdsOfHuman, BooleanPreference isAlertWatchEnabled,
      BooleanPreference isBioReportEnabled, BooleanPreference isInAppBioReportDownloadEnabled,
      BooleanPreference isConversaEnabled, StringPreference selectedTimezone,
      BooleanPreference timezoneUpdateDenied, BooleanPreference discontinueServicesEnabled,
      StringPreference firmwareVersion, IntegerPreference syncReminder,
      BooleanPreference dailySurveyReminder, StringPreference dischargeDateTime,
      IntegerPreference wearDuration, BooleanPreference showMonitoringStartPrompt,
      BooleanPreference showMonitoringEndingPrompt, StringPreference patientMonitoringType,
      BooleanPreference updateYourInfo, ObjectPreference patientDataConfig,
      BooleanPreference isGroupDeActivated, StringPreference criticalBatteryLastShownTime,
      IntegerPreference lastKnownDeviceBattery, BooleanPreference isHospitalToHome,
      StringPreference externalId, BooleanPreference isNotificationPermissionShown,
      BooleanPreference isNotificationEnablePermissionShown,
      StringPreference activationDateTime, StringPreference fcmToken,
      BooleanPreference improveBackgroundSyncingScreenShown) {
    // Passes the 51 values straight through in the order received. Nothing here checks for null,
    // so a null preference reaches the model's constructor as is.
    return new DashboardPreferenceModel(debugMode, pairingDone, notificationAlert, lastKnownRegistrationId, lastKnownBioId, lastKnownStaticId, lastKnownDeviceId, patientId, clientId, orderCreated, relationshipUpdated, humanId, selectedDeviceType, userEmailId, orderId, previousBioId, pairingMode, clientName, clearanceNotification, lastClearanceNotificationScheduledAt, modifyOrder, bioHubId, lastLogsUploadTime, pairedBioIdsOfHuman, isAlertWatchEnabled, isBioReportEnabled, isInAppBioReportDownloadEnabled, isConversaEnabled, selectedTimezone, timezoneUpdateDenied, discontinueServicesEnabled, firmwareVersion, syncReminder, dailySurveyReminder, dischargeDateTime, wearDuration, showMonitoringStartPrompt, showMonitoringEndingPrompt, patientMonitoringType, updateYourInfo, patientDataConfig, isGroupDeActivated, criticalBatteryLastShownTime, lastKnownDeviceBattery, isHospitalToHome, externalId, isNotificationPermissionShown, isNotificationEnablePermissionShown, activationDateTime, fcmToken, improveBackgroundSyncingScreenShown);
  }
}
