package com.dalrenia.biomobileplus.android.utils

import com.dalrenia.biomobileplus.android.api.enums.BioAPI
import com.dalrenia.biomobileplus.android.api.enums.BioAPIType
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Invocation
import timber.log.Timber

/**
 * Redirects requests from methods annotated with BioAPI to GDR hosts when GDR is enabled.
 */
class BaseURLInterceptor(private val gdrHelper: GDRHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        //Getting invocation tag to check the API function with BioAPI annotation.
        val invocation = request.tag(Invocation::class.java)

        //Get the bio API type value from BioAPI annotation.
        var bioAPITypeValue: BioAPIType? =
            invocation?.method()?.getAnnotation(BioAPI::class.java)?.value

        // Unannotated methods, or a disabled GDR, leave the request untouched.
        if (bioAPITypeValue != null
            && gdrHelper.isGDREnabled()) {

            //If the API function has the GDR type then we need to change the base url to GDR api endpoint.
            val baseURL: HttpUrl
            if (bioAPITypeValue == BioAPIType.GDR) baseURL = gdrHelper.getGDREndPoint().toHttpUrl()
            else {
                // An empty server URL would make toHttpUrl throw, so a local code 600 response is
                // returned instead.
                if(gdrHelper.getGDRServerURL().isEmpty()) {
                    Timber.d("Not making request as GDR server url not available.")
                    return Response.Builder().body("".toResponseBody(null)).code(600)
                        .protocol(Protocol.HTTP_2).message("GDR server url not available.")
                        .request(chain.request()).build()
                }
                baseURL = gdrHelper.getGDRServerURL().toHttpUrl()
            }

            // Only the scheme, host and port are swapped, and the path and query are kept.
            var newUrl = request.url
                .newBuilder()
                .scheme(baseURL.scheme)
                .host(baseURL.host)
                .port(baseURL.port)
                .build()

            request = request.newBuilder().url(newUrl).build()
        }


        return chain.proceed(request)
    }
}
