/*
 * Outcome of a call that returns a raw ResponseBody. Success holds the body and Error holds a
 * GenericApiErrorModel, and both default statusCode to 0 when it is not given.
 */
package com.dalrenia.biomobileplus.android.bioreport.models

import com.dalrenia.biomobileplus.android.api.model.GenericApiErrorModel
import okhttp3.ResponseBody

sealed class BioReportResponseCall {
    class Success(
        val bioReportResponse: ResponseBody,
        val statusCode: Int = 0,
    ): BioReportResponseCall()

    class Error(
        val error: GenericApiErrorModel,
        val statusCode: Int = 0
    ): BioReportResponseCall()
}
