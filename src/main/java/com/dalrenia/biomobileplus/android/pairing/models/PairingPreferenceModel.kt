/*
 * Gathers twenty-five stored preference handles into one object that a javax.inject container
 * builds in a single constructor call. There are seventeen StringPreference, six BooleanPreference
 * and two LongPreference values, so several parameters share each type. Each parameter carries its
 * own qualifier annotation, and that annotation is what tells the container which binding to
 * supply. The class only holds the handles and adds no reading, writing or ordering logic of its
 * own.
 */
package com.dalrenia.biomobileplus.android.pairing.models

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.BioHubId
import com.dalrenia.biomobileplus.android.preferences.annotations.ClientName
import com.dalrenia.biomobileplus.android.preferences.annotations.CreateOrder
import com.dalrenia.biomobileplus.android.preferences.annotations.ExternalId
import com.dalrenia.biomobileplus.android.preferences.annotations.FCMToken
import com.dalrenia.biomobileplus.android.preferences.annotations.FirmwareVersion
import com.dalrenia.biomobileplus.android.preferences.annotations.HasSeenOnboardingSlides
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanId
import com.dalrenia.biomobileplus.android.preferences.annotations.IsHospitalToHome
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownDeviceId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownStaticId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastLogsUploadTime
import com.dalrenia.biomobileplus.android.preferences.annotations.ModifyOrder
import com.dalrenia.biomobileplus.android.preferences.annotations.OrderId
import com.dalrenia.biomobileplus.android.preferences.annotations.PairedBioIdsOfHuman
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingDone
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingMode
import com.dalrenia.biomobileplus.android.preferences.annotations.PreviousBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationClientId
import com.dalrenia.biomobileplus.android.preferences.annotations.RelationShipUpdated
import com.dalrenia.biomobileplus.android.preferences.annotations.SelectedTimezone
import com.dalrenia.biomobileplus.android.preferences.annotations.UserEmailId
import com.dalrenia.biomobileplus.android.preferences.annotations.UserSelectedDeviceType

import javax.inject.Inject

/**
 * The qualifier annotation, not the property name, picks the injected binding. For example,
 * lastKnowDeviceId receives the LastKnownDeviceId binding, clientId receives RegistrationClientId,
 * and orderCreated receives CreateOrder. Renaming a property therefore leaves its binding
 * unchanged, while swapping or removing an annotation silently rebinds it. Dropping a qualifier
 * from one StringPreference parameter would leave the container with several same-typed candidates
 * and no way to choose. Because this is a data class, the parameter order fixes the componentN
 * functions and the positional arguments of copy, so reordering parameters changes which handle a
 * destructuring or positional call reaches. Equality and hashCode are computed over all
 * twenty-five handles.
 */
data class PairingPreferenceModel @Inject constructor(
    @PairingDone val pairingDone: BooleanPreference,
    @LastKnownBioId val lastKnownBioId: StringPreference,
    @LastKnownDeviceId val lastKnowDeviceId: StringPreference,
    @LastKnownStaticId val lastKnownStaticId: StringPreference,
    @CreateOrder val orderCreated: BooleanPreference,
    @HumanId val humanId: StringPreference,
    @RelationShipUpdated val relationshipUpdated: BooleanPreference,
    @PairedBioIdsOfHuman val pairedBioIdsOfHuman: StringPreference,
    @UserSelectedDeviceType val selectedDeviceType: StringPreference,
    @UserEmailId val userEmailId: StringPreference,
    @ModifyOrder val modifyOrder: BooleanPreference,
    @OrderId val orderId: StringPreference,
    @PairingMode val pairingMode: StringPreference,
    @PreviousBioId val previousBioId: StringPreference,
    @BioHubId val bioHubId: LongPreference,
    @LastLogsUploadTime val lastLogsUploadTime: LongPreference,
    @ClientName val clientName: StringPreference,
    @RegistrationClientId val clientId: StringPreference,
    @LastKnownRegistrationId val lastKnownRegistrationId: StringPreference,
    @FirmwareVersion val firmwareVersion: StringPreference,
    @HasSeenOnboardingSlides val hasSeenOnboardingSlides: BooleanPreference,
    @IsHospitalToHome val isHospitalToHome: BooleanPreference,
    @SelectedTimezone val selectedTimezone: StringPreference,
    @ExternalId val externalId: StringPreference,
    @FCMToken val fcmToken: StringPreference
)
