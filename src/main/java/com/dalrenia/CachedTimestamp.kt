/*
 * Mutable data holder that pairs a bio ID with its last sync time.
 */
package com.dalrenia

data class CachedTimestamp(var bioId: String,
                           var lastSyncTime: Long) {
    override fun toString(): String = "DeviceDetail(bioId=$bioId, lastSyncTime=$lastSyncTime)"
}
