/*
 * Integer activation states a device advertises. fromValue returns null for unknown numbers, and
 * declaration order differs from numeric order.
 */
package com.dalrenia.sdk.enums

enum class AdvertisedActivationState(val value: Int) {
    NONE(-1),
    NOT_ACTIVATED(0),
    ACTIVATED_AND_SHOULD_BE_SYNCED(1),
    ACTIVATED_AND_SYNCED_RECENTLY(2),

    READY_TO_REPROVISION(4),
    RESERVED(3);

    companion object {
        fun fromValue(value: Int): AdvertisedActivationState? {
            return values().find { it.value == value }
        }
    }
}
