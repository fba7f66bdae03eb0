/*
 * Enumerates activation actions by string value; fromValue matches exactly and returns UNKNOWN for
 * null or unmatched input.
 */
package com.dalrenia

import androidx.annotation.Keep

@Keep
enum class ActivationAction(val value: String) {
    ACTIVATE("ACTIVATE"),
    DEACTIVATE("DEACTIVATE"),

    UNKNOWN("");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): ActivationAction {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
