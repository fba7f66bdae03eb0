/*
 * Represents a timezone list fetch result: an Error with a status code that defaults to 0, or a
 * Success with the response and its code.
 */
package com.dalrenia.biomobileplus.android.timezone

import com.dalrenia.biomobileplus.android.timezone.models.TimezoneListResponse

sealed class TimezoneListCall {
    class Error(val statusCode: Int = 0) : TimezoneListCall()
    class Success(val data: TimezoneListResponse, val statusCode: Int) : TimezoneListCall()
}
