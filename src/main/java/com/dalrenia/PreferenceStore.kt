/*
 * Keeps SDK settings in encrypted SharedPreferences behind one process-wide instance, created
 * through ConfigStoreProvider.initialize and read through configStore. Each construction opens the
 * encrypted file, then moves every entry from the old plain preferences into it before clearing
 * the old file. Writes go through apply(), so they persist asynchronously while reads see them at
 * once.
 */
package com.dalrenia

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class PreferenceStore private constructor(context: Context, keyAlias: String? = null) {
    private val preferences: SharedPreferences

    init {
        preferences = EncryptedSharedPreferences.create(
            PREFERENCE_NAME,
            keyAlias ?: MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        // Runs on every construction; after the first run the legacy file is empty, so later runs
        // copy nothing.
        migrateLegacyPreferences(context)
    }

    object ConfigStoreProvider {
        /**
         * Only the first call builds the store; later calls, even with another context, keep the
         * existing instance.
         */
        fun initialize(context: Context) {
            if (instance == null) {
                instance = PreferenceStore(context)
            }
        }

        /**
         * Reading before initialize throws a RuntimeException.
         */
        val configStore: PreferenceStore
            get() = instance ?: throw RuntimeException("PreferenceUtil is not initialized.")
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    /**
     * Unlike the other accessors, putInt and getInt take the value before the key.
     */
    fun putInt(value: Int, key: String) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun getInt(defaultValue: Int, key: String): Int {
        return preferences.getInt(key, defaultValue)
    }

    operator fun contains(key: String): Boolean {
        return preferences.contains(key)
    }

    private fun migrateLegacyPreferences(context: Context) {
        val legacyPreferences =
            context.getSharedPreferences(LEGACY_PREFERENCE_NAME, Context.MODE_PRIVATE)
        for (entry in legacyPreferences.all.entries) {
            val editor: SharedPreferences.Editor = preferences.edit()
            // Float and string-set values match no branch and are not copied.
            when (entry.value) {
                is String -> {
                    editor.putString(entry.key, entry.value.toString())
                }

                is Int -> {
                    editor.putInt(entry.key, (entry.value as Int))
                }

                is Long -> {
                    editor.putLong(entry.key, (entry.value as Long))
                }

                is Boolean -> {
                    editor.putBoolean(entry.key, (entry.value as Boolean))
                }
            }
            editor.apply()
        }
        // Clearing only after the loop means every supported entry has already been queued in the
        // encrypted store.
        legacyPreferences.edit().clear().apply()

    }

    companion object {
        internal var instance: PreferenceStore? = null
        private const val PREFERENCE_NAME = "SecureDalreNiaSDKPreference"
        private const val LEGACY_PREFERENCE_NAME = "DalreNiaSDKPreference"
    }
}
