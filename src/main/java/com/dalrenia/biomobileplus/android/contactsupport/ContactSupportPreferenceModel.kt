package com.dalrenia.biomobileplus.android.contactsupport

import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId
import com.dalrenia.biomobileplus.android.preferences.annotations.ClientName
import com.dalrenia.biomobileplus.android.preferences.annotations.DeepLinkCode
import com.dalrenia.biomobileplus.android.preferences.annotations.FirmwareVersion
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownStaticId
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationClientId
import com.dalrenia.biomobileplus.android.preferences.annotations.UserEmailId
import com.dalrenia.biomobileplus.android.preferences.annotations.UserSelectedDeviceType
import javax.inject.Inject

/**
 * The stored values the support email and the registration-code dialog read.
 */
data class ContactSupportPreferenceModel @Inject constructor(
    @UserEmailId val userEmailId: StringPreference,
    @HumanId val humanId: StringPreference,
    @UserSelectedDeviceType val selectedDeviceType: StringPreference,
    @LastKnownStaticId val lastKnownStaticId: StringPreference,
    @LastKnownRegistrationId val lastKnownRegistrationId: StringPreference,
    @ClientName val clientName: StringPreference,
    @RegistrationClientId val clientId: StringPreference,
    @BioHubId val bioHubId: LongPreference,
    @FirmwareVersion val firmwareVersion: StringPreference,
    @LastKnownRegistrationId val registrationCode: StringPreference,
    @DeepLinkCode val deepLinkCode: StringPreference,
)
