/*
 * Wraps one String key in SharedPreferences; writes use apply, so they update memory at once and
 * reach disk later.
 */
package com.dalrenia.biomobileplus.android.preferences

import android.content.SharedPreferences

class StringPreference (
    private val preference: SharedPreferences,
    private val key: String,
    private val default: String = ""
) {
    fun get(): String {
        // When the key is absent, this returns default, which is empty unless one is given; the
        // cast narrows the nullable platform result.
        return preference.getString(key, default) as String
    }

    fun isSet(): Boolean {
        return preference.contains(key)
    }

    fun set(value: String) {
        preference.edit().putString(key, value).apply()
    }

    fun delete() {
        preference.edit().remove(key).apply()
    }
}
