/*
 * Data class message carrying only a device id, compared by value.
 */
package com.dalrenia

data class ConnectedMessageEvent (val deviceId: String) : AbstractMessageBase()
