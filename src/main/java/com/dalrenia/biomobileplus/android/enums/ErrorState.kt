/*
 * Error or blocking states covering connectivity, location, each runtime permission, gateway login
 * and background syncing.
 */
package com.dalrenia.biomobileplus.android.enums

enum class ErrorState {
    INTERNET,
    LOCATION,
    BACKGROUND_LOCATION,
    BLUETOOTH_PERMISSION_ERROR,
    ALARM_REMINDER_PERMISSION_ERROR,
    NOTIFICATION_PERMISSION_ERROR,
    BMO_GATEWAY_LOGIN_FAILED,
    IMPROVE_BACKGROUND_SYNCING_ERROR,
    LOCATION_PERMISSION_INFORMATION_SCREEN
}
