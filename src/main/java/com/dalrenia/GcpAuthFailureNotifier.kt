/*
 * Reads the gcp_auth_fail_write_jwt string resource and passes it to owner.sendGcpAuthEvent.
 */
package com.dalrenia

import com.dalrenia.sdk.R

class GcpAuthFailureNotifier(private val owner: DeviceManager) {

    suspend fun run() {
        val modeName = owner.mContext.getString(R.string.gcp_auth_fail_write_jwt)
        owner.sendGcpAuthEvent(modeName)
    }
}
