/*
 * Wraps one Int key in SharedPreferences; writes use apply, so they update memory at once and
 * reach disk later.
 */
package com.dalrenia.biomobileplus.android.preferences

import android.content.SharedPreferences

class IntegerPreference (
    private val preference: SharedPreferences,
    private val key: String
) {
    /**
     * Returns -1 when the key is absent, so a stored -1 looks like no value; check isSet to tell
     * them apart.
     */
    fun get(): Int {
        return preference.getInt(key, -1)
    }

    fun isSet(): Boolean {
        return preference.contains(key)
    }

    fun set(value: Int) {
        preference.edit().putInt(key, value).apply()
    }

    fun delete() {
        preference.edit().remove(key).apply()
    }
}
