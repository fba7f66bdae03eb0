package com.dalrenia

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.dalrenia.sdk.workmanager.ScanWorker

/**
 * WorkManager factory of the SDK's workers: [ScanWorker] gets the engine it scans with. Other
 * workers are left to the default factory.
 */
class RequestWorkerFactory(private val requestHandler: DeviceManager) : WorkerFactory() {
    /**
     * Returning null lets WorkManager fall back to its default factory.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        // Matched on the fully qualified class name, the string WorkManager stores for enqueued
        // work.
        ScanWorker::class.java.name -> ScanWorker(appContext, workerParameters, requestHandler)
        else -> null
    }
}
