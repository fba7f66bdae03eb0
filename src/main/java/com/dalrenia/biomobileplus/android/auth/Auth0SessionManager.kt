/*
 * Wraps the Auth0 callback APIs in suspending calls and keeps credentials in a secure credentials
 * manager backed by shared preferences. renewToken exchanges a refresh token for new credentials
 * and stores them, while getCredentials reads the stored credentials with up to three attempts.
 * Saving, clearing and the validity check all act on the same credentials manager that
 * getCredentials reads from.
 */
package com.dalrenia.biomobileplus.android.auth

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class Auth0SessionManager(context: Context, auth0: Auth0) {


    private val authClient = AuthenticationAPIClient(auth0)

    private val mCredentialManager =
        SecureCredentialsManager(
            context,
            authClient,
            SharedPreferencesStorage(context)
        )


    /**
     * Requests the openid, profile and offline_access scopes. On success the new credentials are
     * saved before the caller resumes, so a following getCredentials sees them; on failure the
     * exception is dropped and only Error is returned.
     */
    suspend fun renewToken(refreshToken: String): Auth0AuthenticationTask =
        suspendCancellableCoroutine { continuation ->
            authClient.renewAuth(refreshToken)
                .addParameter(
                    "scope",
                    "openid profile offline_access"
                )
                .start(object :
                    Callback<Credentials, AuthenticationException> {

                    override fun onSuccess(credentials: Credentials) {
                        saveCredentials(credentials)
                        continuation.resume(Auth0AuthenticationTask.Success)
                    }

                    override fun onFailure(error: AuthenticationException) {
                        continuation.resume(Auth0AuthenticationTask.Error)
                    }
                })

        }

    /**
     * Makes at most three attempts with no pause between them, returning the first success or else
     * the last Error; with shouldRetry false it makes exactly one attempt.
     */
    suspend fun getCredentials(shouldRetry: Boolean = true): CredentialsTask {
        var task: CredentialsTask
        var attempt = 0
        do {
            attempt += 1
            Timber.d("Fetching auth0 credentials : attempts $attempt")
            task = getAuth0Credentials()

        } while (shouldRetry && attempt < 3 && task !is CredentialsTask.Success)

        return task
    }

    /**
     * Resumes once with Success or Error, depending on which credentials manager callback fires.
     */
    private suspend fun getAuth0Credentials(): CredentialsTask =
        suspendCancellableCoroutine { continuation ->
            mCredentialManager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
                override fun onFailure(error: CredentialsManagerException) {
                    Timber.d("Could not fetch auth0 credentials.")
                    continuation.resume(CredentialsTask.Error(error))
                }

                override fun onSuccess(result: Credentials) {
                    Timber.d("Auth0 credentials got successfully.")
                    continuation.resume(CredentialsTask.Success(result))
                }

            })
        }


    fun saveCredentials(credentials: Credentials) {
        mCredentialManager.saveCredentials(credentials)
    }

    fun clearCredentials() {
        mCredentialManager.clearCredentials()
    }

    fun hasValidCredentials(): Boolean {
        return mCredentialManager.hasValidCredentials()
    }
}
