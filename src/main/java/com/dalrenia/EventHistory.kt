/*
 * Room entity recording one device event; eventId stays null until insertion, when Room
 * auto-generates it.
 */
package com.dalrenia

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EventHistory(
    var bioId: String,
    var rssi: Int?,
    var processingResult: String,
    var eventType: Int,
    var startTime: Long,
    var endTime: Long,
    var metaData:String,
    @PrimaryKey(autoGenerate = true)
    var eventId: Long? = null
)
