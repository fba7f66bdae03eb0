/*
 * Starts a device scan through the fragment's view model after a one-second delay, unless the app
 * is in the background, in which case it cancels the caller's scope instead of scanning.
 */
package com.dalrenia.biomobileplus.android.dashboard

import com.dalrenia.biomobileplus.android.utils.isAppRunningInBackground

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

import timber.log.Timber

internal class StartScanCoroutine(private val fragment: DashboardFragment) {

    suspend fun run(coroutineScope: CoroutineScope) {
        if (fragment.requireContext().isAppRunningInBackground()) {
            Timber.d("Application is running in background")
            // Cancels the whole scope passed in, not just this call.
            coroutineScope.cancel()
            return
        }
        delay(1000)
        fragment.mViewModel.startScan()
    }
}
