/*
 * Result of fetching the report list. Success wraps the parsed BioReportsListResponse and Error a
 * GenericApiErrorModel, and both default statusCode to 0 when unset.
 */
package com.dalrenia.biomobileplus.android.bioreport.models

import com.dalrenia.biomobileplus.android.api.model.GenericApiErrorModel

sealed class GetBioReportsListCall {
    class Success(
        val bioReportResponse: BioReportsListResponse,
        val statusCode: Int = 0,
    ): GetBioReportsListCall()

    class Error(
        val error: GenericApiErrorModel,
        val statusCode: Int = 0
    ): GetBioReportsListCall()
}
