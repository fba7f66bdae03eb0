/*
 * Base subclass whose key property always holds the string BLE_INACTV_TMO.
 */
package com.dalrenia

class BleInactivityTimeoutKey : Base() {
    val key: String = "BLE_INACTV_TMO"
}
