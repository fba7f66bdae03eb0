/*
 * Fetches the gcp_auth_fail_read_jwt string and sends it through the manager's sendGcpAuthEvent.
 */
package com.dalrenia

import com.dalrenia.sdk.R

internal class JwtFailureNotifier(private val manager: DeviceManager) {
    suspend fun notifyReadFailure() {
        val message = manager.mContext.getString(R.string.gcp_auth_fail_read_jwt)
        manager.sendGcpAuthEvent(message)
    }
}
