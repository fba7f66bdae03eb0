/*
 * Holds the last-sync timestamp that Gson maps from the last_sync_timestamp JSON field, with
 * equality based on that value.
 */
package com.dalrenia

import com.google.gson.annotations.SerializedName

class CloudAttributes {
    @SerializedName("last_sync_timestamp")
    val lastSyncTimestamp: String? = null
    override fun toString(): String {
        val stringBuilder = StringBuilder("CloudLastSyncAttributes(")
        .append("lastSyncTimestamp=")
        .append(lastSyncTimestamp)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloudAttributes) return false
        return lastSyncTimestamp == other.lastSyncTimestamp
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null String? returns 0, so an unset timestamp still hashes in
        // line with equals.
        return lastSyncTimestamp.hashCode()
    }
}
