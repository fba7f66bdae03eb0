/*
 * Groups ten injected preferences, each picked by its qualifier annotation, and hands each out
 * through a getter of its own. Nothing is read or cached here: each getter returns the same
 * preference object the constructor received, so any read or write made through it reaches that
 * preference directly. Several getters are named after the field rather than the qualifier, so the
 * qualifier behind a getter is not always plain from its name.
 */
package com.dalrenia.biomobileplus.android.common

import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.ClientName
import com.dalrenia.biomobileplus.android.preferences.annotations.CreateOrder
import com.dalrenia.biomobileplus.android.preferences.annotations.ExternalId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.preferences.annotations.OrderId
import com.dalrenia.biomobileplus.android.preferences.annotations.PairingDone
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationClientId
import com.dalrenia.biomobileplus.android.preferences.annotations.SelectedTimezone
import com.dalrenia.biomobileplus.android.preferences.annotations.UserSelectedDeviceType
import javax.inject.Inject

/**
 * The preferences that SharedViewModel reads and writes for its subclasses, handed out through
 * getters. The constructor order is the one CommonPreferenceModel_Factory passes them in.
 */
class CommonPreferenceModel @Inject constructor(
    @LastKnownBioId private val lastKnownBioId: StringPreference,
    @ExternalId private val externalId: StringPreference,
    @CreateOrder private val orderCreated: BooleanPreference,
    @PairingDone private val pairingDone: BooleanPreference,
    @UserSelectedDeviceType private val selectedDeviceType: StringPreference,
    @OrderId private val orderId: StringPreference,
    @RegistrationClientId private val clientId: StringPreference,
    @ClientName private val clientName: StringPreference,
    @LastKnownRegistrationId private val lastKnownRegistrationId: StringPreference,
    @SelectedTimezone private val selectedTimezone: StringPreference
) {
    /**
     * Returns the preference object, not its stored value, so reads and writes through it reach
     * the injected LastKnownBioId preference.
     */
    fun getLastKnownBioId() = lastKnownBioId
    fun getExternalId() = externalId
    /**
     * Backed by the CreateOrder preference, held here as orderCreated.
     */
    fun getOrderCreated() = orderCreated
    fun getPairingDone() = pairingDone
    /**
     * Backed by the UserSelectedDeviceType preference.
     */
    fun getSelectedDeviceType() = selectedDeviceType
    fun getOrderId() = orderId
    /**
     * Returns the RegistrationClientId preference.
     */
    fun getClientId() = clientId
    fun getClientName() = clientName
    fun getLastKnownRegistrationId() = lastKnownRegistrationId
    fun getSelectedTimezone() = selectedTimezone
}
