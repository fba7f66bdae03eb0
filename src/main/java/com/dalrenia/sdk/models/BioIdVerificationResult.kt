/*
 * Immutable verification result with a status code, device and session identifiers, and an
 * optional error.
 */
package com.dalrenia.sdk.models

import com.dalrenia.sdk.exceptions.BISError

data class BioIdVerificationResult(val statusCode: Int, val deviceId: String, val deviceType: String,
                                   val staticId: String, val sessionId: String, val error: BISError?)
