/*
 * Result of reading stored Auth0 credentials: the credentials, or the failure's exception.
 */
package com.dalrenia.biomobileplus.android.auth

import com.auth0.android.result.Credentials

sealed class CredentialsTask {
    class Success(val credentials: Credentials) : CredentialsTask()
    class Error(val exception: Exception) : CredentialsTask()
}
