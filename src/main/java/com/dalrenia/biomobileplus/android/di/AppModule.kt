/*
 * Supplies app-level singletons, chiefly three Retrofit clients: an unqualified one, one qualified
 * @GatewayLoginAPI and one qualified @BioMobileSdkAPI. Each builds its own OkHttpClient with
 * 30-second connect, read and write timeouts. Each client first adds a BaseURLInterceptor made
 * from the shared GDRHelper, then logging, then its own set of interceptors. Callers pick a client
 * by requesting Retrofit with or without a qualifier.
 */
package com.dalrenia.biomobileplus.android.di

import android.app.Application
import android.content.Context

import com.dalrenia.biomobileplus.android.api.SessionManager
import com.dalrenia.biomobileplus.android.api.retrofit.RetryCallAdapterFactory
import com.dalrenia.biomobileplus.android.dispatcher.DefaultDispatcherProvider
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.onboarding.models.GCPAuthPreferenceModel
import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel
import com.dalrenia.biomobileplus.android.utils.AuthOTokenInterceptor
import com.dalrenia.biomobileplus.android.utils.AuthorizationInterceptor
import com.dalrenia.biomobileplus.android.utils.BaseURLInterceptor
import com.dalrenia.biomobileplus.android.utils.DownloadInterceptor
import com.dalrenia.biomobileplus.android.utils.DownloadProgressLiveData
import com.dalrenia.biomobileplus.android.utils.GDRHelper
import com.dalrenia.biomobileplus.android.utils.GatewayAuthenticator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

/**
 * This is a Dagger module. Components use the module to know how to create instances of certain classes.
 *
 * Functions that have the @Provides annotation are used by Dagger to construct the required class and satisfy the requests.
 */
@Module
object AppModule {

    /**
     * Binds Context to the application-level context, which is the Context AuthOTokenInterceptor
     * receives below.
     */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        return application.applicationContext
    }

    /**
     * One converter factory instance is shared by all three Retrofit clients.
     */
    @Singleton
    @Provides
    fun provideGsonFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    /**
     * This single GDRHelper is passed to every BaseURLInterceptor built below, so all three
     * clients share the same instance.
     */
    @Singleton
    @Provides
    fun provideGDRHelper(remoteConfig: FirebaseRemoteConfig, gdrPreferenceModel: GDRPreferenceModel): GDRHelper {
        return GDRHelper(remoteConfig, gdrPreferenceModel)
    }

    /**
     * The parameter is the Context bound by provideContext, not the Application itself.
     */
    @Singleton
    @Provides
    fun provideAuthOInterceptor(application: Context): AuthOTokenInterceptor {
        return AuthOTokenInterceptor(application)
    }

    /**
     * OkHttp runs application interceptors in the order they are added. A request therefore passes
     * BaseURLInterceptor, logging, authOTokenInterceptor and then downloadInterceptor, and the
     * response travels back in reverse order.
     */
    @Singleton
    @Provides
    fun provideRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        authOTokenInterceptor: AuthOTokenInterceptor,
        downloadInterceptor: DownloadInterceptor,
        gdrHelper: GDRHelper
    ): Retrofit {
        val httpClient =
            OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).addInterceptor(BaseURLInterceptor(gdrHelper))

        val logging = HttpLoggingInterceptor {
            Timber.d(it)
        }
        // Logging sits after BaseURLInterceptor but before the token and download interceptors, so
        // the logged request lacks anything those later interceptors add. BODY level logs full
        // request and response bodies through Timber.
        logging.level = HttpLoggingInterceptor.Level.BODY
        httpClient.addInterceptor(logging)

        httpClient.addInterceptor(authOTokenInterceptor)

        // The same singleton DownloadInterceptor is added to both the default client and the
        // @GatewayLoginAPI client.
        httpClient.addInterceptor(downloadInterceptor)

        val client = httpClient.build()

        // RetryCallAdapterFactory is registered for this client's calls; the @BioMobileSdkAPI
        // client does not register it.
        return Retrofit.Builder()
            .baseUrl("https://backend.example")
            .addCallAdapterFactory(RetryCallAdapterFactory())
            .addConverterFactory(gsonConverterFactory)
            .client(client)
            .build()
    }

    /**
     * Builds the same chain as the default client but without authOTokenInterceptor, so requests
     * sent through this client never pass it.
     */
    @GatewayLoginAPI
    @Singleton
    @Provides
    fun provideGatewayLoginAPIRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        downloadInterceptor: DownloadInterceptor,
        gdrHelper: GDRHelper
    ): Retrofit {
        val httpClient =
            OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).addInterceptor(BaseURLInterceptor(gdrHelper))

        val logging = HttpLoggingInterceptor {
            Timber.d(it)
        }
        logging.level = HttpLoggingInterceptor.Level.BODY
        httpClient.addInterceptor(logging)

        httpClient.addInterceptor(downloadInterceptor)

        val client = httpClient.build()

        return Retrofit.Builder()
            .baseUrl("https://backend.example")
            .addCallAdapterFactory(RetryCallAdapterFactory())
            .addConverterFactory(gsonConverterFactory)
            .client(client)
            .build()
    }

    /**
     * Builds the client for the SDK API, which has no download interceptor and no
     * RetryCallAdapterFactory. Authorization is handled by AuthorizationInterceptor and
     * GatewayAuthenticator, which share sessionManager and gcpAuthPreferenceModel.
     */
    @BioMobileSdkAPI
    @Singleton
    @Provides
    fun provideBioMobileSdkRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        gdrHelper: GDRHelper,
        gcpAuthPreferenceModel: GCPAuthPreferenceModel,
        sessionManager: SessionManager
    ): Retrofit {
        // OkHttp calls the authenticator when a response is 401 Unauthorized. It returns either a
        // request to retry with, or null to give up and hand the 401 back to the caller.
        val httpClient =
            OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).authenticator(
                    GatewayAuthenticator(
                        sessionManager,
                        gcpAuthPreferenceModel
                    )
                )
                .addInterceptor(BaseURLInterceptor(gdrHelper))

        val logging = HttpLoggingInterceptor {
            Timber.d(it)
        }
        // HEADERS level logs request and response lines and headers, but no bodies.
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        httpClient.addInterceptor(logging)

        // This interceptor is added after logging, so anything it adds to the request does not
        // appear in the logged headers.
        httpClient.addInterceptor(AuthorizationInterceptor(sessionManager, gcpAuthPreferenceModel))

        val client = httpClient.build()

        return Retrofit.Builder()
            .baseUrl("https://backend.example")
            .addConverterFactory(gsonConverterFactory)
            .client(client)
            .build()
    }

    /**
     * Binds the DispatcherProvider interface to DefaultDispatcherProvider for the whole app.
     */
    @Provides
    @Singleton
    fun provideCoroutinesDispatcherProvider(): DispatcherProvider {
        return DefaultDispatcherProvider()
    }

    @Provides
    @Singleton
    fun provideDownloadInterceptor(): DownloadInterceptor {
        // Calls provideDownloadProgressManager directly rather than through Dagger. That method
        // returns the DownloadProgressLiveData object, so the interceptor and any injected
        // DownloadProgressLiveData get the same instance.
        return DownloadInterceptor(provideDownloadProgressManager())
    }

    @Provides
    @Singleton
    fun provideDownloadProgressManager(): DownloadProgressLiveData {
        return DownloadProgressLiveData
    }
}
