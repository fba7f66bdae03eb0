/*
 * Bundles eighteen injected preference handles used by onboarding into one value, so a caller can
 * take a single constructor dependency instead of many. Each property is one wrapper typed as
 * BooleanPreference, StringPreference or LongPreference, picked out by its qualifier annotation.
 * The class holds no logic of its own, so reading and writing values goes through the wrappers
 * themselves.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.AlarmReminderPermissionShown
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId
import com.dalrenia.biomobileplus.android.preferences.annotations.DailySurveyReminder
import com.dalrenia.biomobileplus.android.preferences.annotations.DeepLinkCode
import com.dalrenia.biomobileplus.android.preferences.annotations.DiscontinueServicesEnabled
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanId
import com.dalrenia.biomobileplus.android.preferences.annotations.ImproveBackgroundSyncingScreenShown
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupDeActivated
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupVerified
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.preferences.annotations.LocationPermission
import com.dalrenia.biomobileplus.android.preferences.annotations.LocationPermissionInformationShown
import com.dalrenia.biomobileplus.android.preferences.annotations.NotificationPermission
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientMonitoringType
import com.dalrenia.biomobileplus.android.preferences.annotations.TermsAndCondition
import com.dalrenia.biomobileplus.android.preferences.annotations.UserEmailId
import com.dalrenia.biomobileplus.android.preferences.annotations.UserSelectedDeviceType
import javax.inject.Inject

/**
 * The qualifier annotations are needed because ten parameters share BooleanPreference and seven
 * share StringPreference, so the type alone could not tell the injector which binding goes where.
 * The binding follows the annotation, not the property name: deepLinkId receives the DeepLinkCode
 * binding and isNotificationPermissionShown receives the NotificationPermission binding. Being a
 * data class, equals and hashCode compare all eighteen wrapper objects, and copy can swap in a
 * single replacement wrapper.
 */
data class OnboardingPreferenceModel @Inject constructor(
    @TermsAndCondition val termsAndCondition: BooleanPreference,
    @LocationPermission val locationPermission: BooleanPreference,
    @IsGroupVerified val isGroupVerified: BooleanPreference,
    @DailySurveyReminder val dailySurveyReminder: BooleanPreference,
    @UserEmailId val userEmailId: StringPreference,
    @HumanId val humanId: StringPreference,
    @UserSelectedDeviceType val selectedDeviceType: StringPreference,
    @LastKnownBioId val lastKnownBioId: StringPreference,
    @BioHubId val bioHubId: LongPreference,
    @DeepLinkCode val deepLinkId: StringPreference,
    @LastKnownRegistrationId val lastKnownRegistrationId: StringPreference,
    @DiscontinueServicesEnabled val discontinueServicesEnabled: BooleanPreference,
    @PatientMonitoringType val patientMonitoringType: StringPreference,
    @IsGroupDeActivated val isGroupIdDeActivated: BooleanPreference,
    @LocationPermissionInformationShown val isLocationPermissionInformationShown: BooleanPreference,
    @NotificationPermission val isNotificationPermissionShown: BooleanPreference,
    @AlarmReminderPermissionShown val isAlarmReminderPermissionShown: BooleanPreference,
    @ImproveBackgroundSyncingScreenShown val improveBackgroundSyncingScreenShown : BooleanPreference
)
