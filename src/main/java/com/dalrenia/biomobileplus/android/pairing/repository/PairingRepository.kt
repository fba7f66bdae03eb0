/*
 * Wraps pairing calls on PairingApi in suspend functions that run on the IO dispatcher and turn
 * each HTTP response into a result object of that call's own type. Each method maps certain status
 * codes to named outcomes and sends any other code to an error result carrying that code. Each
 * method also catches Exception, so callers get a result instead of a throw. Conflict bodies and
 * exception messages are turned into error objects by helpers from BaseRepository. The methods
 * share only the injected dispatcher provider and API, so no call order is needed.
 */
package com.dalrenia.biomobileplus.android.pairing.repository

import com.dalrenia.biomobileplus.android.common.BaseRepository
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.onboarding.api.models.GetDeviceRelationShipCall
import com.dalrenia.biomobileplus.android.onboarding.api.models.GetDeviceRelationshipResponse
import com.dalrenia.biomobileplus.android.pairing.api.PairingApi
import com.dalrenia.biomobileplus.android.pairing.api.models.ModifyOrderCall
import com.dalrenia.biomobileplus.android.pairing.api.models.VerifyBioIdWithOrderCall
import com.dalrenia.biomobileplus.android.pairing.models.ModifyOrderRequest
import com.dalrenia.biomobileplus.android.pairing.selectdevice.GetSelectDeviceListCall
import com.dalrenia.biomobileplus.android.pairing.selectdevice.SelectDeviceListResponse

import javax.inject.Inject

import kotlinx.coroutines.withContext

class PairingRepository @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val api: PairingApi,
) : BaseRepository() {
    /**
     * A 200 with a null body is an error because Success needs the parsed response, while 401 and
     * 404 are returned as relationship states rather than failures.
     */
    suspend fun getDeviceRelationship(deviceId: String) = withContext(dispatchers.io()) {
        try {
            val response = api.getDeviceRelationship(deviceId)
            when (response.code()) {
                200 -> {
                    val subjectBasicInfoList: GetDeviceRelationshipResponse? = response.body()
                    if (subjectBasicInfoList != null) GetDeviceRelationShipCall.Success(
                        subjectBasicInfoList,
                        response.code()
                    ) else GetDeviceRelationShipCall.Error()
                }
                401 -> GetDeviceRelationShipCall.RelationShipExistsWithOtherUser(
                    response.code()
                )
                404 -> GetDeviceRelationShipCall.NoRelationShipExists(response.code())
                else -> GetDeviceRelationShipCall.Error(response.code())
            }


        } catch (e: Exception) {
            // Any exception, such as a network failure, yields Error with no status code, the same
            // result as a 200 with an empty body.
            GetDeviceRelationShipCall.Error()
        }
    }

    suspend fun modifyOrder(
        orderId: String,
        previousBioId: String,
        modifyOrderRequest: ModifyOrderRequest

    ) = withContext(dispatchers.io()) {
        try {
            val response = api.modifyOrder(
                orderId,
                previousBioId,
                modifyOrderRequest
            )
            // Only 204 counts as success here, so a 200 would fall through to ServerError.
            when (response.code()) {
                204 -> ModifyOrderCall.Success(response.code())
                // On 409 the error body is parsed by the inherited getErrorResponse, so the caller
                // gets the conflict details.
                409 -> ModifyOrderCall.ConflictError(
                    getErrorResponse(response.errorBody()),
                    response.code()
                )
                else -> ModifyOrderCall.ServerError(response.code())
            }


        } catch (e: Exception) {
            // A null exception message is replaced by fixed text, so getUnknownError always
            // receives a non-null string.
            ModifyOrderCall.Error(
                getUnknownError(
                    e.message ?: "Unknown error while modifying order"
                )
            )
        }
    }


    suspend fun verifyBioIdWithOrder(bioId: String) = withContext(dispatchers.io()) {
        try {
            val response = api.verifyBioIdWithOrder(bioId)
            when (response.code()) {
                // 204 means the bio ID is free and 400 means it is already in use.
                204 -> VerifyBioIdWithOrderCall.BioIdIsAvailable(response.code())
                400 -> VerifyBioIdWithOrderCall.BioIdAlreadyInUse(response.code())
                else -> VerifyBioIdWithOrderCall.Error(response.code())
            }
        } catch (e: Exception) {
            // 0 is passed as the status code because no response was received.
            VerifyBioIdWithOrderCall.Error(0)
        }
    }

    suspend fun getSelectDeviceList() = withContext(dispatchers.io()) {
        try {
            // The list is fetched from a fixed absolute address rather than a path under the API's
            // base URL.
            val response =
                api.getSelectDeviceList("https://static.example/assets/select-device-list.json")
            // Unlike the other methods, any 2xx code is accepted here, and a null body still
            // becomes Error.
            if (response.isSuccessful) {
                val selectDevices: SelectDeviceListResponse? = response.body()
                if (selectDevices != null) GetSelectDeviceListCall.Success(
                    selectDevices,
                    response.code()
                ) else GetSelectDeviceListCall.Error()
            } else {
                GetSelectDeviceListCall.Error(response.code())
            }
        } catch (e: Exception) {
            GetSelectDeviceListCall.Error()
        }
    }
}
