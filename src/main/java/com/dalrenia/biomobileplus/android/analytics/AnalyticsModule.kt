/*
 * Supplies, through Dagger, one shared FirebaseAnalytics instance and a BioAnalytics wrapper built
 * on it. It also holds the event-name and parameter-key strings that analytics calls pass. Dagger
 * feeds the instance from provideFirebaseAnalytics into provideLogAnalyticsEvent, so both are
 * singletons within the component that installs this module. BioAnalytics reads NAME, RESPONSE,
 * BUTTON_CLICK and HELP_CLICK from here to choose the parameter key in its two-argument logEvent.
 */
package com.dalrenia.biomobileplus.android.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * As an object, its provider functions need no instance, and its const vals are compile-time
 * constants inlined wherever they are used.
 */
@Module
object AnalyticsModule {

    // Provides the analytics event logger
    @Provides
    @Singleton
    fun provideLogAnalyticsEvent(firebaseAnalytics: FirebaseAnalytics): BioAnalytics {
        // The wrapper keeps the injected instance, so every event it logs goes through the same
        // FirebaseAnalytics singleton.
        return BioAnalytics(firebaseAnalytics)
    }

    // Returns analytics instance
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        // Firebase.analytics returns the default app's analytics instance, and with @Singleton
        // Dagger calls this once per component.
        return Firebase.analytics
    }

    /**
     * The constants below are event names or parameter keys passed as plain strings to the
     * analytics wrapper; their values are what Firebase receives, so changing a value changes the
     * reported event or key.
     */
    const val BACKGROUND_SYNC_DURATION = "background_sync_duration"
    const val FOREGROUND_SYNC_DURATION = "foreground_sync_duration"
    const val SYNC_SIZE = "sync_size"
    const val SYNC_EVENT = "sync_event"
    const val DASH = "-"
    const val AUTH0_RESPONSE = "auth0_response"
    const val VERIFY_BIOID_RESPONSE = "verify_bioid_response"
    const val VERIFY_BIO_ID_WITH_ORDER_RESPONSE = "verify_bio_id_with_order_response"
    const val ALERT_WATCH_TOKEN_RESPONSE = "alert_watch_token_response"
    const val HELP_CLICK = "help_click"
    const val BUTTON_CLICK = "button_click"
    const val COUNTRY_CODE_LIST_RESPONSE = "country_code_list_response"
    const val SELECT_DEVICE_LIST_RESPONSE = "select_device_list_response"
    const val VERIFY_REG_CODE_RESPONSE = "verify_reg_code_response"
    const val DEVICE_ACTIVATION_RESPONSE = "device_activation_response"
    const val TIPS_RESPONSE = "tips_response"
    const val BIO_REPORT_SIGNED_URL_RESPONSE = "bio_report_url_response"
    const val CREATE_HUMAN_RESPONSE = "create_human_response"
    const val UPDATE_HUMAN_RESPONSE = "update_human_response"
    const val UPDATE_YOUR_INFO_RESPONSE = "update_your_info_response"
    const val BIO_REPORT_RESPONSE = "bio_report_response"
    const val CONVERSA_RESPONSE = "conversa_response"
    const val BIO_REPORT_PDF_DOWNLOAD_RESPONSE = "bio_report_download_response"
    const val DELETE_RELATIONSHIP_RESPONSE = "delete_relationship_response"
    const val UPDATE_RELATIONSHIP_RESPONSE = "update_relationship_response"
    const val DISCHARGE_ORDER_RESPONSE = "discharge_order_response"
    const val DISCHARGE_ORDER_INFO_LIST_RESPONSE = "discharge_order_info_list_response"
    const val GET_ORDER_RESPONSE = "get_order_response"
    const val CREATE_ORDER_RESPONSE = "create_order_response"
    const val EXTEND_MONITORING = "ExtendMonitoring"
    const val SUPPORT_ISSUES_LIST_RESPONSE = "support_issues_list_response"
    const val MODIFY_ORDER_RESPONSE = "modify_order_response"
    const val GET_PATIENT_RESPONSE = "get_patient_response"
    const val GET_HUMAN_RESPONSE = "get_human_response"
    const val GET_DEVICE_RELATIONSHIP_RESPONSE = "get_device_relationship_response"
    const val GET_AVAILABLE_TIMEZONES_RESPONSE = "get_available_timezone_response"
    const val UPDATE_TIMEZONE_RESPONSE = "update_timezone_response"
    const val ONBOARDING_SLIDES_RESPONSE = "onboarding_slides_list_response"
    const val DISCONNECT_EVENT = "disconnect_event"
    const val FIRMWARE_UPDATE_RESPONSE = "firmware_update_response"
    const val REGISTRATION_CODE = "registration_code"
    /**
     * These are string forms of booleans, because the wrapper's logEvent overloads that take a
     * message accept only String values.
     */
    const val TRUE = "true"
    const val FALSE = "false"
    const val COUNTRY = "country"
    /**
     * BioAnalytics.logEvent(eventName, message) puts the message under this key for every event
     * other than BUTTON_CLICK and HELP_CLICK; for example, logEvent(TIPS_RESPONSE, "200") sends
     * the parameter response=200.
     */
    const val RESPONSE = "response"
    /**
     * This key replaces RESPONSE when the event is BUTTON_CLICK or HELP_CLICK; for example,
     * logEvent(HELP_CLICK, "x") sends name=x.
     */
    const val NAME = "name"
    const val BIO_SYNC_USER_ID = "biosync_user_id"
    const val NEW_USER = "new_user"
    const val DEVICE_TYPE = "device_type"
    const val REPLACE = "Replace"
    const val OTA_AVAILABLE = "ota_available"
    const val OTA_RESPONSE = "ota_response"
}
