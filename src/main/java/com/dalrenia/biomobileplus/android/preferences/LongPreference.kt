/*
 * Wraps one Long key in SharedPreferences; writes use apply, so they update memory at once and
 * reach disk later.
 */
package com.dalrenia.biomobileplus.android.preferences

import android.content.SharedPreferences

class LongPreference (
    private val preference: SharedPreferences,
    private val key: String
) {
    /**
     * Returns -1 when the key is absent, so a stored -1 looks like no value; check isSet to tell
     * them apart.
     */
    fun get(): Long {
        return preference.getLong(key, -1)
    }

    fun isSet(): Boolean {
        return preference.contains(key)
    }

    fun set(value: Long) {
        preference.edit().putLong(key, value).apply()
    }

    fun delete() {
        preference.edit().remove(key).apply()
    }
}
