package com.dalrenia

/**
 * Resumes the owner's suspended loginGateway call.
 */
class DeviceStateContinuation(private val owner: DeviceManager) {
    /**
     * Returns whatever loginGateway returns, and suspends until it completes.
     */
    suspend fun run() = owner.loginGateway()
}
