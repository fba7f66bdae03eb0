/*
 * Copies every entry from the plain BioMobilePreference file into the given encrypted store, then
 * empties the plain file. A second run finds no entries and does nothing.
 */
package com.dalrenia.biomobileplus.android.preferences

import android.content.Context
import android.content.SharedPreferences

object MigratePreference {
    private const val BIO_MOBILE_PREFERENCE = "BioMobilePreference"

    fun migratePreferenceToEncryptedPreference(context: Context, encryptedSharedPreferences: SharedPreferences) {
        val preferences = context.getSharedPreferences(BIO_MOBILE_PREFERENCE, Context.MODE_PRIVATE)
        val entries = preferences.all
        if (entries.isNotEmpty()) {
            for (entryPreference in entries){
                // A new editor is opened and applied for each entry, so each copy is queued
                // separately.
                val preference = encryptedSharedPreferences.edit()
                // Only String, Int, Long and Boolean values have a branch; Float and string-set
                // values are not copied.
                when (val value = entryPreference.value) {
                    is String -> {
                        preference.putString(entryPreference.key, value)
                    }
                    is Int -> {
                        preference.putInt(entryPreference.key, value)
                    }
                    is Long -> {
                        preference.putLong(entryPreference.key, value)
                    }
                    is Boolean -> {
                        preference.putBoolean(entryPreference.key, value)
                    }
                }
                preference.apply()
            }
            // The source is cleared only after every copy has been applied to the target.
            preferences.edit().clear().apply()
        }
    }
}
