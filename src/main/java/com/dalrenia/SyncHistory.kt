/*
 * Record of one sync run: ids, timing, progress, bytes, rate and result; only syncResult can
 * change.
 */
package com.dalrenia

data class SyncHistory(
    val bioId : String,
    val deviceId:String,
    val userId: Long,
    val syncStartTime: Long,
    val syncEndTime: Long,
    val syncProgress:Int,
    val syncDuration: Long,
    val uploadedBytes: Long,
    val transferRate: Float,
    val isBackground : Boolean?,
    val firmware: String?,
    val timeOffset: Long?,
    val bioDeviceType: String,
    var syncResult: Int,
    val id: Long?
)
