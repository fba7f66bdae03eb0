/*
 * Mutable state for one reprovision run: session and key strings, a data-key list, retry counters,
 * a failure reason, an optional event and a completion flag.
 */
package com.dalrenia

import com.dalrenia.sdk.exceptions.BISError
import com.dalrenia.sdk.models.BioEvent

data class ReprovisioningInfo(
    var udiId: String = "",
    var sessionId: String = "",
    var serverECDHKeyB64: String = "",
    var deviceECDHKey: String = "",
    var reprovisionFailureReason: BISError? = null,
    var dekList: MutableList<String> = mutableListOf(),
    var authBlobFileCRC: Short = 0xFFFF.toShort(),
    var cloudDekId: String = "",
    var isReprovisionCompleted: Boolean = false,
    var writeDEKUUIDRetryAttempts: Int = 0,
    var deviceInfoAttempts: Int = 0,
    var bioEvent: BioEvent? = null
) {
    /**
     * Sets the flag to true; only a direct write to isReprovisionCompleted clears it.
     */
    fun markReprovisionCompleted() {
        isReprovisionCompleted = true
    }
}
