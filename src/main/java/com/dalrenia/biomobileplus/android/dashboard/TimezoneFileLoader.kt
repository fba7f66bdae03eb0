/*
 * Parses the timezone JSON file at the given path and hands its list to the view model; a null
 * parse result or list is skipped.
 */
package com.dalrenia.biomobileplus.android.dashboard

import com.dalrenia.biomobileplus.android.utils.Utils

internal class TimezoneFileLoader(
    private val timezoneFilePath: String,
    private val model: DashboardViewModel
) {
    fun run() {
        Utils.toJsonObject(Utils.getTimezoneJsonFromFile(timezoneFilePath))?.timeZoneList?.let {
            model.findCurrentTimezone(it)
        }
    }
}
