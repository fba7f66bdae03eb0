/*
 * Groups the app's persisted per-user settings into one injectable object, with each setting held
 * by a typed preference wrapper chosen through its qualifier annotation. Two methods act on the
 * shared wrappers. storeCommonUserConfig copies one client registration response into the report,
 * feature, authentication, client, patient-data and monitoring keys. reset removes user and
 * session keys at logout and uses its flag to decide whether the client registration keys are
 * kept. A registration can be stored again after a reset, since neither method depends on the
 * other having run first.
 */
package com.dalrenia.biomobileplus.android.preferences

import com.dalrenia.biomobileplus.android.enums.MonitoringTypes
import com.dalrenia.biomobileplus.android.enums.PatientDataConfigType
import com.dalrenia.biomobileplus.android.onboarding.models.GetRegisterClient
import com.dalrenia.biomobileplus.android.onboarding.models.PatientDataConfigModel
import com.dalrenia.biomobileplus.android.preferences.annotations.ActivationDateTime
import com.dalrenia.biomobileplus.android.preferences.annotations.AlarmReminderPermissionShown
import com.dalrenia.biomobileplus.android.preferences.annotations.AlertWatchStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.Auth0ClientId
import com.dalrenia.biomobileplus.android.preferences.annotations.AutoLogout
import com.dalrenia.biomobileplus.android.preferences.annotations.AutomaticLogUpload
import com.dalrenia.biomobileplus.android.preferences.annotations.BackgroundAccessPermission
import com.dalrenia.biomobileplus.android.preferences.annotations.BioReportStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.ClearanceNotification
import com.dalrenia.biomobileplus.android.preferences.annotations.ClientName
import com.dalrenia.biomobileplus.android.preferences.annotations.ConversaStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.CreateOrder
import com.dalrenia.biomobileplus.android.preferences.annotations.DailySurveyReminder
import com.dalrenia.biomobileplus.android.preferences.annotations.DebugMode
import com.dalrenia.biomobileplus.android.preferences.annotations.DeepLinkCode
import com.dalrenia.biomobileplus.android.preferences.annotations.DischargeDateTime
import com.dalrenia.biomobileplus.android.preferences.annotations.DiscontinueServicesEnabled
import com.dalrenia.biomobileplus.android.preferences.annotations.ExternalId
import com.dalrenia.biomobileplus.android.preferences.annotations.FCMToken
import com.dalrenia.biomobileplus.android.preferences.annotations.FirmwareVersion
import com.dalrenia.biomobileplus.android.preferences.annotations.HasSeenOnboardingSlides
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanGroupId
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanId
import com.dalrenia.biomobileplus.android.preferences.annotations.ImproveBackgroundSyncingScreenShown
import com.dalrenia.biomobileplus.android.preferences.annotations.InAppBioReportDownload
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupDeActivated
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupVerified
import com.dalrenia.biomobileplus.android.preferences.annotations.IsHospitalToHome
import com.dalrenia.biomobileplus.android.preferences.annotations.LastClearanceNotificationScheduledAt
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownDeviceBattery
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownDeviceId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownStaticId
import com.dalrenia.biomobileplus.android.preferences.annotations.LocationPermission
import com.dalrenia.biomobileplus.android.preferences.annotations.ModifyOrder
import com.dalrenia.biomobileplus.android.preferences.annotations.NotificationAlert
import com.dalrenia.biomobileplus.android.preferences.annotations.OrderId
import com.dalrenia.biomobileplus.android.preferences.annotations.PairedBioIdsOfHuman
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingDone
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingMode
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientDataConfig
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientId
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientMonitoringType
import com.dalrenia.biomobileplus.android.preferences.annotations.PreviousBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationAuthConnection
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationAuthPrompt
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationAuthURL
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationClientId
import com.dalrenia.biomobileplus.android.preferences.annotations.RelationShipUpdated
import com.dalrenia.biomobileplus.android.preferences.annotations.SelectedTimezone
import com.dalrenia.biomobileplus.android.preferences.annotations.ShowMonitoringEndingPrompt
import com.dalrenia.biomobileplus.android.preferences.annotations.ShowMonitoringStartPrompt
import com.dalrenia.biomobileplus.android.preferences.annotations.SyncReminder
import com.dalrenia.biomobileplus.android.preferences.annotations.TermsAndCondition
import com.dalrenia.biomobileplus.android.preferences.annotations.UpdateYourInfo
import com.dalrenia.biomobileplus.android.preferences.annotations.UserEmailId
import com.dalrenia.biomobileplus.android.preferences.annotations.UserSelectedDeviceType
import com.dalrenia.biomobileplus.android.preferences.annotations.WearDuration
import javax.inject.Inject

/**
 * Each constructor parameter's qualifier annotation selects which stored key the injected wrapper
 * is bound to, so the annotation, not the property name, decides what is read and written. Being a
 * data class, it also gets generated equals, hashCode, copy and componentN over these wrapper
 * references.
 */
data class UserPreference @Inject constructor(
    @PairingDone val pairingDone: BooleanPreference,
    @LastKnownBioId val lastKnownBioId: StringPreference,
    @LastKnownStaticId val lastKnownStaticId: StringPreference,
    @LastKnownDeviceId val lastKnowDeviceId: StringPreference,
    @CreateOrder val orderCreated: BooleanPreference,
    @HumanId val humanId: StringPreference,
    @HumanGroupId val humanGroupId: StringPreference,
    @RelationShipUpdated val relationshipUpdated: BooleanPreference,
    @PairedBioIdsOfHuman val pairedBioIdsOfHuman: StringPreference,
    @UserSelectedDeviceType val selectedDeviceType: StringPreference,
    @UserEmailId val userEmailId: StringPreference,
    @ModifyOrder val modifyOrder: BooleanPreference,
    @OrderId val orderId: StringPreference,
    @PairingMode val pairingMode: StringPreference,
    @PreviousBioId val previousBioId: StringPreference,
    @PatientId val patientId: StringPreference,
    @LastClearanceNotificationScheduledAt val lastClearanceNotificationScheduledAt: StringPreference,
    @ClearanceNotification val clearanceNotification: StringPreference,
    @DebugMode val debugMode: BooleanPreference,
    @NotificationAlert val notificationAlert: BooleanPreference,
    @AutomaticLogUpload val automaticLogUpload: BooleanPreference,
    @ClientName val clientName: StringPreference,
    @IsGroupVerified val isGroupVerified: BooleanPreference,
    @RegistrationAuthConnection val registrationAuthConnection: StringPreference,
    @RegistrationAuthPrompt val registrationAuthPrompt: StringPreference,
    @RegistrationAuthURL val registrationAuthURL: StringPreference,
    @RegistrationClientId val registrationClientId: StringPreference,
    @TermsAndCondition val termsAndCondition: BooleanPreference,
    @AutoLogout val autoLogout: BooleanPreference,
    @SelectedTimezone val timezone: StringPreference,
    @FirmwareVersion val firmwareVersion: StringPreference,
    @DailySurveyReminder val dailySurveyReminder: BooleanPreference,
    @SyncReminder val syncReminder: IntegerPreference,
    @DeepLinkCode val deepLinkId: StringPreference,
    @DischargeDateTime val dischargeDateTime: StringPreference,
    @PatientMonitoringType val monitoringType: StringPreference,
    @WearDuration val wearDuration: IntegerPreference,
    @ShowMonitoringStartPrompt val showMonitoringStartPrompt: BooleanPreference,
    @ShowMonitoringEndingPrompt val showMonitoringEndingPrompt: BooleanPreference,
    @AlertWatchStatus val alertWatchStatus: BooleanPreference,
    @BioReportStatus val bioReportStatus: BooleanPreference,
    @InAppBioReportDownload val isInAppBioReportDownloadEnabled: BooleanPreference,
    @PatientDataConfig val patientDataConfig: ObjectPreference,
    @DiscontinueServicesEnabled val discontinueServicesEnabled: BooleanPreference,
    @ConversaStatus val conversaStatus: BooleanPreference,
    @PatientMonitoringType val patientMonitoringType: StringPreference,
    @HasSeenOnboardingSlides val hasSeenOnboardingSlides: BooleanPreference,
    @UpdateYourInfo val updateYourInfo: BooleanPreference,
    @IsGroupDeActivated val isGroupDeActivated: BooleanPreference,
    @LastKnownDeviceBattery val lastKnownDeviceBattery: IntegerPreference,
    @BackgroundAccessPermission val backgroundAccessPermission: BooleanPreference,
    @LocationPermission val locationPermission: BooleanPreference,
    @IsHospitalToHome val isHospitalToHome: BooleanPreference,
    @ExternalId val externalId: StringPreference,
    @FCMToken val fcmToken: StringPreference,
    @SelectedTimezone val selectedTimezone: StringPreference,
    @ActivationDateTime val activationDateTime: StringPreference,
    @AlarmReminderPermissionShown val isAlarmReminderPermissionShown: BooleanPreference,
    @Auth0ClientId val auth0ClientId: StringPreference,
    @ImproveBackgroundSyncingScreenShown val improveBackgroundSyncingScreenShown: BooleanPreference
) {
    // Clears stored state for a logout. With the default false every listed key is removed,
    // including the client keys in the block at the end; with true those client keys survive. Keys
    // this method never touches keep their values in both modes: humanGroupId, termsAndCondition,
    // the report and feature flags, patientDataConfig, patientMonitoringType, the permission
    // flags, isHospitalToHome, registrationAuthURL, registrationClientId and auth0ClientId.
    fun reset(isAutoLogout: Boolean = false) {
        // Pairing and device identity go first, so pairingDone, the last known bio, static and
        // device ids, and previousBioId are all empty after the call.
        pairingDone.delete()
        lastKnowDeviceId.delete()
        lastKnownBioId.delete()
        lastKnownStaticId.delete()
        orderCreated.delete()
        humanId.delete()
        relationshipUpdated.delete()
        pairedBioIdsOfHuman.delete()
        selectedDeviceType.delete()
        userEmailId.delete()
        modifyOrder.delete()
        orderId.delete()
        pairingMode.delete()
        previousBioId.delete()
        patientId.delete()
        lastClearanceNotificationScheduledAt.delete()
        clearanceNotification.delete()
        debugMode.delete()
        notificationAlert.delete()
        automaticLogUpload.delete()
        // autoLogout is written rather than deleted, so after reset it holds the argument. reset()
        // leaves it false and reset(true) leaves it true.
        autoLogout.set(isAutoLogout)
        timezone.delete()
        firmwareVersion.delete()
        deepLinkId.delete()
        // Reminder, survey and monitoring-window values are removed here, so the next user starts
        // without the previous user's schedule, wear duration or discharge time.
        dailySurveyReminder.delete()
        syncReminder.delete()
        dischargeDateTime.delete()
        monitoringType.delete()
        wearDuration.delete()
        showMonitoringStartPrompt.delete()
        showMonitoringEndingPrompt.delete()
        // Deleting hasSeenOnboardingSlides and updateYourInfo means these screens are treated as
        // not yet seen for whoever signs in next.
        hasSeenOnboardingSlides.delete()
        updateYourInfo.delete()
        isGroupDeActivated.delete()
        lastKnownDeviceBattery.delete()
        externalId.delete()
        // Both timezone and selectedTimezone are deleted, and each property is deleted through its
        // own wrapper.
        selectedTimezone.delete()
        activationDateTime.delete()
        improveBackgroundSyncingScreenShown.delete()
        // Only a full logout (isAutoLogout false) drops the client identity and the authentication
        // connection and prompt. An automatic logout keeps them, so the same client's sign-in
        // settings are still stored for the next login.
        if (!isAutoLogout) {
            clientName.delete()
            registrationAuthConnection.delete()
            isGroupVerified.delete()
            registrationAuthConnection.delete()
            registrationAuthPrompt.delete()
            // The FCM token is removed only on a full logout. After an automatic logout it stays
            // stored.
            fcmToken.delete()
        }
    }

    // Writes every client-level setting from a registration response in one pass. Each set call
    // stores its value separately, so a failure partway through keeps the keys written before it.
    fun storeCommonUserConfig(config: GetRegisterClient) {
        val attributes = config.data.attributes
        val authentication = attributes.authentication
        val reports = attributes.reports
        // The three report flags come straight from the response's reports block, without any
        // change.
        alertWatchStatus.set(reports.alertWatch)
        bioReportStatus.set(reports.bioReport)
        isInAppBioReportDownloadEnabled.set(reports.inAppDownload)

        // These feature toggles are stored as given. reset does not clear them, so they stay until
        // the next registration overwrites them.
        discontinueServicesEnabled.set(attributes.userDiscontinue)
        conversaStatus.set(attributes.conversa)

        // The authentication block supplies the URL, connection, prompt and auth client id. The
        // registration client id and client name come from the top-level attributes instead.
        registrationAuthURL.set(authentication.url)
        registrationAuthConnection.set(authentication.connection)
        registrationAuthPrompt.set(authentication.prompt)
        registrationClientId.set(attributes.clientId)
        auth0ClientId.set(authentication.authClientId)
        clientName.set(attributes.name)
        // run exposes the response's patient-data fields as receivers, so firstName, lastName,
        // dob, phoneNumber and zipcode here are those fields, not user values.
        attributes.patientDataConfig.run {
            // Each field must exactly match a PatientDataConfigType constant name, case included.
            // Otherwise valueOf throws IllegalArgumentException. The settings above are then
            // already stored, while patientDataConfig, patientMonitoringType and isHospitalToHome
            // are not written.
            PatientDataConfigModel(
                PatientDataConfigType.valueOf(firstName),
                PatientDataConfigType.valueOf(lastName),
                PatientDataConfigType.valueOf(dob),
                PatientDataConfigType.valueOf(phoneNumber),
                PatientDataConfigType.valueOf(zipcode)
            )
        }.let {
            // The five parsed types are stored together as a single object preference.
            patientDataConfig.set(it)
        }
        // A fixedWearDuration of exactly 0 maps to EXTENDED. Any other value, such as 14 or even
        // -1, maps to FIXED. Only the enum name string is stored.
        patientMonitoringType.set(
            if (attributes.fixedWearDuration == 0) MonitoringTypes.EXTENDED.name else MonitoringTypes.FIXED.name
        )

        // The stored value is the inverse of firstTimeUse. For example, firstTimeUse true stores
        // isHospitalToHome as false, and false stores it as true.
        isHospitalToHome.set(!attributes.firstTimeUse)
    }
}
