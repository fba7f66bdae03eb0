/*
 * Wraps each dashboard network call from DashboardApi in a typed result object, and runs every
 * call on the IO dispatcher from DispatcherProvider. Every method follows the same path: call the
 * API, check the status, turn a non-null body into a Success with the status code, otherwise build
 * an Error, and catch any Exception into an Error rather than rethrowing it. The tips and bio
 * report calls build their errors with getErrorResponse or getUnknownError. The chat link, token
 * and discontinue calls carry at most a status code. Calls share no state beyond the injected
 * dispatcher provider and API.
 */
package com.dalrenia.biomobileplus.android.dashboard

import com.dalrenia.biomobileplus.android.bioreport.models.BioReportResponseCall
import com.dalrenia.biomobileplus.android.bioreport.models.GetBioReportFileCall
import com.dalrenia.biomobileplus.android.bioreport.models.GetBioReportsListCall
import com.dalrenia.biomobileplus.android.common.BaseRepository
import com.dalrenia.biomobileplus.android.dashboard.api.DashboardApi
import com.dalrenia.biomobileplus.android.dashboard.models.ConversaRequestModel
import com.dalrenia.biomobileplus.android.dashboard.models.DiscontinueMonitoringInfoListCall
import com.dalrenia.biomobileplus.android.dashboard.models.GetConversaChatLinkCall
import com.dalrenia.biomobileplus.android.dashboard.models.GetTipsListCall
import com.dalrenia.biomobileplus.android.dashboard.models.GetTokenCall
import com.dalrenia.biomobileplus.android.dashboard.models.TokenRequestModel
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Both dependencies come through constructor injection. Each method is a suspend function, so
 * callers may invoke it from any coroutine context.
 */
class DashboardRepository @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val api: DashboardApi
) : BaseRepository() {

    suspend fun getTipsList(): GetTipsListCall =
        withContext(dispatchers.io()) {
            try {
                // The tips list comes from a fixed absolute URL that is handed to the API call,
                // not from a path built inside this method.
                val response = api.getTipsList("https://static-assets.example/help-tile/multiple-tiles.json")

                // isSuccessful accepts any 2xx status. So a 204 with no body still reaches the
                // null check and ends as an Error carrying the parse message.
                return@withContext if (response.isSuccessful) {
                    val res = response.body()

                    if (res != null) {
                        GetTipsListCall.Success(res, response.code())
                    } else {
                        GetTipsListCall.Error(
                            getUnknownError(CAN_NOT_PARSE_RESPONSE_BODY)
                        )
                    }
                } else GetTipsListCall.Error(getErrorResponse(response.errorBody()), response.code())
            } catch (e: Exception) {
                // A thrown exception with a null message still produces a readable error, through
                // this fixed fallback text.
                return@withContext GetTipsListCall.Error(getUnknownError(e.message ?: "Unknown error occurred while fetching tips list"))
            }
        }
    suspend fun getConversaChatLink(requestModel : ConversaRequestModel): GetConversaChatLinkCall =
        withContext(dispatchers.io()) {
            try {
                val response = api.getConversaChatLink(requestModel)

                return@withContext if (response.isSuccessful) {
                    val res = response.body()

                    if (res != null) {
                        GetConversaChatLinkCall.Success(res, response.code())
                    } else {
                        // A missing body produces an Error with no arguments, the same as a thrown
                        // exception. Only the non-2xx branch passes the status code, so the code
                        // is what separates an HTTP failure from the other two cases.
                        GetConversaChatLinkCall.Error()
                    }
                } else GetConversaChatLinkCall.Error(response.code())
            } catch (e: Exception) {
                return@withContext GetConversaChatLinkCall.Error()
            }
        }

    suspend fun getTokenForAlertWatch(requestModel: TokenRequestModel): GetTokenCall =
        withContext(dispatchers.io()) {
            try {
                val response = api.getToken(requestModel)

                if (response.isSuccessful) {
                    val tokenResponse = response.body()
                    if (tokenResponse != null) {
                        // Only the token string from the response body is forwarded to the caller.
                        // Any other fields in the body are dropped.
                        return@withContext GetTokenCall.Success(tokenResponse.token, response.code())
                    } else {
                        // A 2xx response with no body is reported as ServerError with no code. The
                        // plain Error type is kept for thrown exceptions.
                        return@withContext GetTokenCall.ServerError()
                    }
                } else {
                    // Only a non-2xx status is logged, and only at debug level, with its numeric
                    // code.
                    Timber.d("AlertWatch token request failed: ${response.code()}")
                    return@withContext GetTokenCall.ServerError(response.code())
                }
            } catch (e: Exception) {
                // Exceptions, such as a failed connection or a body that cannot be parsed, end
                // here as Error, never as ServerError.
                return@withContext GetTokenCall.Error()
            }
        }

    suspend fun dischargeOrder(): Pair<Boolean, Int> =
        withContext(dispatchers.io()) {
            try {
                val response = api.dischargeOrder()
                // Success here means exactly 204. A 200 response gives Pair(false, 200), and a 204
                // gives Pair(true, 204).
                val isSuccessful = response.code() == 204
                return@withContext Pair(isSuccessful, response.code())
            } catch (e: Exception) {
                // A code of 0 marks the case where no HTTP status was received because the call
                // threw.
                return@withContext Pair(false, 0)
            }
        }

    suspend fun getDiscontinueMonitoringInfoList(): DiscontinueMonitoringInfoListCall =
        withContext(dispatchers.io()) {
            try {
                val response = api.getDiscontinueMonitoringInfoList("https://static-assets.example/discharge_redirect.json")
                if (response.isSuccessful) {
                    // The elvis operator sends a null body on a successful status to an Error with
                    // no code.
                    response.body()?.let {
                        DiscontinueMonitoringInfoListCall.Success(
                            it,
                            response.code()
                        )
                    } ?: DiscontinueMonitoringInfoListCall.Error()
                } else {
                    DiscontinueMonitoringInfoListCall.Error(response.code())
                }
            } catch (e: Exception) {
                DiscontinueMonitoringInfoListCall.Error()
            }
        }

    suspend fun getBioReports(bioId: String): GetBioReportsListCall =
        withContext(dispatchers.io()) {
            try {
                val response = api.getBioReportDates(bioId)

                // Only exactly 200 counts here, unlike getTipsList. A 201 or 204 takes the else
                // branch, and its errorBody is passed to getErrorResponse.
                return@withContext if (response.code() == HttpURLConnection.HTTP_OK) {
                    val res = response.body()

                    if (res != null) {
                        GetBioReportsListCall.Success(res, response.code())
                    } else {
                        GetBioReportsListCall.Error(
                            getUnknownError(CAN_NOT_PARSE_RESPONSE_BODY)
                        )
                    }
                } else GetBioReportsListCall.Error(getErrorResponse(response.errorBody()), response.code())
            } catch (e: Exception) {
                return@withContext GetBioReportsListCall.Error(getUnknownError(e.message ?: "Unknown error occurred while fetching Bio Reports list"))
            }
        }

    suspend fun fetchPdfUrl(bioId: String, date: String): GetBioReportFileCall =
        withContext(dispatchers.io()) {
            try {
                val response = api.getBioReportSignedUrl(bioId, date)

                // This uses the same strict 200 check as getBioReports, so any other status is
                // treated as an error response.
                return@withContext if (response.code() == HttpURLConnection.HTTP_OK) {
                    val res = response.body()

                    if (res != null) {
                        GetBioReportFileCall.Success(res, response.code())
                    } else {
                        GetBioReportFileCall.Error(
                            getUnknownError(CAN_NOT_PARSE_RESPONSE_BODY)
                        )
                    }
                } else GetBioReportFileCall.Error(getErrorResponse(response.errorBody()), response.code())
            } catch (e: Exception) {
                return@withContext GetBioReportFileCall.Error(getUnknownError(e.message ?: "Unknown error occurred while fetching BioReport Url"))
            }
        }

    suspend fun downloadBioReport(url: String): BioReportResponseCall =
        withContext(dispatchers.io()) {
            try {
                // The url is passed to the API unchanged, for example a signed link obtained
                // earlier through fetchPdfUrl.
                val response = api.downloadBioReport(url)

                return@withContext if (response.isSuccessful) {
                    val res = response.body()

                    if (res != null) {
                        // Unlike the other Success results, this one carries no status code.
                        BioReportResponseCall.Success(res)
                    } else {
                        BioReportResponseCall.Error(
                            getUnknownError(CAN_NOT_PARSE_RESPONSE_BODY)
                        )
                    }
                } else BioReportResponseCall.Error(getErrorResponse(response.errorBody()), response.code())
            } catch (e: Exception) {
                return@withContext BioReportResponseCall.Error(getUnknownError(e.message ?: "Unknown error occurred while downloading BioReport"))
            }
        }

    companion object {
        /**
         * getTipsList, getBioReports, fetchPdfUrl and downloadBioReport share this message for a
         * successful status whose body is null.
         */
        private const val CAN_NOT_PARSE_RESPONSE_BODY = "Can not parse response body"
    }
}
