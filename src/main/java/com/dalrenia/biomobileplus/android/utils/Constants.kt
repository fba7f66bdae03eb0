package com.dalrenia.biomobileplus.android.utils

/**
 * Holds shared compile-time values: bundle and navigation keys, Remote Config key names,
 * date-format patterns, retry counts, thresholds, and the algorithm and header names that
 * CipherUtils uses to build the DPoP token.
 */
object Constants {
    const val MINIMUM_AGE = 18
    const val CLICK_TIME_THRESHOLD = 1000

    const val TIMEZONE_LIST_FILE_NAME = "TimezoneList.json"
    const val START_DESTINATION = "startDestination"
    const val STAGING_FLAVOUR = "staging"

    // arg keys for bundles
    const val FROM_DASHBOARD = "from_dashboard"
    const val FRESH_PAIRING = "fresh_pairing"
    const val REPLACEMENT_PAIRING = "replacement_pairing"
    const val KEY_TIMEZONE_INFO_LIST = "key_timezone_info_list"
    const val KEY_LIST_OF_CITIES = "key_list_of_cities"
    const val KEY_SCANNED_DEVICES = "key_scanned_devices"
    const val KEY_PROMPT = "prompt"
    const val LOGIN = "login"
    const val FROM_APP_SETTINGS = "from_app_settings"
    const val EXTEND_MONITORING = "extend_monitoring"

    const val ORDER = "Order"
    const val PATIENT = "Patient"

    const val KEY_UTC_OFFSET = "key_utc_offset"
    const val KEY_ZONE_ID = "key_zone_id"

    // Remote Config keys
    const val KEY_ALERT_WATCH_REMOTE_CONFIG = "alert_watch_url"
    const val KEY_ALERT_WATCH_REMOTE_CONFIG_PATH = "alert_watch_url_path"
    const val KEY_APP_UPDATE_TYPE = "app_upgrade_type"
    const val KEY_BIO_DASHBOARD_VERSION = "biodashboard_version"
    const val KEY_FETCH_TIMEZONE_LIST = "key_fetch_timezone_list"
    const val KEY_FETCH_GET_ORDER_API = "key_fetch_get_order_api"

    const val KEY_GMT = "GMT"

    const val NA = "N/A"

    const val APP_UPDATE_REQUEST_CODE = 1001
    /**
     * CTR mode with no padding, so CipherUtils.aesEncrypt returns ciphertext the same length as
     * its input; AES_ALGO below names the key type for the SecretKeySpec.
     */
    const val AES_ALGO_TYPE = "AES/CTR/NoPadding"
    const val AES_ALGO = "AES"
    /**
     * Key size in bits passed to the EC KeyPairGenerator; it must stay 256 because the token is
     * signed with ES256.
     */
    const val ES256_KEY_SIZE = 256
    const val AUTH0_NAME = "name"
    const val KEY_JWT_USER_METADATA = "https://dalrenia.com/user_metadata"
    const val KEY_JWT_USER_METADATA_HUMAN_ID = "human_id"
    const val KEY_JWT_USER_METADATA_REG_CODE = "reg_code"

    const val SEGMENT_WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY"
    const val RETRY_DURATION = 5000L

    const val CONSECUTIVE_TAPS_THRESHOLD_FOR_LOG = 5
    const val CREDENTIAL_FAILURE_RETRY_ATTEMPTS = 3
    const val GENERAL_RETRY_ATTEMPTS = 5

    /**
     * Header names that generateDPOPToken fills with the encrypted public key as hex and with the
     * padded IV as URL-safe Base64.
     */
    const val HEADER_PKE = "pke"
    const val HEADER_IV = "iv"

    //GDR Config key
    const val KEY_GDR_END_POINT = "gdrAPIEndPoint"

    /**
     * Allows only letters, digits, apostrophes and hyphens; the * also accepts an empty string,
     * and the pattern itself puts no limit on length.
     */
    const val NAME_VALIDATION_REGEX = "^['a-zA-Z0-9-]*$"
    const val MAXIMUM_NAME_LENGTH = 26

    //JWT
    const val KEY_AUTH_PROVIDER_SCOPE = "scope"
    const val VALUE_AUTH_PROVIDER_SCOPE = "openid profile offline_access"
    const val AUTH0_CONNECTION_TIMEOUT = 20
    /**
     * Ends with a space, so a token can be appended directly after it.
     */
    const val BEARER = "Bearer "
    const val ALERT_WATCH_TOKEN_TYPE = "Token"

    const val KEY_FROM = "key_from"

    object SegmentKey {
        const val LAUNCH = "App.Launch"
    }
    object SegmentCategory {
        const val APP = "App"
    }
    object SegmentEvent {
        const val LAUNCH = "Launch"
    }
    const val SEGMENT_USER_ID = "YOUR_SEGMENT_USER_ID"

    // DTF
    const val DTF_H_MMA = "h:mma"
    const val DTF_DISCHARGE_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    const val DTF_DISCHARGE_DATE_YEAR = "yyyy"
    const val DTF_EOL_DISPLAY_END_DATE = "MMM d"
    const val YYYY_MM_DD = "yyyy-MM-dd"

    // DPOP Constants
    const val DPOP_TOKEN_HEADER = "X-DPoP-Token"
    const val DTF_EOL_DISPLAY_END_DATE_WITH_YEAR = "MMM d, yyyy"
    const val DTF_DEVICE_HISTORY = "M/d h:mma"

    const val ASSET_TYPE_IMAGE = 1
    const val ASSET_TYPE_VIDEO = 2



    //Reboarding
    const val KEY_SLIDE_DATA = "key_slide_data"

    //App Upgrade
    const val APP_UPGRADE_NOTIFICATION_DURATION = 2

    //BioButton
    const val MAX_BATTERY_THRESHOLD = 100
    /**
     * Battery levels in descending order: full at 100, low at 20 and critical at 10; critical
     * stays below low.
     */
    const val LOW_BATTERY_THRESHOLD = 20
    const val CRITICAL_BATTERY_THRESHOLD = 10

    //Monitoring Days Ending Threshold
    const val MONITORING_DAYS_ENDING_THRESHOLD = 3

    const val CONVERSA_TYPE = "Chat"
    const val RELATIONSHIP_TYPE_DEVICES = "devices"
    /**
     * The EKG and rechargeable type strings differ from their base types only by a suffix, so a
     * prefix match on a base name would also match its variant.
     */
    const val DEVICE_TYPE_BIO_STICKER = "biosticker"
    const val DEVICE_TYPE_BIO_STICKER_EKG = "biosticker_ekg"
    const val DEVICE_TYPE_BIO_BUTTON = "biobutton"
    const val DEVICE_TYPE_BIO_BUTTON_RECHARGEABLE = "biobutton_rechargeable"

    // Navigation Routes
    const val START_DESTINATION_UPDATE_FIRMWARE = "start_destination_firmware_update"
    const val START_DESTINATION_CUSTOMER_SUPPORT = "start_destination_customer_support"
    const val START_DESTINATION_DASHBOARD = "start_destination_dashboard"
    const val START_DESTINATION_ACTIVATING_DEVICE = "start_destination_activating_device"
    const val START_DESTINATION_DEVICE_FOUND = "start_destination_device_found"
    const val START_DESTINATION_LOCATION_PERMISSION_INFORMATION = "start_destination_location_permission_information"
    const val START_DESTINATION_ENTER_TIMEZONE = "start_destination_enter_timezone"
    const val START_DESTINATION_ABOUT_YOU = "start_destination_about_you"
    const val START_DESTINATION_TERMS_CONDITION = "start_destination_terms_condition"
    const val START_DESTINATION_LOGIN = "start_destination_login"
    const val START_DESTINATION_BIOBUTTON_ID = "start_destination_biobutton_id"

}
