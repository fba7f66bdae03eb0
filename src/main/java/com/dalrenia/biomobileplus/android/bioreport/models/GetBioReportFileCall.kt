/*
 * Result of fetching a report file. Success wraps the parsed BioReportFileResponse and Error a
 * GenericApiErrorModel, and statusCode defaults to 0.
 */
package com.dalrenia.biomobileplus.android.bioreport.models

import com.dalrenia.biomobileplus.android.api.model.GenericApiErrorModel

sealed class GetBioReportFileCall {
    class Success(
        val bioReportResponse: BioReportFileResponse,
        val statusCode: Int = 0,
    ): GetBioReportFileCall()

    class Error(
        val error: GenericApiErrorModel,
        val statusCode: Int = 0
    ): GetBioReportFileCall()
}
