/*
 * Sync reminder states with integer codes: -1 off, 0 disabled, 1 enabled.
 */
package com.dalrenia.biomobileplus.android.enums

enum class SyncReminderState(val value: Int) {
    SYNC_REMINDER_OFF(-1),
    SYNC_REMINDER_DISABLED(0),
    SYNC_REMINDER_ENABLED(1)
}
