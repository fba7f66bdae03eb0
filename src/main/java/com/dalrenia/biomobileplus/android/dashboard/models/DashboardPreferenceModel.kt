/*
 * Gathers the dashboard's stored settings into one injectable bundle. The injector builds the data
 * class below by resolving each constructor parameter from its qualifier annotation, and callers
 * then reach each setting through the preference object it holds. No logic runs here: the class
 * only holds references, so any shared state lives in the preference objects and in whatever the
 * injector binds to each qualifier. Most parameters share a type such as StringPreference or
 * BooleanPreference, so the qualifier annotation is the only thing that tells the injector which
 * binding to supply.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.IntegerPreference
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.ActivationDateTime
import com.dalrenia.biomobileplus.android.preferences.annotations.AlertWatchStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId
import com.dalrenia.biomobileplus.android.preferences.annotations.BioReportStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.ClearanceNotification
import com.dalrenia.biomobileplus.android.preferences.annotations.ClientName
import com.dalrenia.biomobileplus.android.preferences.annotations.ConversaStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.CreateOrder
import com.dalrenia.biomobileplus.android.preferences.annotations.CriticalBatteryLastShownTime
import com.dalrenia.biomobileplus.android.preferences.annotations.DailySurveyReminder
import com.dalrenia.biomobileplus.android.preferences.annotations.DebugMode
import com.dalrenia.biomobileplus.android.preferences.annotations.DischargeDateTime
import com.dalrenia.biomobileplus.android.preferences.annotations.DiscontinueServicesEnabled
import com.dalrenia.biomobileplus.android.preferences.annotations.ExternalId
import com.dalrenia.biomobileplus.android.preferences.annotations.FCMToken
import com.dalrenia.biomobileplus.android.preferences.annotations.FirmwareVersion
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanId
import com.dalrenia.biomobileplus.android.preferences.annotations.ImproveBackgroundSyncingScreenShown
import com.dalrenia.biomobileplus.android.preferences.annotations.InAppBioReportDownload
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupDeActivated
import com.dalrenia.biomobileplus.android.preferences.annotations.IsHospitalToHome
import com.dalrenia.biomobileplus.android.preferences.annotations.LastClearanceNotificationScheduledAt
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownDeviceBattery
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownDeviceId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownStaticId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastLogsUploadTime
import com.dalrenia.biomobileplus.android.preferences.annotations.ModifyOrder
import com.dalrenia.biomobileplus.android.preferences.annotations.NotificationAlert
import com.dalrenia.biomobileplus.android.preferences.annotations.NotificationEnablePermission
import com.dalrenia.biomobileplus.android.preferences.annotations.NotificationPermission
import com.dalrenia.biomobileplus.android.preferences.annotations.OrderId
import com.dalrenia.biomobileplus.android.preferences.annotations.PairedBioIdsOfHuman
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingDone
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingMode
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientDataConfig
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientId
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientMonitoringType
import com.dalrenia.biomobileplus.android.preferences.annotations.PreviousBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationClientId
import com.dalrenia.biomobileplus.android.preferences.annotations.RelationShipUpdated
import com.dalrenia.biomobileplus.android.preferences.annotations.SelectedTimezone
import com.dalrenia.biomobileplus.android.preferences.annotations.ShowMonitoringEndingPrompt
import com.dalrenia.biomobileplus.android.preferences.annotations.ShowMonitoringStartPrompt
import com.dalrenia.biomobileplus.android.preferences.annotations.SyncReminder
import com.dalrenia.biomobileplus.android.preferences.annotations.TimezoneUpdateDenied
import com.dalrenia.biomobileplus.android.preferences.annotations.UpdateYourInfo
import com.dalrenia.biomobileplus.android.preferences.annotations.UserEmailId
import com.dalrenia.biomobileplus.android.preferences.annotations.UserSelectedDeviceType
import com.dalrenia.biomobileplus.android.preferences.annotations.WearDuration

import javax.inject.Inject

data class DashboardPreferenceModel @Inject constructor(
    @DebugMode val debugMode: BooleanPreference,
    @PairingDone val pairingDone: BooleanPreference,
    @NotificationAlert val notificationAlert: BooleanPreference,
    @LastKnownRegistrationId val lastKnownRegistrationId: StringPreference,
    @LastKnownBioId val lastKnownBioId: StringPreference,
    @LastKnownStaticId val lastKnownStaticId: StringPreference,
    @LastKnownDeviceId val lastKnownDeviceId: StringPreference,
    @PatientId val patientId: StringPreference,
    @RegistrationClientId val clientId: StringPreference,
    @CreateOrder val orderCreated: BooleanPreference,
    @RelationShipUpdated val relationshipUpdated: BooleanPreference,
    @HumanId val humanId: StringPreference,
    @UserSelectedDeviceType val selectedDeviceType: StringPreference,
    @UserEmailId val userEmailId: StringPreference,
    @OrderId val orderId: StringPreference,
    @PreviousBioId val previousBioId: StringPreference,
    @PairingMode val pairingMode: StringPreference,
    @ClientName val clientName: StringPreference,
    @ClearanceNotification val clearanceNotification: StringPreference,
    @LastClearanceNotificationScheduledAt val lastClearanceNotificationScheduledAt: StringPreference,
    @ModifyOrder val modifyOrder: BooleanPreference,
    @BioHubId val bioHubId: LongPreference,
    @LastLogsUploadTime val lastLogsUploadTime: LongPreference,
    @PairedBioIdsOfHuman val pairedBioIdsOfHuman: StringPreference,
    @AlertWatchStatus val isAlertWatchEnabled: BooleanPreference,
    @BioReportStatus val isBioReportEnabled: BooleanPreference,
    @InAppBioReportDownload val isInAppBioReportDownloadEnabled: BooleanPreference,
    @ConversaStatus val isConversaEnabled: BooleanPreference,
    @SelectedTimezone val selectedTimezone: StringPreference,
    @TimezoneUpdateDenied val timezoneUpdateDenied: BooleanPreference,
    @DiscontinueServicesEnabled val discontinueServicesEnabled: BooleanPreference,
    @FirmwareVersion val firmwareVersion: StringPreference,
    @SyncReminder val syncReminder: IntegerPreference,
    @DailySurveyReminder val dailySurveyReminder: BooleanPreference,
    @DischargeDateTime val dischargeDateTime: StringPreference,
    @WearDuration val wearDuration: IntegerPreference,
    @ShowMonitoringStartPrompt val showMonitoringStartPrompt: BooleanPreference,
    @ShowMonitoringEndingPrompt val showMonitoringEndingPrompt: BooleanPreference,
    @PatientMonitoringType val patientMonitoringType: StringPreference,
    @UpdateYourInfo val updateYourInfo: BooleanPreference,
    @PatientDataConfig val patientDataConfig: ObjectPreference,
    @IsGroupDeActivated val isGroupDeActivated: BooleanPreference,
    @CriticalBatteryLastShownTime val criticalBatteryLastShownTime: StringPreference,
    @LastKnownDeviceBattery val lastKnownDeviceBattery: IntegerPreference,
    @IsHospitalToHome val isHospitalToHome: BooleanPreference,
    @ExternalId val externalId: StringPreference,
    @NotificationPermission val isNotificationPermissionShown: BooleanPreference,
    @NotificationEnablePermission val isNotificationEnablePermissionShown: BooleanPreference,
    @ActivationDateTime val activationDateTime: StringPreference,
    @FCMToken val fcmToken: StringPreference,
    @ImproveBackgroundSyncingScreenShown val improveBackgroundSyncingScreenShown: BooleanPreference,
)
