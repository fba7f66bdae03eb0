/*
 * Serialises a timezone list response with Gson and writes it into the app's private files
 * directory, reached through the view model's resource context.
 */
package com.dalrenia.biomobileplus.android.dashboard

import com.dalrenia.biomobileplus.android.timezone.models.TimezoneListResponse
import com.dalrenia.biomobileplus.android.utils.Utils

import com.google.gson.Gson

import java.io.File

internal class TimezoneStore(
    private val model: DashboardViewModel,
    private val response: TimezoneListResponse
) {
    fun run() {
        // The directory path gets a trailing separator before being passed on.
        Utils.storeTimezoneJsonToFile(
            "${model.resourceProvider.context.filesDir}${File.separatorChar}",
            Gson().toJson(response)
        )
    }
}
