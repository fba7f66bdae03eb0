/*
 * Closed set of token-request outcomes, so a `when` over it needs no `else` branch.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

sealed class GetTokenCall {
    class Success(val token: String, val statusCode: Int = 0) : GetTokenCall()
    class ServerError(val statusCode: Int = 0) : GetTokenCall()
    class Error(val errorCode: Int = 0) : GetTokenCall()
}
