/*
 * Rewrites an outgoing OkHttp request so it carries a fresh Bearer access token and a newly
 * generated DPoP proof, dropping any Authorization or X-DPoP-Token headers already present.
 */
package com.dalrenia

import okhttp3.Request

import timber.log.Timber

object DPoPTokenHelper {
    @JvmStatic
    fun attachDPoPHeaders(accessToken: String, originalRequest: Request): Request {
        var newRequest = originalRequest
        // getting access token and remove the header authorization from request.
        val accessTokenFromRequest = originalRequest.header("Authorization")
        if (accessTokenFromRequest != null) {
            Timber.d("Removing older access token from header.")
            newRequest = originalRequest.newBuilder().removeHeader("Authorization").build()
        }
        // Headers are read from the original request but removed from newRequest, so both removals
        // accumulate on the same copy.
        val DPoPToken = originalRequest.header("X-DPoP-Token")
        if (DPoPToken != null) {
            Timber.d("Removing older DPoP token from header.")
            newRequest = newRequest.newBuilder().removeHeader("X-DPoP-Token").build()
        }
        // The proof covers method, encoded path and query, e.g. "GET /v1/items?x=1" for a GET to
        // /v1/items with query x=1.
        val dPoPModel = GenericDPoPTokenModel2(originalRequest.method + " " + originalRequest.url.encodedPath + (if (originalRequest.url.encodedQuery == null) "" else "?" + originalRequest.url.encodedQuery))
        val gson = com.google.gson.Gson()
        val jsonString: String = gson.toJson(dPoPModel)
        val dPoPPayload = DpopTokenGenerator.generateDpopToken(jsonString)

        Timber.d("URL "+originalRequest.url.encodedPath +
                (if (originalRequest.url.encodedQuery == null) "" else "?" + originalRequest.url.encodedQuery))

        // The old values were removed above, so each header is sent once.
        return newRequest.newBuilder().addHeader("Authorization", "Bearer $accessToken")
            .addHeader("X-DPoP-Token", dPoPPayload).build()
    }
}
