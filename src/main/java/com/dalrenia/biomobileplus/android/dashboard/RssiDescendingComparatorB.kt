/*
 * Sorts scanned devices with the highest RSSI first; swapping the arguments to compareValues gives
 * descending order.
 */
package com.dalrenia.biomobileplus.android.dashboard

import com.dalrenia.sdk.models.ScannedDevice

import kotlin.comparisons.compareValues

class RssiDescendingComparatorB : Comparator<ScannedDevice> {

    override fun compare(a: ScannedDevice, b: ScannedDevice): Int = compareValues(b.rssi, a.rssi)
}
