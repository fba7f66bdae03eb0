/*
 * Three battery health levels, declared in the order GOOD, LOW, CRITICAL.
 */
package com.dalrenia.biomobileplus.android.enums

enum class DeviceBatteryHealth {
    GOOD,
    LOW,
    CRITICAL
}
