/*
 * Runs a chain of network calls that pairs a human account with a patient record and reports the
 * outcome through one LiveData holding a success flag and a step code. getMyPatient starts the
 * chain, which goes: fetch the patient, unlink, relink with only the external ID, fetch the order,
 * update the order, set the patient time zone, then link with the bio ID. Each step launches its
 * own coroutine in viewModelScope and starts the next step only on success; any failure posts
 * false with that step's code and ends the chain. Values passed between steps travel through
 * preference rather than parameters, and every step logs an analytics event.
 */
package com.dalrenia.biomobileplus.android.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.dashboard.models.GetMyPatientCall
import com.dalrenia.biomobileplus.android.dashboard.models.GetOrderCall
import com.dalrenia.biomobileplus.android.pairing.models.MetaData
import com.dalrenia.biomobileplus.android.pairing.models.OrderData
import com.dalrenia.biomobileplus.android.pairing.models.UpdateMyHumanData
import com.dalrenia.biomobileplus.android.pairing.models.UpdateMyHumanRequest
import com.dalrenia.biomobileplus.android.pairing.models.UpdateOrderData
import com.dalrenia.biomobileplus.android.pairing.models.UpdateOrderRequest
import com.dalrenia.biomobileplus.android.timezone.UpdatePatientCall
import com.dalrenia.biomobileplus.android.timezone.models.PatientAttributes
import com.dalrenia.biomobileplus.android.timezone.models.UpdatePatientData
import com.dalrenia.biomobileplus.android.timezone.models.UpdatePatientRequest
import com.dalrenia.biomobileplus.android.utils.getZoneIdAndUTCOffset
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.toRawBioId

import javax.inject.Inject

import kotlinx.coroutines.launch

open class SharedViewModel @Inject constructor(
    private val sharedRepository: SharedRepository,
    private val resourceProvider: ResourceProvider,
    private val preference: CommonPreferenceModel,
    private val bioAnalytics: BioAnalytics
) : ViewModel() {

    /**
     * Null means no outcome yet. The pair is either true with an empty string, once the final link
     * succeeds, or false with the code of the step that failed, such as "13.4", "2.4", "8.1",
     * "4.5" or "9.2".
     */
    private val _pairingStatusForH2H = MutableLiveData<Pair<Boolean, String>?>()
    val pairingStatusForH2H: LiveData<Pair<Boolean, String>?> = _pairingStatusForH2H

    /**
     * Set only by unlinkRelationshipBetweenHumanAndPatient and read then cleared at the start of
     * callUpdateHumanAPI, so it applies only to the next update call.
     */
    private var unlinkPending = false

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    fun resetPairingStatus() {
        _pairingStatusForH2H.value = null
    }

    /**
     * Entry point of the pairing chain, keyed by the last known bio ID converted with toRawBioId.
     */
    fun getMyPatient() {
        viewModelScope.launch {
            when (
                val getMyPatientCall = sharedRepository.getMyPatient(
                    preference.getLastKnownBioId().get().toRawBioId()
                )
            ) {
                is GetMyPatientCall.Success -> {
                    val log = resourceProvider.getString(
                        R.string.api_success_with_code,
                        getMyPatientCall.statusCode.toString()
                    )
                    // The external ID is stored before the next step because the relink, getOrder
                    // and the final link all read it back from preference.
                    preference.getExternalId().set(
                        getMyPatientCall.patientResponse.patientData.patientAttributes.clientPatientId
                    )

                    // Only a successful fetch continues the chain.
                    unlinkRelationshipBetweenHumanAndPatient()
                    bioAnalytics.logEvent("get_patient_response", log)
                }

                is GetMyPatientCall.Error -> {
                    // A 404 maps to "13.4" and any other status to "13.1"; for example, a 500
                    // posts false to "13.1".
                    val log = if (getMyPatientCall.statusCode == 404) {
                        "13.4"
                    } else {
                        "13.1"
                    }
                    val message = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        log,
                        getMyPatientCall.statusCode.toString()
                    )
                    _pairingStatusForH2H.value = false to log
                    bioAnalytics.logEvent("get_patient_response", message)
                }
            }
        }
    }

    private fun unlinkRelationshipBetweenHumanAndPatient() {
        viewModelScope.launch {
            // Both fields empty is the unlink request; the flag tells callUpdateHumanAPI that
            // this call is the unlink step.
            val updateMyHumanRequest = UpdateMyHumanRequest(UpdateMyHumanData("", ""))
            unlinkPending = true
            callUpdateHumanAPI(updateMyHumanRequest)
        }
    }

    /**
     * Second human update: empty bio ID plus external ID. Because the flag is already cleared,
     * callUpdateHumanAPI treats the empty bio ID as the cue to fetch the order.
     */
    private fun updateMyHumanWithoutBioId() {
        viewModelScope.launch {
            val updateMyHumanRequest = UpdateMyHumanRequest(
                UpdateMyHumanData(
                    "",
                    preference.getExternalId().get()
                )
            )
            callUpdateHumanAPI(updateMyHumanRequest)
        }
    }

    /**
     * Final human update and the only one with a non-empty bio ID, which callUpdateHumanAPI treats
     * as the end of pairing.
     */
    fun updateMyHumanWithBioId() {
        viewModelScope.launch {
            val updateMyHumanRequest = UpdateMyHumanRequest(
                UpdateMyHumanData(
                    preference.getLastKnownBioId().get().toRawBioId(),
                    preference.getExternalId().get()
                )
            )
            callUpdateHumanAPI(updateMyHumanRequest)
        }
    }

    private suspend fun callUpdateHumanAPI(updateMyHumanRequest: UpdateMyHumanRequest) {
        var log = ""
        // Copying and clearing the flag before the suspending repository call ties it to this
        // request alone, even if another update is launched while this one waits.
        val isUnlink = unlinkPending
        unlinkPending = false
        val result = sharedRepository.updateMyHuman(updateMyHumanRequest)
        // The repository returns a pair of success flag and status code; the code is used only in
        // the log text.
        if (result.first) {
            log = resourceProvider.getString(
                R.string.api_success_with_code, result.second.toString()
            )
            // The unlink flag and the request shape select the next step of the pairing chain.
            // After the unlink succeeds, the human is relinked with only the external ID.
            // Otherwise an empty bio ID means the order is fetched next. A non-empty bio
            // ID means the final link succeeded and pairing is finished.
            if (isUnlink) {
                updateMyHumanWithoutBioId()
            } else {
                if (updateMyHumanRequest.data.bioId.isEmpty()) {
                    getOrder()
                } else {
                    // Both flags are persisted before the LiveData is posted, so an observer
                    // reacting to success already sees them set.
                    preference.getOrderCreated().set(true)
                    preference.getPairingDone().set(true)
                    _pairingStatusForH2H.value = true to ""
                }
            }
        } else {
            // A failure at any of the three human updates posts the same "2.4", so the code does
            // not tell which stage failed.
            log = resourceProvider.getString(
                R.string.api_server_error_with_code,
                "2.4", result.second.toString()
            )
            _pairingStatusForH2H.value = false to "2.4"
        }
        bioAnalytics.logEvent("update_human_response", log)
    }

    /**
     * Looks up the order by external ID, bio ID and selected device type, all read from
     * preference.
     */
    private fun getOrder() {
        viewModelScope.launch {
            var log = ""
            when (
                val getOrderResponse = sharedRepository.getOrder(
                    preference.getExternalId().get(),
                    preference.getLastKnownBioId().get().toRawBioId(),
                    preference.getSelectedDeviceType().get()
                )
            ) {
                is GetOrderCall.Success -> {
                    log = resourceProvider.getString(
                        R.string.api_success_with_code,
                        getOrderResponse.statusCode.toString()
                    )
                    // The order ID is saved because updateOrder reads it back from preference, not
                    // from this response.
                    preference.getOrderId().set(
                        getOrderResponse.data.data.attributes.orderId
                    )
                    updateOrder()
                }

                is GetOrderCall.Error -> {
                    log = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "8.1", getOrderResponse.statusCode.toString()
                    )
                    // Order fetch failure ends the chain with "8.1".
                    _pairingStatusForH2H.value = false to "8.1"
                }

                else -> {
                    // Any other result is logged with an empty message
                }
            }
            bioAnalytics.logEvent("get_order_response", log)
        }
    }

    private fun updateOrder() {
        viewModelScope.launch {
            var log = ""
            // The update body combines client ID and name as metadata with the last known
            // registration ID as order data.
            val updateOrderRequest =
                UpdateOrderRequest(
                    UpdateOrderData(
                        MetaData(
                            preference.getClientId().get(),
                            preference.getClientName().get()
                        ),
                        OrderData(
                            preference.getLastKnownRegistrationId().get()
                        )
                    )
                )
            val result = sharedRepository.updateOrder(
                preference.getOrderId().get(), updateOrderRequest
            )
            if (result.first) {
                log = resourceProvider.getString(
                    R.string.api_success_with_code, result.second.toString()
                )
                // Only a successful order update moves on to the time zone step.
                updatePatientForTimeZone()
            } else {
                log = resourceProvider.getString(
                    R.string.api_server_error_with_code, "4.5", result.second.toString()
                )
                // Order update failure ends the chain with "4.5".
                _pairingStatusForH2H.value = false to "4.5"
            }
            bioAnalytics.logEvent("modify_order_response", log)
        }
    }

    private fun updatePatientForTimeZone() {
        // The selected time zone is read and converted before the coroutine starts; only the zone
        // ID is sent and the UTC offset is dropped.
        val timeZone = preference.getSelectedTimezone().get()
        val (zoneId, _) = timeZone.getZoneIdAndUTCOffset()

        viewModelScope.launch {
            var log = ""
            val patientAttributes = PatientAttributes(
                timeZone = zoneId
            )
            val patientData = UpdatePatientData(
                type = "Patient",
                attributes = patientAttributes
            )
            val updatePatientRequest = UpdatePatientRequest(
                data = patientData
            )
            when (
                val getMyPatientCall = sharedRepository.updateMyPatient(
                    updatePatientRequest
                )
            ) {
                is UpdatePatientCall.Success -> {
                    log = resourceProvider.getString(
                        R.string.api_success_with_code,
                        getMyPatientCall.statusCode.toString()
                    )
                    // Time zone success triggers the final link, which completes pairing.
                    updateMyHumanWithBioId()
                }

                is UpdatePatientCall.Error -> {
                    log = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "9.2", getMyPatientCall.statusCode.toString()
                    )
                    // Time zone failure ends the chain with "9.2", so the final link is never
                    // attempted.
                    _pairingStatusForH2H.value = false to "9.2"
                }
            }
            // The log holds either the success or the error text, since both branches assign it.
            bioAnalytics.logEvent("update_timezone_response", log)
        }
    }
}
