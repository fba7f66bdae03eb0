/*
 * Supplies Auth0SessionManager to Dagger from the stored registration auth URL and client id. It
 * delegates to the shared Auth0Provider.
 */
package com.dalrenia.biomobileplus.android.di

import android.app.Application
import com.dalrenia.biomobileplus.android.auth.Auth0SessionManager
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.Auth0ClientId
import com.dalrenia.biomobileplus.android.preferences.annotations.RegistrationAuthURL
import dagger.Module
import dagger.Provides

@Module
object AuthModule {

    @Provides
    fun provideAuth0CredentialManager(
        app: Application,
        @RegistrationAuthURL registrationAuthURL: StringPreference,
        @Auth0ClientId auth0ClientId: StringPreference
    ): Auth0SessionManager {
        // The registration URL is passed as the Auth0 domain, so a blank stored value falls back
        // to the resource domain. Without a scope, each injection gets a new session manager.
        return Auth0Provider.getInstance().getAuth0SessionManager(
            app,
            registrationAuthURL.get(),
            auth0ClientId.get()
        )
    }

}
