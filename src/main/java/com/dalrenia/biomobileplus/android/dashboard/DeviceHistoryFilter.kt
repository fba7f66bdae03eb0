/*
 * Copies into the given list the device-history events whose event type has an enabled filter in
 * the view model; with no filters set, nothing is added.
 */
package com.dalrenia.biomobileplus.android.dashboard

import com.dalrenia.sdk.models.BioEvent

internal class DeviceHistoryFilter(
    private val filteredDeviceHistory: MutableList<BioEvent>,
    private val model: DashboardViewModel
) {
    /**
     * Matches are gathered in a new list first and appended in one addAll, whose result (true if
     * the target list changed) is returned.
     */
    fun run(): Boolean = mutableListOf<BioEvent>().apply {
        val deviceHistory = model.mDeviceHistoryList
        val deviceHistoryFilters = model.mDeviceHistoryFilters

        deviceHistory.forEach { bioEvent ->
            if (deviceHistoryFilters.isNotEmpty()) {
                deviceHistoryFilters.forEach {
                    if (it.key == bioEvent.eventType && it.value) {
                        add(bioEvent)
                        return@forEach
                    }
                }
            }
        }
    }.let(filteredDeviceHistory::addAll)
}
