/*
 * OkHttp interceptor that redirects Retrofit calls to a base URL chosen by the
 * DeviceProfileAnnotation on the called interface method. It reads the Retrofit Invocation tag of
 * each request, looks up that profile's URL from BaseUrlProvider, and rewrites the request before
 * passing it on. For the GDR gateway profile, when no URL is set and the config flag is on, it
 * answers locally with status 600 and makes no network call. Requests without the annotation pass
 * through unchanged.
 */
package com.dalrenia

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Invocation

import timber.log.Timber

private const val MISSING_GATEWAY_RESPONSE_MESSAGE = "GDR gateway url not available."
private const val NOT_AVAILABLE_GATEWAY_CODE = 600

class GdrGatewayUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Retrofit attaches an Invocation tag naming the interface method; requests built outside
        // Retrofit carry none, so the profile is null.
        val retrofitInvocation = request.tag(Invocation::class.java)
        val deviceProfileType: DeviceProfileType? = retrofitInvocation?.method()?.getAnnotation(
            DeviceProfileAnnotation::class.java
        )?.value

        if (deviceProfileType != null) {
            val deviceProfileUrl = BaseUrlProvider.getApiBaseUrl(deviceProfileType)
            if ((deviceProfileUrl.isNullOrEmpty() && deviceProfileType == DeviceProfileType.GDR_GATEWAY)) {
                val gdrGatewayUrl =
                    LaunchDarklyConfigManager.instance.gdrApiEndpointImplemented
                if (gdrGatewayUrl) {
                    // No GDR gateway url to send to: answer locally instead of making the request.
                    Timber.d("Not making request as GDR gateway url not available.")
                    return Response.Builder().body("".toResponseBody()).code(NOT_AVAILABLE_GATEWAY_CODE)
                        .protocol(Protocol.HTTP_2).message(MISSING_GATEWAY_RESPONSE_MESSAGE)
                        .request(chain.request()).build()
                }

            }
            if (deviceProfileUrl != null) {
                val newUrlPretext = deviceProfileUrl.toHttpUrl()

                // Only the scheme, host and port come from the profile URL; the original path and
                // query are kept, so any path in the profile URL is not applied.
                val newUrl = request.url.newBuilder()
                    .scheme(newUrlPretext.scheme)
                    .host(newUrlPretext.host)
                    .port(newUrlPretext.port)
                    .build()
                val newRequest = request.newBuilder().url(newUrl).build()
                return chain.proceed(newRequest)
            }

        }
        return chain.proceed(chain.request())

    }
}
