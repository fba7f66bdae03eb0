/*
 * Holds the outcome of a support-issues request: Success pairs a SupportIssueList with a required
 * status code, while Error's code defaults to 0.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

import com.dalrenia.biomobileplus.android.contactsupport.models.SupportIssueList

sealed class GetSupportIssuesCall{
    class Error(val statusCode: Int = 0) : GetSupportIssuesCall()
    class Success(
        val supportIssuesResponse: SupportIssueList,
        val statusCode: Int
    ) : GetSupportIssuesCall()

}
