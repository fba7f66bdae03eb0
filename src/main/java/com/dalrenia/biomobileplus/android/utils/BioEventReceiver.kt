/*
 * Turns sdk broadcasts into analytics events: a sync-complete intent becomes one bundle event with
 * a status and source message, a duration and a size, and a disconnect intent becomes one message
 * event. Any other action is only written to the error log. Both handlers read the shared injected
 * analytics field.
 */
package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.sdk.enums.EventResult
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import timber.log.Timber

/**
 * Broadcast Receiver that logs sync complete and disconnect events from the sdk to analytics.
 */
class BioEventReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var analytics: BioAnalytics

    /**
     * Run on event from sdk.
     *
     * @param context Context
     * @param intent Intent
     */
    override fun onReceive(context: Context, intent: Intent) {
        // This call runs the Dagger injection that fills analytics, so it must come before either
        // handler or the lateinit field is still unset.
        super.onReceive(context, intent)
        //nothing to handle without extras
        val extras = intent.extras ?: return

        when (intent.action) {
            "com.dalrenia.sdk.ACTION_SYNC_COMPLETE" -> {
                handleSyncCompleteAction(extras, context)
            }

            "com.dalrenia.sdk.DISCONNECT" -> {
                handleDisconnectAction(extras, context)
            }
            else -> {
                Timber.e("Action Not Supported. ${intent.action}")
            }
        }
    }

    private fun handleSyncCompleteAction(extras: Bundle, context: Context) {
        val eventData = Bundle()
        val isForegroundSyncResult = extras.getBoolean("EXTRA_FOREGROUND_SYNC")
        val syncResultValue = extras.getInt("EXTRA_SYNC_STATUS")
        // A status code that EventResult cannot map gives null and falls back to UNKNOWN.
        val syncResult = EventResult.invoke(syncResultValue) ?: EventResult.UNKNOWN
        // Missing extras read as 0. The byte size below is divided by 1024 and then rounded to two
        // decimals, so 1536 bytes is logged as 1.5.
        val duration = extras.getLong("EXTRA_SYNC_DURATION")
        // get SYNC size in kb
        val syncSizeInKb = extras.getLong("EXTRA_SYNC_SIZE") / 1024.0
        // round off sync size to 2 decimal places
        val syncSize = syncSizeInKb.roundTo(2)

        // This when is used as a value, so it must cover every EventResult; adding a new enum
        // value needs a new branch here.
        val syncStatus = when (syncResult) {
            EventResult.PARTIAL -> {
                context.getString(R.string.result_partial)
            }
            EventResult.COMPLETE -> {
                context.getString(R.string.result_complete)
            }
            EventResult.UNKNOWN -> {
                context.getString(R.string.result_unknown)
            }
            EventResult.IN_PROGRESS -> {
                context.getString(R.string.result_in_progress)
            }
            EventResult.FAIL -> {
                context.getString(R.string.result_fail_without_reason)
            }
        }
        // Only one duration key is written per event, chosen by the foreground flag, which reads
        // as false when missing.
        val operationSource = if (isForegroundSyncResult) {
            eventData.putLong(
                "foreground_sync_duration",
                duration
            )
            context.getString(R.string.label_foreground)
        } else {
            eventData.putLong(
                "background_sync_duration",
                duration
            )
            context.getString(R.string.label_background)
        }

        val message = context.getString(
            R.string.sync_event_analytics_message, syncStatus, operationSource
        )
        eventData.putString("response", message)
        eventData.putDouble(
            "sync_size",
            syncSize
        )
        analytics.logEvent("sync_event", eventData)
    }

    private fun handleDisconnectAction(extras: Bundle, context: Context) {

        // A missing reason code also reads as 0, so it is skipped just like an explicit 0.
        val disconnectReasonCode = extras.getInt("EXTRA_DISCONNECT_REASON_CODE")
        // a reason code of 0 is not logged
        if (disconnectReasonCode != 0) {
            Timber.i("Logging Disconnect Event. Disconnect Reason: $disconnectReasonCode")
            val eventMessage = context.getString(
                R.string.disconnect_event_reason, disconnectReasonCode
            )
            analytics.logEvent("disconnect_event", eventMessage)
        }
    }
}
