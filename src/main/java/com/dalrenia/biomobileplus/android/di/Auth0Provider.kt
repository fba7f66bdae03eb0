/*
 * Creates Auth0 clients and wraps them in Auth0SessionManager instances. A call to
 * getAuth0SessionManager goes through getAuth0Instance. That method picks between a
 * caller-supplied domain and the domain from string resources. Either way, the resulting Auth0
 * gets a DefaultClient with fixed connect and read timeouts. The companion keeps one lazily
 * created provider. The provider holds no state of its own, so every call builds a fresh Auth0.
 */
package com.dalrenia.biomobileplus.android.di

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.request.DefaultClient
import com.auth0.android.request.NetworkingClient
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.auth.Auth0SessionManager

class Auth0Provider private constructor() {

    companion object {

        private var INSTANCE: Auth0Provider? = null

        /**
         * The instance is built on the first call and reused afterwards. The Elvis throw only
         * satisfies the non-null return type, since INSTANCE was just assigned.
         */
        fun getInstance(): Auth0Provider {
            if (INSTANCE == null) {
                INSTANCE = Auth0Provider()
            }
            return INSTANCE ?: throw RuntimeException("Could not initialize Auth0Provider")
        }
    }

    private fun getDefaultAuth0Instance(context: Context, auth0ClientId: String? = null): Auth0 {
        return Auth0(
            auth0ClientId ?: "",
            context.getString(R.string.com_auth0_domain)
        ).apply {
            networkingClient = provideDefaultClient()
        }
    }

    fun getAuth0Instance(
        context: Context,
        auth0Domain: String? = null,
        auth0ClientId: String? = null
    ): Auth0 {
        // A custom domain is used only when it is non-blank and differs from the resource domain.
        // For example, null, "   " or the resource domain itself all fall back to
        // getDefaultAuth0Instance. A null client id becomes "" on both paths.
        return (if (!auth0Domain.isNullOrBlank() && auth0Domain != context.getString(R.string.com_auth0_domain))
            Auth0(auth0ClientId ?: "", auth0Domain)
        else
            getDefaultAuth0Instance(context, auth0ClientId)).also {
            it.networkingClient = provideDefaultClient()
        }
    }

    private fun provideDefaultClient(): DefaultClient {
        return DefaultClient(
            connectTimeout = 20,
            readTimeout = 20
        )
    }

    fun getAuth0SessionManager(
        context: Context,
        auth0Domain: String? = null,
        auth0ClientId: String? = null
    ): Auth0SessionManager {
        return Auth0SessionManager(
            context,
            getAuth0Instance(context, auth0Domain, auth0ClientId)
        )
    }

}
