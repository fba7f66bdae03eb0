/*
 * Result of fetching the device list: either a parsed response with its status code, or an error
 * whose status code defaults to 0.
 */
package com.dalrenia.biomobileplus.android.pairing.selectdevice

sealed class GetSelectDeviceListCall {
    class Success(val selectDeviceListResponse: SelectDeviceListResponse, val statusCode: Int) :
        GetSelectDeviceListCall()

    class Error(val statusCode: Int = 0) : GetSelectDeviceListCall()
}
