package com.dalrenia.sdk

import kotlin.Pair

/** Generates the device history CSV for the given bio ids and passes the result to the callback. */
internal suspend fun BioService.generateDeviceHistoryCSV(
    bioIds: List<Pair<String, String>>
) {
    // The handler returns the rows and the file Uri as a pair; both reach the callback together.
    val (csvRows, fileUri) = mRequestHandler.queryDeviceData(bioIds)
    mCallback?.onDeviceHistoryCSVGenerated(csvRows, fileUri)
}
