/*
 * Bundles the stored login and pairing settings into one injectable object, so callers can reach
 * all of them through a single dependency instead of requesting each preference separately. The
 * injector builds it through the annotated constructor, passing in one preference wrapper per
 * stored value. Many parameters share the same wrapper type, such as StringPreference or
 * BooleanPreference. The annotation on each parameter is therefore what tells the injector which
 * binding to supply for it. The class holds only references to these wrappers, so any reading or
 * writing of values happens through the wrappers themselves.
 */
package com.dalrenia.biomobileplus.android.onboarding.models

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.AutoLogout
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId
import com.dalrenia.biomobileplus.android.preferences.annotations.CreateOrder
import com.dalrenia.biomobileplus.android.preferences.annotations.DeepLinkCode
import com.dalrenia.biomobileplus.android.preferences.annotations.ExternalId
import com.dalrenia.biomobileplus.android.preferences.annotations.FCMToken
import com.dalrenia.biomobileplus.android.preferences.annotations.HasSeenOnboardingSlides
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanGroupId
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanId
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupDeActivated
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupVerified
import com.dalrenia.biomobileplus.android.preferences.annotations.IsHospitalToHome
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownDeviceId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownStaticId
import com.dalrenia.biomobileplus.android.preferences.annotations.PairedBioIdsOfHuman
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingDone
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingMode
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientDataConfig
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientId
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationAuthConnection
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationClientId
import com.dalrenia.biomobileplus.android.preferences.annotations.RelationShipUpdated
import com.dalrenia.biomobileplus.android.preferences.annotations.TermsAndCondition
import com.dalrenia.biomobileplus.android.preferences.annotations.UserEmailId
import com.dalrenia.biomobileplus.android.preferences.annotations.UserSelectedDeviceType
import javax.inject.Inject

/**
 * Because this is a data class, equals, hashCode, toString, copy and the componentN functions are
 * generated from every constructor parameter in declaration order. Reordering the parameters
 * changes what each destructuring position returns, so any code that destructures this class would
 * silently read a different preference. Two instances compare equal only when each pair of
 * corresponding wrappers is equal under the wrappers' own equals. Adding a parameter requires an
 * annotation that the injector has a binding for; without one, the constructor cannot be satisfied
 * and injection fails. The parameter type must also match that binding, so a Long value needs
 * LongPreference rather than StringPreference.
 */
data class LoginPreferenceModel @Inject constructor(
    @PairingDone
    val pairingDone: BooleanPreference,
    @RegistrationClientId
    val registrationClientId: StringPreference,
    @HumanId
    val humanId: StringPreference,
    @HumanGroupId
    val humanGroupId: StringPreference,
    @PatientId
    val patientId: StringPreference,
    @PairedBioIdsOfHuman
    val pairedBioIdsOfHuman: StringPreference,
    @RegistrationAuthConnection
    val registrationAuthConnection: StringPreference,
    @CreateOrder
    val orderCreated: BooleanPreference,
    @RelationShipUpdated
    val relationshipUpdated: BooleanPreference,
    @UserSelectedDeviceType
    val selectedDeviceType: StringPreference,
    @LastKnownBioId
    val lastKnownBioId: StringPreference,
    @LastKnownDeviceId
    val lastKnownDeviceId: StringPreference,
    @LastKnownStaticId
    val lastKnownStaticId: StringPreference,
    @UserEmailId
    val userEmailId: StringPreference,
    @PairingMode
    val pairingMode: StringPreference,
    @AutoLogout
    val autoLogout: BooleanPreference,
    @LastKnownRegistrationId
    val lastKnownRegistrationId: StringPreference,
    @IsGroupVerified
    val isGroupVerified: BooleanPreference,
    @TermsAndCondition
    val termsAndCondition: BooleanPreference,
    @DeepLinkCode
    val deepLinkCode: StringPreference,
    @PatientDataConfig
    val patientDataConfig: ObjectPreference,
    @HasSeenOnboardingSlides
    val hasSeenOnboardingSlides: BooleanPreference,
    @IsGroupDeActivated
    val isGroupDeActivated: BooleanPreference,
    @IsHospitalToHome
    val isHospitalToHome: BooleanPreference,
    @ExternalId
    val externalId: StringPreference,
    @FCMToken
    val fcmToken: StringPreference,
    @BioHubId
    val bioHubId: LongPreference,
)
