/*
 * Represents the result of fetching the country list: Error holds only a status code, while
 * Success also holds the parsed list.
 */
package com.dalrenia.biomobileplus.android.userinformation.model

sealed class GetCountryCodeListCall {

    /**
     * The status code defaults to 0 when none is given.
     */
    class Error(val statusCode: Int = 0) : GetCountryCodeListCall()

    class Success(
        val countryCodeListResponse: CountryCodeList,
        val statusCode: Int
    ) : GetCountryCodeListCall()
}
