/*
 * Names each response a user can give to a dialog.
 */
package com.dalrenia.biomobileplus.android.utils

enum class BioDialogAction {
    YES,
    NO,
    CLOSE,
    BOTTOM_TEXT,
    CANCEL,
    OK,
    SWITCH_PROGRAM,
    SKIP_FILLING_USER_DATA,
    FILL_USER_DATA
}
