/*
 * Result of an order modification. Every subclass passes its statusCode up to status, which
 * defaults to 0, so callers can read the code without casting; the two error variants also carry
 * the parsed error model.
 */
package com.dalrenia.biomobileplus.android.pairing.api.models

import com.dalrenia.biomobileplus.android.api.model.GenericApiErrorModel

sealed class ModifyOrderCall(val status: Int = 0) {
    class Success(val statusCode: Int) : ModifyOrderCall(statusCode)
    class Error(val data: GenericApiErrorModel, val statusCode: Int = 0) : ModifyOrderCall(statusCode)
    class ConflictError(val data: GenericApiErrorModel, val statusCode: Int = 0) : ModifyOrderCall(statusCode)
    class ServerError(val statusCode: Int = 0) : ModifyOrderCall(statusCode)
}
