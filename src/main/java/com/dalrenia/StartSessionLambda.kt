/*
 * Suspending callback that asks the device manager to resolve the user id; its scope argument is
 * ignored.
 */
package com.dalrenia

import kotlinx.coroutines.CoroutineScope

internal class StartSessionLambda(private val manager: DeviceManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        manager.resolveUserId()
    }
}
