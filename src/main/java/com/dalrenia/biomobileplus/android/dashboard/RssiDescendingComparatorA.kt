/*
 * Orders scanned devices by signal strength, strongest (highest RSSI) first, by comparing b
 * against a.
 */
package com.dalrenia.biomobileplus.android.dashboard

import com.dalrenia.sdk.models.ScannedDevice

import kotlin.comparisons.compareValues

class RssiDescendingComparatorA : Comparator<ScannedDevice> {

    override fun compare(a: ScannedDevice, b: ScannedDevice): Int = compareValues(b.rssi, a.rssi)
}
