package com.dalrenia

import com.dalrenia.sdk.enums.EventType
import com.dalrenia.sdk.models.BioEvent
import com.dalrenia.sdk.models.FCMNotificationEventMetadata

/**
 * Stores an FCM notification event.
 *
 * The event metadata records whether the LD flag is enabled.
 *
 */
class FcmNotificationEventSender(private val service: DeviceManager, private val ldFlagEnabled: Boolean) {

    suspend fun send() {
        // The date is in seconds, not milliseconds.
        val event = BioEvent(
            eventType = EventType.FCM_NOTIFICATION,
            startTime = DeviceUtils.currentTimeSeconds()
        )
        event.metadata = FCMNotificationEventMetadata().apply {
            // The qualified this is needed because a bare this inside apply means the metadata
            // object.
            this.isLDFlagEnabled = this@FcmNotificationEventSender.ldFlagEnabled
        }

        // The event is only written to history here; nothing else is sent.
        service.eventHistoryDao.saveEvent(
            event
        )
    }
}
