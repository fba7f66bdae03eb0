/*
 * Plain enum of connection progress and failure states, such as TIME_SYNCING and BLE_STACK_FAILED,
 * with no numeric codes.
 */
package com.dalrenia.sdk.enums

enum class ConnectionState {
    INITIALIZING,
    READY,
    BLUETOOTH_OFF,
    INTERNET_OFF,
    TIME_SYNC_FAILED,
    GET_CONFIG_FAILED,
    TIME_SYNCING,

    BLE_STACK_FAILED,
    START_GATEWAY_LOGIN,
    GATEWAY_LOGIN_FAILED,
    START_SERVICE_DISCOVERY,
    SERVICE_DISCOVERY_FAILED
}
