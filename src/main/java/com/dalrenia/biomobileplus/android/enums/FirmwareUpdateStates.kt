/*
 * Outcome of a firmware update: failed, succeeded, or none recorded.
 */
package com.dalrenia.biomobileplus.android.enums

enum class FirmwareUpdateStates {
    FAILED,
    SUCCESS,
    NONE
}
