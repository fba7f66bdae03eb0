/*
 * Holds the outcome of an order request: Success carries a GetOrderResponse, Error only a status
 * code, and both default the code to 0.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.dalrenia.biomobileplus.android.pairing.models.GetOrderResponse

sealed class GetOrderCall {
    class Success(
        val data: GetOrderResponse,
        val statusCode: Int = 0
    ) : GetOrderCall()

    class Error(val statusCode: Int = 0) : GetOrderCall()
}
