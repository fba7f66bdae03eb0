package com.dalrenia.biomobileplus.android.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

import java.util.Locale

import timber.log.Timber

class BioAnalytics(private val mAnalytics: FirebaseAnalytics) {

    /** @param eventName - Analytics event name
     *  @param message The message that needs to be logged with the event.
     */
    fun logEvent(eventName: String, message: String) {
        Timber.d("Sending analytics event : Event name: $eventName, Message: $message")
        // Click events carry the message under NAME and every other event under RESPONSE, so
        // reports for one kind never mix both keys.
        when (eventName) {
            AnalyticsModule.BUTTON_CLICK, AnalyticsModule.HELP_CLICK -> {
                mAnalytics.logEvent(eventName) { param(AnalyticsModule.NAME, message) }
            }
            else -> {
                mAnalytics.logEvent(eventName) { param(AnalyticsModule.RESPONSE, message) }
            }
        }
    }

    /** @param eventName - Analytics event name
     *  @param eventParam - Analytics event parameter name
     *  @param message The message that needs to be logged with the event.
     */
    fun logEvent(eventName: String, eventParam: String, message: String) {
        Timber.d("Sending analytics event : Event name: $eventName, Event params: $eventParam, Message: $message ")
        // The caller picks the parameter key here, so no NAME/RESPONSE choice is made.
        mAnalytics.logEvent(eventName) { param(eventParam, message) }
    }

    fun logEvent(eventName: String, eventParams: Bundle) {
        Timber.d("Sending analytics event : Event name: $eventName")
        // The bundle is passed through as is; only the event name is logged locally, not its
        // contents.
        mAnalytics.logEvent(eventName, eventParams)
    }

    fun setUserProperty(propertyName: String, property: String?) {
        // Values are lowercased so that "Foo" and "foo" count as one property value; a null value
        // is passed through unchanged.
        mAnalytics.setUserProperty(propertyName, property?.lowercase(Locale.getDefault()))
    }
}
