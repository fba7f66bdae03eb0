package com.dalrenia

class SettingsFileName : DeviceRequest() {
    /**
     * Fixed file name this request refers to.
     */
    val fileName = "settings.pb"
}
