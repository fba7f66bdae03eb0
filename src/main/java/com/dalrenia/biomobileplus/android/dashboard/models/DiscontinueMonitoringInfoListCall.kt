/*
 * Holds the outcome of a monitoring-info request; being sealed, a when over it needs only the
 * Error and Success branches.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

sealed class DiscontinueMonitoringInfoListCall {
    /**
     * statusCode falls back to 0 when the caller supplies none.
     */
    class Error(val statusCode: Int = 0) : DiscontinueMonitoringInfoListCall()
    class Success(
        val discontinueMonitoringInfoListResponse: DiscontinueMonitoringInfoListResponse,
        val statusCode: Int
    ) : DiscontinueMonitoringInfoListCall()

}
