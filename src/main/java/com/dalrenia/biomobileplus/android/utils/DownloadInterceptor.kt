/*
 * An OkHttp interceptor for requests whose URL contains the cloud storage prefix. It wraps the
 * response body in ProgressResponseBody, so reads report to the shared progress listener. All
 * other requests pass through unchanged.
 */
package com.dalrenia.biomobileplus.android.utils

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class DownloadInterceptor(
   private val progressListener: DownloadProgressLiveData
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val request = chain.request()
        if (request.url.toString().contains("https://storage.googleapis.com")) {
            val response = chain.proceed(request)
            response.newBuilder()
                .body(
                    response.body?.let {
                        ProgressResponseBody(
                            it,
                            progressListener
                        )
                    })
                .build()
        } else {
            chain.proceed(request)
        }
    }
}
