/*
 * Builds one encrypted SharedPreferences file and exposes each stored app setting as its own
 * injectable, typed preference object. provideEncryptedSharedPreferences creates the store once
 * per component, and every other provider takes that same singleton and wraps it with a fixed key
 * string. As a result, AppPreference and all the typed wrappers read and write one shared file.
 * Qualifier annotations let Dagger tell apart the many bindings of the same StringPreference,
 * BooleanPreference, LongPreference, IntegerPreference or ObjectPreference type. The private
 * constants at the bottom are the persisted key names, so a setting's stored value is reachable
 * only through the exact string its provider passes.
 */
package com.dalrenia.biomobileplus.android.di

import android.app.Application
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.dalrenia.biomobileplus.android.enums.MonitoringTypes
import com.dalrenia.biomobileplus.android.preferences.AppPreference
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.IntegerPreference
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.AccessToken
import com.dalrenia.biomobileplus.android.preferences.annotations.ActivationDateTime
import com.dalrenia.biomobileplus.android.preferences.annotations.AlarmReminderPermissionShown
import com.dalrenia.biomobileplus.android.preferences.annotations.AlertWatchStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.AppUpgradeNotificationTime
import com.dalrenia.biomobileplus.android.preferences.annotations.Auth0ClientId
import com.dalrenia.biomobileplus.android.preferences.annotations.AutoLogout
import com.dalrenia.biomobileplus.android.preferences.annotations.AutomaticLogUpload
import com.dalrenia.biomobileplus.android.preferences.annotations.BackgroundAccessPermission
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId
import com.dalrenia.biomobileplus.android.preferences.annotations.BioReportStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.ClearanceNotification
import com.dalrenia.biomobileplus.android.preferences.annotations.ClientName
import com.dalrenia.biomobileplus.android.preferences.annotations.ConversaStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.CreateOrder
import com.dalrenia.biomobileplus.android.preferences.annotations.CriticalBatteryLastShownTime
import com.dalrenia.biomobileplus.android.preferences.annotations.DailySurveyReminder
import com.dalrenia.biomobileplus.android.preferences.annotations.DebugMode
import com.dalrenia.biomobileplus.android.preferences.annotations.DeepLinkCode
import com.dalrenia.biomobileplus.android.preferences.annotations.DischargeDateTime
import com.dalrenia.biomobileplus.android.preferences.annotations.DiscontinueServicesEnabled
import com.dalrenia.biomobileplus.android.preferences.annotations.ExternalId
import com.dalrenia.biomobileplus.android.preferences.annotations.FCMToken
import com.dalrenia.biomobileplus.android.preferences.annotations.FirmwareVersion
import com.dalrenia.biomobileplus.android.preferences.annotations.GCPAuthPrivateKey
import com.dalrenia.biomobileplus.android.preferences.annotations.GCPAuthPublicKey
import com.dalrenia.biomobileplus.android.preferences.annotations.GDRServerCode
import com.dalrenia.biomobileplus.android.preferences.annotations.GDRServerURL
import com.dalrenia.biomobileplus.android.preferences.annotations.HasSeenOnboardingSlides
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanGroupId
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanId
import com.dalrenia.biomobileplus.android.preferences.annotations.ImproveBackgroundSyncingScreenShown
import com.dalrenia.biomobileplus.android.preferences.annotations.InAppBioReportDownload
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupDeActivated
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupVerified
import com.dalrenia.biomobileplus.android.preferences.annotations.IsHospitalToHome
import com.dalrenia.biomobileplus.android.preferences.annotations.LastClearanceNotificationScheduledAt
import com.dalrenia.biomobileplus.android.preferences.annotations.LastFCMNotificationTime
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownDeviceBattery
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownDeviceId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownStaticId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastLogsUploadTime
import com.dalrenia.biomobileplus.android.preferences.annotations.LocationPermission
import com.dalrenia.biomobileplus.android.preferences.annotations.LocationPermissionInformationShown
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
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientInfo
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
import com.dalrenia.biomobileplus.android.preferences.annotations.TimezoneUpdateDenied
import com.dalrenia.biomobileplus.android.preferences.annotations.TriggerAppUpgrade
import com.dalrenia.biomobileplus.android.preferences.annotations.UpdateYourInfo
import com.dalrenia.biomobileplus.android.preferences.annotations.UserEmailId
import com.dalrenia.biomobileplus.android.preferences.annotations.UserSelectedDeviceType
import com.dalrenia.biomobileplus.android.preferences.annotations.WearDuration

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Module (dagger) handling creation of encryptedPreferences
 */
@Module
object EncryptedPreferenceModule {

  /**
   * Name of the preferences file on disk. Data written earlier is found only while this string
   * stays the same, because a different name makes create open a separate, empty file.
   */
  private const val BIO_MOBILE_ENCRYPTED_PREFERENCE = "BioMobileEncryptedPreference"

  // Key constants

  const val KEY_HAS_SEEN_ONBOARDING_SLIDES = "key_has_seen_onboarding_slides"

  @Provides
  @Singleton
  fun provideEncryptedSharedPreferences(app: Application): SharedPreferences {
    // MasterKeys.getOrCreate returns the alias of an AES-256 GCM key held in the Android Keystore.
    // It generates the key on the first call and reuses it afterwards, so values written in
    // earlier runs stay decryptable.
    val masterKeys = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    // Key names are encrypted with AES256_SIV, which is deterministic, so the same plain key
    // always maps to the same stored entry and lookups by key still work. Values use AES256_GCM,
    // which encrypts and authenticates each value. The argument order (file name, master key
    // alias, context, key scheme, value scheme) follows the create overload that takes an alias
    // string.
    return EncryptedSharedPreferences.create(
        BIO_MOBILE_ENCRYPTED_PREFERENCE,
        masterKeys,
        app.applicationContext,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
  }

  /**
   * Provides one AppPreference over the same encrypted instance that the typed wrappers use. Code
   * using AppPreference and code using a qualified wrapper therefore see the same stored data.
   */
  @Provides
  @Singleton
  fun provideEncryptedAppPreference(preferences: SharedPreferences): AppPreference {
    // No key is passed here, unlike every other provider in this module, so which entries
    // AppPreference touches is decided inside that class.
    return AppPreference(preferences)
  }

  /**
   * The only provider written with a block body. It passes an explicit false as the third
   * constructor argument, while many BooleanPreference providers below leave that argument to the
   * constructor's default.
   */
  @Provides
  @Singleton
  @AutomaticLogUpload
  fun provideAutomaticLogUpload(preferences: SharedPreferences): BooleanPreference {
    return BooleanPreference(preferences, KEY_AUTOMATIC_LOG_UPLOAD, false)
  }

  /**
   * Each provider below follows one pattern: a qualifier annotation, a wrapper type and one
   * private key constant. A caller must inject with the matching qualifier, because several
   * bindings share each wrapper type and an unqualified request would not name a single one of
   * them.
   */
  @Provides
  @Singleton
  @HumanId
  fun provideHumanId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_HUMAN_ID)

  @Provides
  @Singleton
  @HumanGroupId
  fun provideHumanGroupId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_HUMAN_GROUP_ID)

  @Provides
  @Singleton
  @TermsAndCondition
  fun provideTermsAndCondition(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_TERMS_CONDITION_ACCEPTED)

  @Provides
  @Singleton
  @LastKnownRegistrationId
  fun provideLastKnownRegistrationId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_LAST_KNOWN_REGISTRATION_ID)

  /**
   * Stored under KEY_LAST_KNOWN_BIO_BUTTON_ID. The persisted string differs from the qualifier
   * name, so searching stored data for the qualifier name will not find it.
   */
  @Provides
  @Singleton
  @LastKnownBioId
  fun provideLastKnownBioId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_LAST_KNOWN_BIO_BUTTON_ID)

  /**
   * Stored under KEY_LAST_KNOWN_RELATIONSHIP_DEVICE_ID, a key name that does not echo the
   * qualifier.
   */
  @Provides
  @Singleton
  @LastKnownDeviceId
  fun provideLastKnownDeviceId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_LAST_KNOWN_RELATIONSHIP_DEVICE_ID)

  @Provides
  @Singleton
  @DebugMode
  fun provideDebugMode(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_DEBUG_MODE)

  @Provides
  @Singleton
  @PairingDone
  fun providePairingHasDone(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_PAIRING_HAS_DONE_ONCE)

  @Provides
  @Singleton
  @NotificationAlert
  fun provideShowNotificationAlert(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_SHOW_NOTIFICATION_ALERT)

  /**
   * The key string is "key_permission_granted" and does not mention location. Code reading the raw
   * file must use that string, not the qualifier name.
   */
  @Provides
  @Singleton
  @LocationPermission
  fun provideLocationPermission(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_PERMISSION_GRANTED)

  /**
   * Persisted as "key_background_location_access", a string that differs from the constant's name
   * KEY_BACKGROUND_ACCESS_PERMISSION.
   */
  @Provides
  @Singleton
  @BackgroundAccessPermission
  fun provideBackgroundAccessPermission(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_BACKGROUND_ACCESS_PERMISSION)

  @Provides
  @Singleton
  @RelationShipUpdated
  fun provideRelationShipUpdated(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_RELATIONSHIP_UPDATED)

  @Provides
  @Singleton
  @RegistrationAuthURL
  fun provideRegistrationAuthURL(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_REGISTRATION_AUTH_URL)

  @Provides
  @Singleton
  @RegistrationAuthConnection
  fun provideRegistrationAuthConnection(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_REGISTRATION_AUTH_CONNECTION)

  @Provides
  @Singleton
  @RegistrationAuthPrompt
  fun provideRegistrationAuthPrompt(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_REGISTRATION_AUTH_PROMPT)

  /**
   * Stored as "key_create_order", the same wording as the qualifier but not the constant name
   * KEY_ORDER_CREATED.
   */
  @Provides
  @Singleton
  @CreateOrder
  fun provideCreateOrder(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_ORDER_CREATED)

  @Provides
  @Singleton
  @PatientId
  fun providePatientId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_PATIENT_ID)

  @Provides
  @Singleton
  @RegistrationClientId
  fun provideRegistrationClientId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_REGISTRATION_CLIENT_ID)

  /**
   * Held as a single StringPreference even though the name refers to several IDs. How many IDs are
   * packed into the string is up to the callers that write it.
   */
  @Provides
  @Singleton
  @PairedBioIdsOfHuman
  fun providePairedBioIdsOfHuman(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_PAIRED_BIO_IDS_OF_HUMAN)

  @Provides
  @Singleton
  @UserSelectedDeviceType
  fun provideUserSelectedDeviceType(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_USER_SELECTED_DEVICE_TYPE)

  @Provides
  @Singleton
  @UserEmailId
  fun provideUserEmailID(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_USER_EMAIL_ID)

  @Provides
  @Singleton
  @ClientName
  fun provideClientName(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_CLIENT_NAME)

  @Provides
  @Singleton
  @ModifyOrder
  fun provideModifiedOrder(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_ORDER_MODIFIED)

  @Provides
  @Singleton
  @OrderId
  fun provideOrderId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_ORDER_ID)

  @Provides
  @Singleton
  @PairingMode
  fun providePairingMode(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_PAIRING_MODE)

  @Provides
  @Singleton
  @PreviousBioId
  fun providePreviousBioId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_PREVIOUS_BIO_ID)

  /**
   * Uses a StringPreference, so whatever the name suggests, this setting is kept as one string
   * value.
   */
  @Provides
  @Singleton
  @ClearanceNotification
  fun provideClearanceNotificationSet(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_CLEARANCE_NOTIFICATION_SET)

  @Provides
  @Singleton
  @LastClearanceNotificationScheduledAt
  fun provideLastClearanceNotificationScheduledAt(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_LAST_CLEARANCE_NOTIFICATION_SCHEDULED_AT)

  @Provides
  @Singleton
  @SelectedTimezone
  fun provideSelectedTimezone(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_SELECTED_TIMEZONE)

  /**
   * The first LongPreference here. LongPreference, IntegerPreference, BooleanPreference,
   * StringPreference and ObjectPreference are separate types, so changing a setting's wrapper type
   * also changes the binding its injection sites must request.
   */
  @Provides
  @Singleton
  @BioHubId
  fun provideBioHubId(preferences: SharedPreferences): LongPreference =
      LongPreference(preferences, KEY_BIO_HUB_ID)

  /**
   * Kept as a LongPreference, unlike the StringPreference used for CriticalBatteryLastShownTime
   * further down. Each time-like value must be read and written with its own wrapper's type.
   */
  @Provides
  @Singleton
  @LastLogsUploadTime
  fun provideLastLogsUploadLogTime(preferences: SharedPreferences): LongPreference =
      LongPreference(preferences, KEY_LOGS_UPLOAD_TIME)

  @Provides
  @Singleton
  @TimezoneUpdateDenied
  fun provideTimezoneUpdateDenied(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_TIMEZONE_UPDATE_DENIED)

  @Provides
  @Singleton
  @IsGroupVerified
  fun provideIsGroupVerified(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_IS_GROUP_VERIFIED)

  @Provides
  @Singleton
  @AutoLogout
  fun provideAutoLogout(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_AUTO_LOG_OUT)

  @Provides
  @Singleton
  @AlertWatchStatus
  fun provideAlertWatchStatus(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_IS_ALERT_WATCH_ENABLED)

  @Provides
  @Singleton
  @BioReportStatus
  fun provideBioReportStatus(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_IS_BIO_REPORT_ENABLED)

  @Provides
  @Singleton
  @InAppBioReportDownload
  fun provideInAppBioReportDownload(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_IS_IN_APP_BIO_REPORT_DOWNLOAD_ENABLED)

  @Provides
  @Singleton
  @FirmwareVersion
  fun provideFirmwareVersion(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_FIRMWARE_PLATFORM_VERSION)

  @Provides
  @Singleton
  @ConversaStatus
  fun provideConversaStatus(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_IS_CONVERSA_ENABLED)

  @Provides
  @Singleton
  @DiscontinueServicesEnabled
  fun provideDiscontinueServicesEnabled(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_IS_DISCONTINUE_SERVICE_ENABLED)

  /**
   * Kept as an IntegerPreference, so the reminder is stored as a whole number rather than a flag.
   */
  @Provides
  @Singleton
  @SyncReminder
  fun provideSyncReminder(preferences: SharedPreferences): IntegerPreference =
      IntegerPreference(preferences, KEY_SYNC_REMINDER)

  @Provides
  @Singleton
  @DailySurveyReminder
  fun provideDailySurveyReminder(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_DAILY_SURVEY_REMINDER)

  @Provides
  @Singleton
  @DeepLinkCode
  fun provideDeepLinkCode(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_DEEP_LINK_CODE)

  @Provides
  @Singleton
  @AppUpgradeNotificationTime
  fun provideAppUpgradeNotificationTime(preferences: SharedPreferences): LongPreference =
      LongPreference(preferences, KEY_APP_UPGRADE_NOTIFICATION_TIME)

  /**
   * Defaults to true, so before anything writes this key the wrapper is built to report that an
   * upgrade should be triggered. True is also the default for the start and end monitoring
   * prompts.
   */
  @Provides
  @Singleton
  @TriggerAppUpgrade
  fun provideTriggerAppUpdate(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_TRIGGER_APP_UPDATE, true)

  /**
   * Discharge and activation times are stored as strings. Their format is fixed by the code that
   * writes them, not here.
   */
  @Provides
  @Singleton
  @DischargeDateTime
  fun provideDischargeDateTime(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_DISCHARGE_DATE_TIME)

  @Provides
  @Singleton
  @ActivationDateTime
  fun provideDeviceActivationDateTime(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_ACTIVATION_DATE_TIME)

  /**
   * The default is the enum constant's name string, so with nothing stored the value is
   * "EXTENDED". Because the name is what gets persisted, renaming MonitoringTypes.EXTENDED changes
   * this default, while strings saved earlier keep the old name.
   */
  @Provides
  @Singleton
  @PatientMonitoringType
  fun providePatientMonitoringType(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_PATIENT_MONITORING_TYPE, MonitoringTypes.EXTENDED.name)

  /**
   * An IntegerPreference, so the duration is stored as a whole number. The unit is whatever the
   * callers that write it use.
   */
  @Provides
  @Singleton
  @WearDuration
  fun provideWearDuration(preferences: SharedPreferences): IntegerPreference =
      IntegerPreference(preferences, KEY_WEAR_DURATION)

  /**
   * True by default, so the start prompt counts as pending until something writes false under this
   * key.
   */
  @Provides
  @Singleton
  @ShowMonitoringStartPrompt
  fun provideShowMonitoringStartPrompt(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_SHOW_MONITORING_START_PROMPT, true)

  /**
   * Same default of true as the start prompt, but under its own key
   * KEY_SHOW_MONITORING_END_PROMPT, so the two flags change independently.
   */
  @Provides
  @Singleton
  @ShowMonitoringEndingPrompt
  fun provideShowMonitoringEndPrompt(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_SHOW_MONITORING_END_PROMPT, true)

  /**
   * Passes false explicitly, so the flag stays off until something writes it.
   */
  @Provides
  @Singleton
  @UpdateYourInfo
  fun provideUpdateYourInfo(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_UPDATE_YOUR_INFO, false)

  @PatientDataConfig
  @Provides
  @Singleton
  fun providePatientDataConfig(
      preferences: SharedPreferences,
  ): ObjectPreference = ObjectPreference(preferences, KEY_PATIENT_DATA_CONFIG)

  /**
   * A second ObjectPreference binding. Only the qualifier separates it from PatientDataConfig, so
   * an injection site that omits the qualifier cannot choose between them.
   */
  @PatientInfo
  @Provides
  @Singleton
  fun providePatientInfo(
      preferences: SharedPreferences,
  ): ObjectPreference = ObjectPreference(preferences, KEY_PATIENT_INFO)

  /**
   * Uses KEY_HAS_SEEN_ONBOARDING_SLIDES, the only key constant declared public. Code outside this
   * object can therefore name the exact stored key directly.
   */
  @Provides
  @Singleton
  @HasSeenOnboardingSlides
  fun provideHasSeenOnboardingSlides(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_HAS_SEEN_ONBOARDING_SLIDES, false)

  /**
   * The default is false, the same as for IsHospitalToHome, so without a stored value the group
   * counts as active.
   */
  @Provides
  @Singleton
  @IsGroupDeActivated
  fun provideIsGroupDeActivated(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_IS_GROUP_DEACTIVATED, false)

  /**
   * Stored as a StringPreference, unlike the LongPreference used for other timestamps such as
   * LastFCMNotificationTime. Readers and writers must agree on a string form for this value.
   */
  @Provides
  @Singleton
  @CriticalBatteryLastShownTime
  fun provideCriticalBatteryLastShownTime(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_CRITICAL_BATTERY_LAST_SHOWN_TIME)

  /**
   * An IntegerPreference holding the last battery value seen. It stays untouched until a caller
   * writes a new one.
   */
  @Provides
  @Singleton
  @LastKnownDeviceBattery
  fun provideLastKnownDeviceBattery(preferences: SharedPreferences): IntegerPreference =
      IntegerPreference(preferences, KEY_LAST_KNOWN_DEVICE_BATTERY)

  @Provides
  @Singleton
  @LocationPermissionInformationShown
  fun provideLocationPermissionInformationShown(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_LOCATION_PERMISSION_SHOWN)

  @Provides
  @Singleton
  @IsHospitalToHome
  fun provideIsHospitalToHome(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_IS_HOSPITAL_TO_HOME, false)

  @Provides
  @Singleton
  @ExternalId
  fun provideExternalId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_EXTERNAL_ID)

  /**
   * NotificationPermission and NotificationEnablePermission are two separate flags under
   * KEY_POST_NOTIFICATION_PERMISSION and KEY_POST_NOTIFICATION_PERMISSION_ENABLE. Writing one does
   * not change the other.
   */
  @Provides
  @Singleton
  @NotificationPermission
  fun provideNotificationPermission(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_POST_NOTIFICATION_PERMISSION)

  @Provides
  @Singleton
  @AlarmReminderPermissionShown
  fun provideAlarmReminderPermissionShown(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_ALARM_REMINDER_PERMISSION_SHOWN)

  @Provides
  @Singleton
  @NotificationEnablePermission
  fun provideEnableNotificationPermission(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_POST_NOTIFICATION_PERMISSION_ENABLE)

  @Provides
  @Singleton
  @FCMToken
  fun provideFCMToken(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_FCM_TOKEN)

  @Provides
  @Singleton
  @LastFCMNotificationTime
  fun provideLastFCMNotificationTime(preferences: SharedPreferences): LongPreference =
      LongPreference(preferences, KEY_LAST_FCM_NOTIFICATION_TIME)

  @Provides
  @Singleton
  @LastKnownStaticId
  fun provideLastKnownStaticId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_LAST_KNOWN_STATIC_ID)

  /**
   * Both server keys below are stored without the "key_" prefix that the other constants use
   * ("gdr_server_url", "gdr_server_code"). Anything that reads the raw file by name must use these
   * exact strings.
   */
  @Provides
  @Singleton
  @GDRServerURL
  fun provideGDRServerURL(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_GDR_SERVER_URL)

  /**
   * The provider is named for a region but binds the GDRServerCode qualifier and
   * KEY_GDR_SERVER_CODE. Injection goes by the qualifier, not the function name.
   */
  @Provides
  @Singleton
  @GDRServerCode
  fun provideGDRServerRegion(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_GDR_SERVER_CODE)

  @Provides
  @Singleton
  @Auth0ClientId
  fun provideAuthClientId(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_AUTH0_CLIENT_ID)

  /**
   * The public and private key strings are kept as plain StringPreference values under KEY_PUBLIC
   * and KEY_PRIVATE. They are encrypted only by this store's value encryption.
   */
  @Provides
  @Singleton
  @GCPAuthPublicKey
  fun provideGatewayPublicKey(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_PUBLIC)

  @Provides
  @Singleton
  @GCPAuthPrivateKey
  fun provideGatewayPrivateKey(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_PRIVATE)

  /**
   * The access token is a plain StringPreference under KEY_ACCESS_TOKEN, held in the same
   * encrypted file as every other setting.
   */
  @Provides
  @Singleton
  @AccessToken
  fun provideAccessToken(preferences: SharedPreferences): StringPreference =
      StringPreference(preferences, KEY_ACCESS_TOKEN)

  /**
   * This is the last provider. The constants that follow are compile-time constants, so declaring
   * them after the functions that use them has no effect on initialization order.
   */
  @Provides
  @Singleton
  @ImproveBackgroundSyncingScreenShown
  fun provideImproveBackgroundSyncingScreenShown(preferences: SharedPreferences): BooleanPreference =
      BooleanPreference(preferences, KEY_IMPROVE_BACKGROUND_SYNCING_SCREEN_SHOWN)
  // Private Keys
  private const val KEY_AUTO_LOG_OUT = "key_auto_log_out"

  /**
   * Each constant is the stored name of one setting and must stay unique. If two providers shared
   * a string they would overwrite each other's value. Renaming a string leaves the old value
   * stored under the old name, and the provider then reads the new key, which starts empty.
   */
  private const val KEY_HUMAN_ID = "key_human_id"

  private const val KEY_HUMAN_GROUP_ID = "key_human_group_id"

  private const val KEY_TERMS_CONDITION_ACCEPTED = "key_terms_condition_accepted"

  private const val KEY_LAST_KNOWN_REGISTRATION_ID = "key_last_known_registration_id"

  private const val KEY_LAST_KNOWN_BIO_BUTTON_ID = "key_last_known_bio_button_id"

  private const val KEY_LAST_KNOWN_RELATIONSHIP_DEVICE_ID =
      "key_last_known_relationship_device_id"

  private const val KEY_PAIRING_HAS_DONE_ONCE = "key_pairing_has_done_once"

  private const val KEY_DEBUG_MODE = "key_debug_mode"

  private const val KEY_SHOW_NOTIFICATION_ALERT = "key_show_notification_alert"

  private const val KEY_PERMISSION_GRANTED = "key_permission_granted"

  /**
   * The value says "location" while the constant name does not. Changing either the name or the
   * string without the other changes what is read.
   */
  private const val KEY_BACKGROUND_ACCESS_PERMISSION = "key_background_location_access"

  private const val KEY_REGISTRATION_AUTH_URL = "key_registration_auth_url"
  private const val KEY_REGISTRATION_AUTH_CONNECTION = "key_registration_auth_connection"
  private const val KEY_REGISTRATION_AUTH_PROMPT = "key_registration_auth_prompt"

  private const val KEY_ORDER_CREATED = "key_create_order"
  private const val KEY_PATIENT_ID = "key_patient_id"
  private const val KEY_REGISTRATION_CLIENT_ID = "key_registration_client_id"

  private const val KEY_RELATIONSHIP_UPDATED = "key_relationship_updated"
  /**
   * The only constant with an explicit String type. The value "key_paired_bio_ids" is shorter than
   * the constant's name.
   */
  private const val KEY_PAIRED_BIO_IDS_OF_HUMAN: String = "key_paired_bio_ids"
  private const val KEY_USER_SELECTED_DEVICE_TYPE = "key_user_selected_device_type"
  private const val KEY_USER_EMAIL_ID = "key_user_email_id"
  private const val KEY_CLIENT_NAME = "key_client_name"

  private const val KEY_ORDER_ID = "key_order_id"
  private const val KEY_ORDER_MODIFIED = "key_order_modified"

  private const val KEY_PAIRING_MODE = "key_pairing_mode"
  private const val KEY_PREVIOUS_BIO_ID = "key_previous_bio_id"
  private const val KEY_CLEARANCE_NOTIFICATION_SET = "key_clearance_notification_set"
  private const val KEY_LAST_CLEARANCE_NOTIFICATION_SCHEDULED_AT =
      "key_last_clearance_notification_scheduled_at"
  private const val KEY_SELECTED_TIMEZONE = "key_selected_timezone"
  private const val KEY_BIO_HUB_ID = "key_bio_hub_id"
  private const val KEY_TIMEZONE_UPDATE_DENIED = "key_timezone_update_denied"
  private const val KEY_IS_GROUP_VERIFIED = "key_is_group_verified"
  private const val KEY_LOGS_UPLOAD_TIME = "key_logs_upload_time"

  private const val KEY_IS_ALERT_WATCH_ENABLED = "key_is_alert_watch_enabled"
  private const val KEY_IS_BIO_REPORT_ENABLED = "key_is_bio_report_enabled"
  /**
   * The value spells "bioreport" as one word, unlike the underscored constant name.
   */
  private const val KEY_IS_IN_APP_BIO_REPORT_DOWNLOAD_ENABLED =
      "key_is_in_app_bioreport_download_enabled"
  private const val KEY_FIRMWARE_PLATFORM_VERSION = "key_firmware_platform_version"
  private const val KEY_IS_CONVERSA_ENABLED = "key_is_conversa_enabled"
  private const val KEY_IS_DISCONTINUE_SERVICE_ENABLED = "key_is_discontinue_services_enabled"
  private const val KEY_SYNC_REMINDER = "key_sync_reminder"
  private const val KEY_DAILY_SURVEY_REMINDER = "key_daily_survey_reminder"
  private const val KEY_DEEP_LINK_CODE = "key_deep_link_code"
  private const val KEY_APP_UPGRADE_NOTIFICATION_TIME = "key_app_upgrade_notification_time"
  private const val KEY_TRIGGER_APP_UPDATE = "key_trigger_app_update"
  private const val KEY_DISCHARGE_DATE_TIME = "key_discharge_date_time"
  private const val KEY_ACTIVATION_DATE_TIME = "key_activation_date_time"
  private const val KEY_PATIENT_MONITORING_TYPE = "key_patient_monitoring_type"
  private const val KEY_AUTOMATIC_LOG_UPLOAD = "key_automatic_log_upload"
  private const val KEY_WEAR_DURATION = "key_wear_duration"
  private const val KEY_SHOW_MONITORING_START_PROMPT = "key_show_monitoring_start_prompt"
  private const val KEY_SHOW_MONITORING_END_PROMPT = "key_show_monitoring_end_prompt"
  private const val KEY_UPDATE_YOUR_INFO = "key_update_your_info"
  private const val KEY_PATIENT_DATA_CONFIG = "key_patient_data_config"
  private const val KEY_PATIENT_INFO = "key_patient_info"
  private const val KEY_CRITICAL_BATTERY_LAST_SHOWN_TIME =
      "key_critical_battery_last_shown_time"
  private const val KEY_LAST_KNOWN_DEVICE_BATTERY = "key_last_known_device_battery"
  private const val KEY_LOCATION_PERMISSION_SHOWN = "key_location_permission_shown"
  private const val KEY_IS_GROUP_DEACTIVATED = "key_is_group_deactivated"
  private const val KEY_IS_HOSPITAL_TO_HOME = "key_is_hospital_to_home"
  private const val KEY_EXTERNAL_ID = "key_external_id"
  private const val KEY_POST_NOTIFICATION_PERMISSION = "key_post_notification_permission"
  private const val KEY_ALARM_REMINDER_PERMISSION_SHOWN = "key_alarm_reminder_permission_shown"
  /**
   * This is a separate key from KEY_POST_NOTIFICATION_PERMISSION two lines above, so each
   * permission flag keeps its own stored value.
   */
  private const val KEY_POST_NOTIFICATION_PERMISSION_ENABLE = "key_post_notification_permission_enable"
  private const val KEY_FCM_TOKEN="key_fcm_token"
  private const val KEY_LAST_FCM_NOTIFICATION_TIME="key_last_fcm_notification_time"
  private const val KEY_LAST_KNOWN_STATIC_ID="key_last_known_static_id"
  /**
   * Unlike the other constants, these two values have no "key_" prefix. Any code that builds key
   * names by adding that prefix would not match them.
   */
  private const val KEY_GDR_SERVER_URL="gdr_server_url"
  private const val KEY_GDR_SERVER_CODE="gdr_server_code"
  private const val KEY_AUTH0_CLIENT_ID = "key_auth0_client_id"
  /**
   * The generic names KEY_PUBLIC and KEY_PRIVATE are used only by the GCPAuthPublicKey and
   * GCPAuthPrivateKey providers. Their stored strings are "key_public" and "key_private".
   */
  private const val KEY_PUBLIC = "key_public"
  private const val KEY_PRIVATE = "key_private"
  private const val KEY_ACCESS_TOKEN = "key_access_token"
  /**
   * Last key in the list. Like every key here, it is looked up through the deterministic key
   * encryption chosen when the store was created, so its plain string must stay the same to find
   * earlier data.
   */
  private const val KEY_IMPROVE_BACKGROUND_SYNCING_SCREEN_SHOWN = "key_improve_background_syncing_screen_shown"
}
