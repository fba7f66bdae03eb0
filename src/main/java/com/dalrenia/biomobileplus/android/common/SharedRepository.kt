package com.dalrenia.biomobileplus.android.common

import com.dalrenia.biomobileplus.android.dashboard.models.GetMyPatientCall
import com.dalrenia.biomobileplus.android.dashboard.models.GetOrderCall
import com.dalrenia.biomobileplus.android.dashboard.models.GetSupportIssuesCall
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.onboardingslides.models.GetOnboardingSlidesCall
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi
import com.dalrenia.biomobileplus.android.pairing.api.models.CreateOrderAttributes
import com.dalrenia.biomobileplus.android.pairing.api.models.CreateOrderData
import com.dalrenia.biomobileplus.android.pairing.api.models.CreateOrderRequestModel
import com.dalrenia.biomobileplus.android.pairing.api.models.DeviceData
import com.dalrenia.biomobileplus.android.pairing.api.models.PatientInfoData
import com.dalrenia.biomobileplus.android.pairing.models.RelationshipAttributeData
import com.dalrenia.biomobileplus.android.pairing.models.RelationshipData
import com.dalrenia.biomobileplus.android.pairing.models.UpdateMyHumanRequest
import com.dalrenia.biomobileplus.android.pairing.models.UpdateOrderRequest
import com.dalrenia.biomobileplus.android.pairing.models.UpdateRelationshipRequestModel
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanGroupId
import com.dalrenia.biomobileplus.android.preferences.annotations.HumanId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.LastKnownRegistrationId
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientId
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientInfo
import com.dalrenia.biomobileplus.android.preferences.annotations.PreviousBioId
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationClientId
import com.dalrenia.biomobileplus.android.preferences.annotations.SelectedTimezone
import com.dalrenia.biomobileplus.android.preferences.annotations.UserSelectedDeviceType
import com.dalrenia.biomobileplus.android.timezone.TimezoneListCall
import com.dalrenia.biomobileplus.android.timezone.UpdatePatientCall
import com.dalrenia.biomobileplus.android.timezone.models.UpdatePatientRequest
import com.dalrenia.biomobileplus.android.userinformation.model.GetCountryCodeListCall
import com.dalrenia.biomobileplus.android.userinformation.model.PatientInformation
import com.dalrenia.biomobileplus.android.utils.BioRelationship
import com.dalrenia.biomobileplus.android.utils.getZoneIdAndUTCOffset
import com.dalrenia.biomobileplus.android.utils.toRawBioId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Wraps PairingApi calls on the IO dispatcher and turns every outcome into a result value. No
 * method here rethrows an exception, because each network call is wrapped in try/catch. The stored
 * preferences supply the ids for order and relationship requests.
 */
class SharedRepository @Inject constructor(
    private val dispatchers: DispatcherProvider,
    internal val api: PairingApi,
    @PatientId private val patientId: StringPreference,
    @RegistrationClientId private val clientId: StringPreference,
    @UserSelectedDeviceType private val deviceType: StringPreference,
    @LastKnownBioId internal val bioId: StringPreference,
    @PreviousBioId internal val previousBioId: StringPreference,
    @LastKnownRegistrationId private val registrationCode: StringPreference,
    @HumanId internal val humanId: StringPreference,
    @HumanGroupId internal val groupId: StringPreference,
    @SelectedTimezone private val selectedTimezone: StringPreference,
    @PatientInfo private val patientInfo: ObjectPreference,
) {

    /**
     * This function creates an order from the stored patient, device and registration data
     * @param emails is the list of acknowledgement email addresses sent with the order
     * @return pair of boolean and Int response of the HTTP CALL
     */
    suspend fun createOrder(emails: List<String>): Pair<Boolean, Int> {

        // The stored JSON is read before switching to the IO dispatcher. Only the request building
        // and the network call run inside withContext.
        val patientObject = patientInfo.preference.getString(patientInfo.key, "")

        // The stored patient JSON can be missing or unreadable, so the result is treated as
        // nullable. Every patient field below is then read with a safe call, and the order is
        // still sent with null patient fields.
        val patientInformation = Gson().fromJson<PatientInformation?>(
            patientObject,
            object : TypeToken<PatientInformation>() {}.type
        )

        return withContext(dispatchers.io()) {

            // Every id comes from stored preferences at call time. An order created before pairing
            // or registration data is saved carries whatever values those preferences hold then.
            val request = CreateOrderRequestModel(
                data = CreateOrderData(
                    "Order",
                    attributeData = CreateOrderAttributes(
                        patientId = patientId.get(),
                        deviceData = DeviceData(
                            type = deviceType.get(), id = bioId.get().toRawBioId()
                        ),
                        patientData = PatientInfoData(
                            firstName = patientInformation?.firstName,
                            lastName = patientInformation?.lastName,
                            dob = patientInformation?.dob,
                            phoneNumber = patientInformation?.phoneNumber,
                            zipCode = patientInformation?.zipCode,
                            phoneCountry = patientInformation?.phoneCountryIso,
                            zipCountry = patientInformation?.postalCountryIso
                        ),
                        clientId = clientId.get(),
                        timeZone = selectedTimezone.get().getZoneIdAndUTCOffset().first,
                        registrationCode = registrationCode.get(),
                        emails = emails
                    )
                )
            )

            try {
                val response = api.createOrder(request)
                // Only 201 counts as a created order. Other 2xx codes come back as false, with the
                // real code in the second element so callers can tell them apart.
                return@withContext Pair(
                    response.code() == 201,
                    response.code()
                )
            } catch (e: Exception) {
                // A code of 0 means no HTTP response arrived, for example a network failure or a
                // serialization error. Callers can tell this apart from a real server status.
                return@withContext Pair(false, 0)
            }
        }
    }

    /**
     * This function is used to create and update relationship between the user and the BIO device
     * @param relationship used to pass if the relationship is to update or delete with will use to
     * decide the API call
     * @return pair of boolean and Int response of the HTTP CALL
     */
    suspend fun updateRelationship(relationship: BioRelationship): Pair<Boolean, Int> {
        return withContext(dispatchers.io()) {
            val relationshipRequestModel = UpdateRelationshipRequestModel(
                data = RelationshipData(
                    "devices",
                    (if (relationship == BioRelationship.CREATE_RELATIONSHIP) bioId.get()
                    else previousBioId.get()).toRawBioId(),
                    RelationshipAttributeData(
                        groupId = groupId.get(),
                        humanId = humanId.get()
                    )
                )
            )
            try {
                // The relationship value picks the endpoint as well as the id. Both calls use the
                // "devices" path and the same request body.
                val response = if (relationship == BioRelationship.CREATE_RELATIONSHIP)
                    api.updateMyRelationship(
                        relationshipType = "devices",
                        data = relationshipRequestModel
                    )
                else
                    api.updateMyRelationshipByUnPairing(
                        relationshipType = "devices",
                        data = relationshipRequestModel
                    )
                // Success here means 204 only, because this endpoint returns no body. Any other
                // code, 200 included, is reported as false along with that code.
                return@withContext Pair(
                    response.code() == 204,
                    response.code()
                )

            } catch (e: Exception) {
                return@withContext Pair(false, 0)
            }
        }
    }

    /**
     * This function update the currently logged in patient by PATCH call
     * @param updatePatientRequestData is the data required to properly update the data
     * @return sealed class UpdatePatientCall that tells result of the HTTP call and its response
     */

    suspend fun updateMyPatient(updatePatientRequestData: UpdatePatientRequest): UpdatePatientCall {
        return withContext(dispatchers.io()) {
            try {
                val response =
                    api.updateMyPatient(data = updatePatientRequestData)
                // Only 200 counts as success for this PATCH. A 204 from the server would be
                // reported as Error with code 204.
                return@withContext if (response.code() == 200)
                    UpdatePatientCall.Success(statusCode = response.code())
                else
                    UpdatePatientCall.Error(statusCode = response.code())
            } catch (e: Exception) {
                // Error with no code covers a thrown exception, where no response exists.
                return@withContext UpdatePatientCall.Error()
            }
        }
    }

    /**
     * This function returns the details of the logged in patient, not required parameters
     * @param bioId is the Bio Id associated with its respective API call
     * @return sealed class getMyPatient call to tells the result of the HTTP call along with the response
     */
    suspend fun getMyPatient(bioId: String? = null): GetMyPatientCall {
        return withContext(dispatchers.io()) {
            try {
                // A non-null bioId picks the bio-id endpoint, and null falls back to the plain
                // patient call. Passing an empty string still takes the bio-id path.
                val response = bioId?.let { api.getMyPatientWithBioId(bioId = it) }
                    ?: api.getMyPatient()
                if (response.code() == 200) {
                    // A 200 response with a null body is still reported as Error, with no code.
                    // This matches the exception case, so callers cannot see the 200.
                    return@withContext response.body()?.let {
                        GetMyPatientCall.Success(
                            it,
                            statusCode = response.code()
                        )
                    } ?: GetMyPatientCall.Error()
                } else
                    return@withContext GetMyPatientCall.Error(statusCode = response.code())
            } catch (e: Exception) {
                GetMyPatientCall.Error()
            }
        }
    }

    /**
     * This function returns the list of timezones
     * @return sealed class TimezoneListCall tells the results of the HTTP call along with the response
     */
    suspend fun getTimezones(): TimezoneListCall {
        return withContext(dispatchers.io()) {
            try {
                val response = api.getTimezoneList()
                // This checks for exactly 200. The static-asset fetches below accept any 2xx
                // through isSuccessful.
                if (response.code() == 200) {
                    return@withContext response.body()?.let {
                        TimezoneListCall.Success(
                            it,
                            statusCode = response.code()
                        )
                    } ?: TimezoneListCall.Error()
                } else
                    TimezoneListCall.Error(statusCode = response.code())
            } catch (e: Exception) {
                TimezoneListCall.Error()
            }
        }
    }

    /**
     * This function returns the list of Support Issues
     * @return sealed class getSupportIssuesCall tells the results of the HTTP call along with the
     * response or the error message from HTTP call as well
     */
    suspend fun getSupportIssuesList(): GetSupportIssuesCall {
        return withContext(dispatchers.io()) {
            try {
                val response =
                    api.getSupportIssueList("https://assets.example/static-assets/issues-list.json")
                // Any 2xx is accepted here. A missing body still gives an Error without a code.
                if (response.isSuccessful) {
                    return@withContext response.body()?.let {
                        GetSupportIssuesCall.Success(
                            it,
                            statusCode = response.code()
                        )
                    } ?: GetSupportIssuesCall.Error()
                } else {
                    // The HTTP status is passed on so callers can tell a server failure from a
                    // thrown exception, which produces Error with no code.
                    return@withContext GetSupportIssuesCall.Error(response.code())
                }
            } catch (e: Exception) {
                return@withContext GetSupportIssuesCall.Error()
            }
        }
    }

    /**
     * This function returns the list of Country Codes
     * @return sealed class getCountryCodeList tells the results of the HTTP call along with the
     * response or the error message from HTTP call as well
     */
    suspend fun getCountryCodeList(): GetCountryCodeListCall {
        return withContext(dispatchers.io()) {
            try {
                val response =
                    api.getCountryCodeList("https://assets.example/static-assets/country-postal-code.json")
                // Any 2xx is accepted, and a null body turns into Error with no code.
                if (response.isSuccessful) {
                    return@withContext response.body()?.let {
                        GetCountryCodeListCall.Success(
                            it,
                            statusCode = response.code()
                        )
                    } ?: GetCountryCodeListCall.Error()
                } else {
                    // The non-2xx status is kept in the error.
                    return@withContext GetCountryCodeListCall.Error(response.code())
                }
            } catch (e: Exception) {
                return@withContext GetCountryCodeListCall.Error()
            }
        }
    }

    /**
     * This function returns the list of Onboarding Slides
     * @return sealed class getOnboardingSlidesCall tells the results of the HTTP call along with the
     * response or the error message from HTTP call as well
     */
    suspend fun getOnboardingSlidesList(): GetOnboardingSlidesCall {
        return withContext(dispatchers.io()) {
            try {
                val response =
                    api.getOnboardingSlidesList("https://assets.example/static-assets/onboarding-slides.json")
                // Any 2xx is accepted, and a null body turns into Error with no code.
                if (response.isSuccessful) {
                    return@withContext response.body()?.let {
                        GetOnboardingSlidesCall.Success(
                            it,
                            statusCode = response.code()
                        )
                    } ?: GetOnboardingSlidesCall.Error()
                } else {
                    // The non-2xx status is kept in the error.
                    return@withContext GetOnboardingSlidesCall.Error(response.code())
                }
            } catch (e: Exception) {
                return@withContext GetOnboardingSlidesCall.Error()
            }
        }
    }

    /**
     * This function returns the order for the given patient, Bio Id and device type
     * @return sealed class GetOrderCall tells the results of the HTTP call along with the
     * response or the error message from HTTP call as well
     */
    suspend fun getOrder(patientId: String, bioId: String, deviceType: String): GetOrderCall {
        return withContext(dispatchers.io()) {
            try {
                // The parameters passed here are used instead of the stored preferences of the
                // same names, which this function shadows.
                val response = api.getOrder(patientId, bioId, deviceType)
                // Only 200 is a success. Any other code is returned inside Error.
                if (response.code() == 200) {
                    return@withContext response.body()?.let {
                        GetOrderCall.Success(
                            it,
                            statusCode = response.code()
                        )
                    } ?: GetOrderCall.Error()
                } else {
                    return@withContext GetOrderCall.Error(response.code())
                }
            } catch (e: Exception) {
                return@withContext GetOrderCall.Error()
            }
        }
    }

    /**
     * This function update my human details in case of first name updates or last name update
     * @param updateMyHumanRequest is the update required of name of the user, the data class contains
     * first name and last name
     * @return pair of boolean and Int response of the HTTP CALL
     */
    suspend fun updateMyHuman(updateMyHumanRequest: UpdateMyHumanRequest): Pair<Boolean, Int> {
        return withContext(dispatchers.io()) {
            try {
                val response = api.updateMyHuman(updateMyHumanRequest = updateMyHumanRequest)
                // Unlike createOrder and updateRelationship, any 2xx counts as success here.
                if (response.isSuccessful) {
                    return@withContext Pair(true, response.code())
                } else {
                    return@withContext Pair(false, response.code())
                }
            } catch (e: Exception) {
                return@withContext Pair(false, 0)
            }
        }
    }

    /**
     * This function updates an existing order
     * @param orderId is the id of the order to update
     * @param updateOrderRequest is the update data for the order
     * @return pair of boolean and Int response of the HTTP CALL
     */
    suspend fun updateOrder(orderId:String, updateOrderRequest:UpdateOrderRequest): Pair<Boolean, Int> {
        return withContext(dispatchers.io()) {
            try {
                val response = api.updateOrder(orderId, updateOrderRequest)
                // Any 2xx counts as success. A code of 0 in the pair means an exception happened
                // instead of an HTTP response.
                if (response.isSuccessful) {
                    return@withContext Pair(true, response.code())
                } else {
                    return@withContext Pair(false, response.code())
                }
            } catch (e: Exception) {
                return@withContext Pair(false, 0)
            }
        }
    }

}
