/*
 * Erases every key in the wrapped SharedPreferences; apply updates memory immediately and disk
 * later.
 */
package com.dalrenia.biomobileplus.android.preferences

import android.content.SharedPreferences

class AppPreference(private val preference: SharedPreferences) {
    fun reset() {
        preference.edit().clear().apply()
    }
}
