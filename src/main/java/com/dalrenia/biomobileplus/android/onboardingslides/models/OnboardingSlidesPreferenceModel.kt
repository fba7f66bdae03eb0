package com.dalrenia.biomobileplus.android.onboardingslides.models

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.AlertWatchStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId
import com.dalrenia.biomobileplus.android.preferences.annotations.BioReportStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.ConversaStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.FCMToken
import com.dalrenia.biomobileplus.android.preferences.annotations.HasSeenOnboardingSlides
import com.dalrenia.biomobileplus.android.preferences.annotations.InAppBioReportDownload
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.preferences.annotations.UserSelectedDeviceType
import javax.inject.Inject

/**
 * Preferences of the onboarding slides screen: the device type and feature flags that pick the
 * slides, and the BioHub id it stores.
 */
data class OnboardingSlidesPreferenceModel @Inject constructor(
    @UserSelectedDeviceType val userSelectedDeviceType: StringPreference,
    @ConversaStatus val isConversaEnabled: BooleanPreference,
    @AlertWatchStatus val isAlertWatchEnabled: BooleanPreference,
    @BioReportStatus val isBioReportEnabled: BooleanPreference,
    @InAppBioReportDownload val isInAppBioReportDownloadEnabled: BooleanPreference,
    @HasSeenOnboardingSlides val hasSeenOnboardingSlides: BooleanPreference,
    @FCMToken val fcmToken: StringPreference,
    @LastKnownRegistrationId val lastKnownRegistrationId: StringPreference,
    @BioHubId val bioHubId: LongPreference
)
