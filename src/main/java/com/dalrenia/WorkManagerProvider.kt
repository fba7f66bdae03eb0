/*
 * Supplies the given WorkManager, or, when that is null, the one WorkManager.getInstance returns
 * for manager.context.
 */
package com.dalrenia

import androidx.work.WorkManager

/**
 * Provider for WorkManager instance.
 */
class WorkManagerProvider(
    private val provided: WorkManager?,
    private val manager: DeviceManager
) : () -> WorkManager {
    override fun invoke(): WorkManager =
        provided ?: WorkManager.getInstance(manager.context)
}
