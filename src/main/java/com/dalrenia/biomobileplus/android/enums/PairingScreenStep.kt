/*
 * Pairing flow steps in declaration order, from TURN_ON to FINISH.
 */
package com.dalrenia.biomobileplus.android.enums

enum class PairingScreenStep {
    TURN_ON,
    PAIR,
    DEVICE_FOUND,
    ACTIVATE,
    UPDATE,
    FINISH
}
