package com.dalrenia.biomobileplus.android.api.interfaces

/**
 * Receives the result of a gateway login call, either
 * success or failure, via the [IRetryLogin] interface methods
 * */
interface IRetryLogin {

    /**
     * Called when the gateway login call succeeds
     * */
    fun onGatewayLoginSuccess()

    /**
     * Called when the gateway login call fails
     * */
    fun onGatewayLoginFailure()
}
