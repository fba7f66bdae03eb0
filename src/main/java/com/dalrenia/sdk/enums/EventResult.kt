/*
 * Event outcome codes; the companion invoke lets EventResult(3) return COMPLETE, and it returns
 * null for unknown codes.
 */
package com.dalrenia.sdk.enums

enum class EventResult(val value: Int) {
    UNKNOWN(-1),
    IN_PROGRESS(0),
    PARTIAL(1),
    FAIL(2),
    COMPLETE(3);

    companion object {
        operator fun invoke(value: Int): EventResult? {
            return values().find { it.value == value }
        }
    }
}
