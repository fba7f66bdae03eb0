/*
 * Re-signs an outgoing OkHttp request by removing any existing Authorization and X-DPoP-Token
 * headers and then adding a bearer access token and a DPoP token computed over the request line.
 * Subclasses call updateRequestBuilder, which returns a newly built Request.
 */
package com.dalrenia.biomobileplus.android.utils

import com.dalrenia.biomobileplus.android.api.model.GenericDPoPTokenModel
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel
import com.google.gson.Gson
import okhttp3.Request
import timber.log.Timber

open class RequestBuilder {

    protected fun updateRequestBuilder(
        gcpAuthPreferenceModel: GCPAuthPreferenceModel, accessToken: String, request: Request
    ): Request {
        var updatedRequest = request
        // OkHttp's addHeader appends instead of replacing, so without these removals a re-signed
        // request would carry two Authorization or DPoP headers.
        if (updatedRequest.header("Authorization") != null) {
            Timber.d("Removing older access token from header.")
            updatedRequest =
                updatedRequest.newBuilder().removeHeader("Authorization").build()
        }
        if (updatedRequest.header("X-DPoP-Token") != null) {
            Timber.d("Removing older DPoP token from header.")
            updatedRequest = updatedRequest.newBuilder().removeHeader("X-DPoP-Token").build()
        }
        // Uses the encoded path and query, e.g. GET on /v1/devices with query a=1 gives "GET
        // /v1/devices?a=1"; with no query it gives "GET /v1/devices".
        val uriStr = "${updatedRequest.method} ${updatedRequest.url.encodedPath}${
            if (updatedRequest.url.encodedQuery != null) ("?" + updatedRequest.url.encodedQuery)
            else ""
        }"
        val rawCompositeJson = Gson().toJson(GenericDPoPTokenModel(uriStr))
        val dpopToken = CipherUtils.generateDPOPToken(gcpAuthPreferenceModel, rawCompositeJson)
        val newRequest = updatedRequest.newBuilder()
            .addHeader("Authorization", "Bearer $accessToken")
            .addHeader("X-DPoP-Token", dpopToken).build()
        Timber.d("URL ${updatedRequest.url.encodedPath}${
            if (updatedRequest.url.encodedQuery != null) ("?" + updatedRequest.url.encodedQuery)
            else ""
        }" + " DPoP-Token: <redacted>")
        return newRequest
    }

}
