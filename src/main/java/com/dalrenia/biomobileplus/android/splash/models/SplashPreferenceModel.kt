/*
 * Bundles a set of stored preference handles into one injectable object, so a consumer can take a
 * single dependency instead of twenty-nine separate ones. The injector builds it through the
 * annotated constructor, resolving each parameter by its type together with the annotation placed
 * on it. The model holds only the handle objects and has no logic of its own, so any reading or
 * writing of values goes through those handles. There are fourteen boolean, thirteen string, one
 * object and one long handle, and no call order is required beyond construction.
 */
package com.dalrenia.biomobileplus.android.splash.models

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.AlertWatchStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId
import com.dalrenia.biomobileplus.android.preferences.annotations.BioReportStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.ClientName
import com.dalrenia.biomobileplus.android.preferences.annotations.ConversaStatus
import com.dalrenia.biomobileplus.android.preferences.annotations.DeepLinkCode
import com.dalrenia.biomobileplus.android.preferences.annotations.DiscontinueServicesEnabled
import com.dalrenia.biomobileplus.android.preferences.annotations.HasSeenOnboardingSlides
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanId
import com.dalrenia.biomobileplus.android.preferences.annotations.InAppBioReportDownload
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupDeActivated
import com.dalrenia.biomobileplus.android.preferences.annotations.IsGroupVerified
import com.dalrenia.biomobileplus.android.preferences.annotations.IsHospitalToHome
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.preferences.annotations.LocationPermissionInformationShown
import com.dalrenia.biomobileplus.android.preferences.annotations.ModifyOrder
import com.dalrenia.biomobileplus.android.preferences.annotations.PairedBioIdsOfHuman
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingDone
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingMode
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientDataConfig
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientMonitoringType
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationAuthConnection
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationAuthPrompt
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationAuthURL
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationClientId
import com.dalrenia.biomobileplus.android.preferences.annotations.SelectedTimezone
import com.dalrenia.biomobileplus.android.preferences.annotations.TermsAndCondition
import com.dalrenia.biomobileplus.android.preferences.annotations.UpdateYourInfo
import javax.inject.Inject

/**
 * The annotation on each parameter, not the property name, decides which binding is injected: for
 * example, timezoneValue is bound through SelectedTimezone and registrationId through
 * LastKnownRegistrationId, so renaming a property changes nothing at runtime. Swapping two
 * annotations between parameters of the same type, such as two StringPreference parameters, would
 * still compile but would silently hand each property the other's preference. Because this is a
 * data class, equals, hashCode, toString and copy cover all twenty-nine properties, and equality
 * compares the handle objects rather than the values they store.
 */
data class SplashPreferenceModel @Inject constructor(
    @PairingDone val pairingDone: BooleanPreference,
    @LastKnownBioId val lastKnownBioId: StringPreference,
    @HumanId val humanId: StringPreference,
    @IsGroupVerified val isGroupVerified: BooleanPreference,
    @TermsAndCondition val termsAndCondition: BooleanPreference,
    @PairingMode val pairingMode: StringPreference,
    @ModifyOrder val modifyOrder: BooleanPreference,
    @SelectedTimezone val timezoneValue: StringPreference,
    @PairedBioIdsOfHuman val pairedBioIdsOfHuman: StringPreference,
    @LastKnownRegistrationId val registrationId: StringPreference,
    @DeepLinkCode val deepLinkCode: StringPreference,
    @UpdateYourInfo val updateYourInfo: BooleanPreference,
    @PatientDataConfig val patientDataConfig: ObjectPreference,
    @HasSeenOnboardingSlides val hasSeenOnboardingSlides: BooleanPreference,
    @RegistrationAuthURL val registrationAuthURL: StringPreference,
    @RegistrationAuthConnection val registrationAuthConnection: StringPreference,
    @RegistrationAuthPrompt val registrationAuthPrompt: StringPreference,
    @RegistrationClientId val registrationClientId: StringPreference,
    @AlertWatchStatus val alertWatchStatus: BooleanPreference,
    @BioReportStatus val bioReportStatus: BooleanPreference,
    @InAppBioReportDownload val isInAppBioReportDownloadEnabled: BooleanPreference,
    @ConversaStatus val conversaStatus: BooleanPreference,
    @ClientName val clientName: StringPreference,
    @DiscontinueServicesEnabled val discontinueServicesEnabled: BooleanPreference,
    @PatientMonitoringType val patientMonitoringType: StringPreference,
    @IsGroupDeActivated val isGroupIdDeActivated: BooleanPreference,
    @LocationPermissionInformationShown val isLocationPermissionInformationShown: BooleanPreference,
    @IsHospitalToHome val isHospitalToHome: BooleanPreference,
    @BioHubId val bioHubId: LongPreference
)
