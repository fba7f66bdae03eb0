/*
 * Forwards an action to the manager's dispatchAction and does nothing else.
 */
package com.dalrenia

fun DeviceManager.dispatchOnScope(action: Action) {
    dispatchAction(action)
}
