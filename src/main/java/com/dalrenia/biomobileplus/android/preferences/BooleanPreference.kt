/*
 * Wraps one Boolean key in SharedPreferences; each write uses apply, so it updates memory at once
 * and reaches disk later.
 */
package com.dalrenia.biomobileplus.android.preferences

import android.content.SharedPreferences

class BooleanPreference (
    private val preference: SharedPreferences,
    private val key: String,
    private val default: Boolean = false
) {
    fun get(): Boolean {
        return preference.getBoolean(key, default)
    }

    /**
     * Tells a stored value apart from an absent key, which get alone cannot do.
     */
    fun isSet(): Boolean {
        return preference.contains(key)
    }

    fun set(value: Boolean) {
        preference.edit().putBoolean(key, value).apply()
    }

    fun delete() {
        preference.edit().remove(key).apply()
    }
}
