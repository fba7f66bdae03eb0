/*
 * Internal helper that passes a RetryAction to dispatchAction unchanged.
 */
package com.dalrenia

internal fun DeviceManager.retryOnScope(action: RetryAction) {
    dispatchAction(action)
}
