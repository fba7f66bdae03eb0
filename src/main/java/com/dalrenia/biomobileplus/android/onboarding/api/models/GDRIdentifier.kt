/*
 * Identifier kinds, each carrying its camelCase string form in value.
 */
package com.dalrenia.biomobileplus.android.onboarding.api.models

enum class GDRIdentifier(val value: String) {
    REG_CODE(value = "regCode"),
    DEVICE_ID(value = "deviceId")
}
