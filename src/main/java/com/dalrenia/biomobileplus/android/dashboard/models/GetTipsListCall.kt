/*
 * Holds the outcome of a tips request; unlike the other call results here, Error also carries a
 * parsed GenericApiErrorModel beside its status code.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.dalrenia.biomobileplus.android.api.model.GenericApiErrorModel

sealed class GetTipsListCall {
    class Error(val error: GenericApiErrorModel, val statusCode: Int = 0) : GetTipsListCall()
    class Success(
        val tipsListResponse: GetTipsList,
        val statusCode: Int
    ) : GetTipsListCall()

}
