/*
 * Wraps the binder's request handler in suspend extension functions, so coroutine callers can read
 * each result as a return value. Each function forwards its arguments to one handler method and
 * keeps no state of its own.
 */
package com.dalrenia.sdk

import android.net.Uri
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.BioEvent
import com.dalrenia.sdk.models.BioIdVerificationResult
import kotlin.Pair

/**
 * Coroutine equivalents of the SDK's callback-based BioServiceBinder methods.
 *
 * Each function calls the binder's request handler directly and returns its result instead of
 * delivering it to the callback.
 */

suspend fun BioService.BioServiceBinder.awaitBioIdVerification(bioId: String): BioIdVerificationResult =
    requestHandler.verifyBioId(bioId, staticId = false)

/**
 * Passes staticId = true, which is its only difference from awaitBioIdVerification.
 */
suspend fun BioService.BioServiceBinder.awaitStaticBioIdVerification(bioId: String): BioIdVerificationResult =
    requestHandler.verifyBioId(bioId, staticId = true)

/**
 * Always passes fetchFromDsx = false, so unlike BioService.getLastSyncTime, callers cannot choose
 * that flag here.
 */
suspend fun BioService.BioServiceBinder.lastSyncTime(bioId: String): Long =
    requestHandler.getLastSyncTime(bioId, fetchFromDsx = false)

suspend fun BioService.BioServiceBinder.previouslyConnectedDevices(): List<BioDevice> =
    requestHandler.loadFilteredDevices()

suspend fun BioService.BioServiceBinder.queuedBioDevices(): List<BioDevice> =
    requestHandler.getFilteredDevices()

suspend fun BioService.BioServiceBinder.bioHubId(): Long =
    requestHandler.loadUserId()

suspend fun BioService.BioServiceBinder.deviceHistory(bioId: String): List<BioEvent> =
    requestHandler.fetchEvents(bioId)

/**
 * Returns the handler's pair unchanged, and the Uri in it may be null.
 */
suspend fun BioService.BioServiceBinder.deviceHistoryCSV(
    bioIds: List<Pair<String, String>>,
): Pair<List<String>, Uri?> =
    requestHandler.queryDeviceData(bioIds)
