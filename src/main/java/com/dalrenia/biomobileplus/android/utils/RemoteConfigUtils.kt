package com.dalrenia.biomobileplus.android.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * Reads a remote config value holding a JSON object of objects, such as
 * `{"292": {"isMandatory": true}}`, as a map; empty when the value is not such an object.
 */
fun FirebaseRemoteConfigValue.asMap(): Map<String, Map<String, Any>> {
    // The anonymous TypeToken subclass keeps the nested generic types that erasure would drop.
    val type = object : TypeToken<Map<String, Map<String, Any>>>() {}.type
    return try {
        // Gson gives null for an empty value, which happens when the key is not set, hence the
        // empty map. JSON numbers in the inner maps come back as Double.
        Gson().fromJson<Map<String, Map<String, Any>>>(asString(), type) ?: emptyMap()
    } catch (e: JsonParseException) {
        // This also covers JsonSyntaxException, a subclass: malformed JSON, or JSON of another
        // shape such as an array.
        emptyMap()
    }
}
