/*
 * Stores one value under a key as a Gson JSON string and reads it back as the type named at the
 * call site.
 */
package com.dalrenia.biomobileplus.android.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ObjectPreference(val preference: SharedPreferences, val key: String) {
    /**
     * Reified T lets the TypeToken keep generic arguments such as List<Foo>, so nested element
     * types decode as declared.
     */
    inline fun <reified T> get(): T? {
        val json = preference.getString(key, "")
        val type = object : TypeToken<T>() {}
        val gson = Gson()
        return gson.fromJson(json, type.type)
    }

    fun isSet(): Boolean {
        return preference.contains(key)
    }

    /**
     * T is erased here, so Gson serializes from the runtime class of data.
     */
    fun <T> set(data: T) {
        val gson = Gson()
        val json = gson.toJson(data)
        preference.edit().putString(key, json).apply()
    }

    fun delete() {
        preference.edit().remove(key).apply()
    }
}
