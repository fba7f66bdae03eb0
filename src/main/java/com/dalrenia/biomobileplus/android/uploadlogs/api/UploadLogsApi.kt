/*
 * Retrofit endpoint that POSTs a GenericFileOffload as the request body. It returns only the HTTP
 * response, with no body, and must be called from a coroutine.
 */
package com.dalrenia.biomobileplus.android.uploadlogs.api

import com.dalrenia.biomobileplus.android.api.enums.BioAPI
import com.dalrenia.biomobileplus.android.api.enums.BioAPIType

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadLogsApi {
    @BioAPI(BioAPIType.GDR_SERVER_URL)
    @POST("/internal/api/v0/generic_files")
    suspend fun offloadLogFile(
        @Body genericFileOffload: GenericFileOffload
    ): Response<Void>
}
