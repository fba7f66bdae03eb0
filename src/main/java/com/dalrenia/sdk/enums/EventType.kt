/*
 * Event kinds with consecutive ids 0 through 13, stored in the EventHistory eventType column;
 * fromEventId returns null for any id outside that range.
 */
package com.dalrenia.sdk.enums

enum class EventType(val eventId: Int) {
    SCAN(0),
    CONNECTED(1),
    SYNC(2),
    DISCONNECTED(3),
    OTA(4),
    ERROR(5),
    APP_TERMINATED(6),
    FIRMWARE_WAKE(7),
    FCM_NOTIFICATION(8),
    PING_WATCHDOG_TIMEOUT(9),
    MAX_PACKET_SIZE(10),
    GCP_AUTH(11),
    NO_PERMISSION(12),
    RE_PROVISION(13),
    ;

    companion object {
        fun fromEventId(eventId: Int): EventType? {
            return values().find { it.eventId == eventId }
        }
    }
}
