/*
 * Holds the app's error codes as string constants in group.number form. Each leading number
 * gathers related failures, such as registration, device verification, OTA and order changes,
 * reports and timezone calls. Because the values are strings, codes match only by exact text, so
 * "3.10" and "3.1" are distinct codes.
 */
package com.dalrenia.biomobileplus.android.utils

object ErrorCodes {

    const val REG_CODE_NOT_FOUND: String = "1.1"
    const val REG_CODE_SERVER_ERROR: String = "1.2"
    const val REG_CODE_DEACTIVATED_ERROR: String = "1.3"

    const val CREATE_HUMAN_SERVER_ERROR: String = "2.1"
    const val GET_MY_HUMAN_SERVER_ERROR: String = "2.2"
    const val LOGIN_VERIFY_BIO_ID_SERVER_ERROR: String = "2.3"
    const val UPDATE_MY_HUMAN_SERVER_ERROR: String = "2.4"

    const val BIO_ID_NOT_FOUND: String = "3.1"
    const val DEVICE_NOT_FOUND: String = "3.2"
    const val VERIFY_BIO_ID_SERVER_ERROR: String = "3.3"
    const val ID_ALREADY_ACTIVATED: String = "3.4"
    const val LOW_BATTERY: String = "3.5"
    const val GET_DEVICE_RELATIONSHIP_SERVER_ERROR: String = "3.6"
    const val DEVICE_DISCONNECTED: String = "3.7"
    /**
     * Declared out of numeric order; declaration order has no effect, only the string value
     * matters.
     */
    const val DEVICE_IS_ALREADY_IN_USE: String = "3.9"
    const val GET_DEVICE_RELATIONSHIP_INTERNAL_SERVER_ERROR: String = "3.8"
    const val VERIFY_DEVICE_WITH_ORDER_SERVER_ERROR: String = "3.10"
    const val DEVICE_ACTIVATION_NOT_ALLOWED: String = "3.11"

    /**
     * Group 4 is also declared out of numeric order.
     */
    const val UPDATE_RELATIONSHIP_SERVER_ERROR: String = "4.2"
    const val MODIFY_ORDER_SERVER_ERROR: String = "4.5"
    const val DELETE_RELATIONSHIP_SERVER_ERROR: String = "4.6"
    const val CREATE_ORDER_SERVER_ERROR: String = "4.3"
    const val OTA_CHECK_FAILED_SERVER_ERROR: String = "4.4"
    const val DEVICE_DISCONNECTED_DURING_OTA: String = "4.1"
    const val OTA_FAIL: String = "4.8"
    const val MODIFY_ORDER_FAIL_MONITORING_COMPLETE: String = "4.9"

    /**
     * Declared without an explicit type, but it is still a String constant inferred from the
     * literal.
     */
    const val CONVERSA_CHAT_SERVER_ERROR = "5.1"

    /**
     * The fallback variants get their own group instead of sharing the group of the codes they
     * pair with.
     */
    const val UPDATE_RELATIONSHIP_SERVER_ERROR_FALLBACK: String = "6.1"
    const val CREATE_ORDER_SERVER_ERROR_FALLBACK: String = "6.2"

    const val TIPS_API_SERVER_ERROR: String = "7.1"

    const val GET_ORDER_SERVER_ERROR: String = "8.1"

    const val GET_LIST_OF_TIMEZONE_ERROR: String = "9.1"
    const val UPDATE_TIMEZONE_ERROR: String = "9.2"

    const val ALERT_WATCH_TOKEN_SERVER_ERROR: String = "10.1"

    const val SUPPORT_ISSUE_LIST_SERVER_ERROR: String = "11.1"

    const val DISCHARGE_ORDER_SERVER_ERROR: String = "12.2"
    const val DELETE_RELATIONSHIP_SERVER_ERROR_FOR_DISCHARGE_ORDER: String = "12.1"
    const val DISCONTINUE_MONITORING_INFO_LIST_ERROR: String = "12.3"

    const val GET_PATIENT_ERROR = "13.1"
    const val UPDATE_YOUR_INFO_ERROR = "13.2"
    const val COUNTRY_LIST_ERROR = "13.3"
    const val GET_PATIENT_ORDER_NOT_FOUND_ERROR = "13.4"

    const val ONBOARDING_SLIDES_LIST_ERROR = "14.1"

    const val BIO_REPORT_LIST_FETCH_SERVER_ERROR = "15.1"
    const val BIO_REPORT_SIGNED_URL_FETCH_SERVER_ERROR = "15.2"
    const val BIO_REPORT_DOWNLOAD_ERROR = "15.3"

    const val SELECT_DEVICE_LIST_ERROR = "16.1"
}
