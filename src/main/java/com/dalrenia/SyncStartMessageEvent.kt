/*
 * Immutable message event carrying a device id and a numeric user id.
 */
package com.dalrenia

data class SyncStartMessageEvent(
  val deviceId: String,
  val userId: Long
) : AbstractMessageBase()
