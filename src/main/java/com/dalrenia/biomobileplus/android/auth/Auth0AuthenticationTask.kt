/*
 * Outcomes reported by Auth0SessionManager.renewToken: success or error.
 */
package com.dalrenia.biomobileplus.android.auth

sealed class Auth0AuthenticationTask {
    object Success : Auth0AuthenticationTask()
    object Error : Auth0AuthenticationTask()
}
