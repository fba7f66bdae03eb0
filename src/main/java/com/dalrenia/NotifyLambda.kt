/*
 * Suspending callback that passes NotifyCommand to the device manager's onCommand; the scope
 * argument is unused.
 */
package com.dalrenia

import kotlinx.coroutines.CoroutineScope

internal class NotifyLambda(private val manager: DeviceManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        manager.onCommand(NotifyCommand)
    }
}
