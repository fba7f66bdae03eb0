/*
 * Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
 * here serves: FirebaseRemoteConfig, FirebaseRemoteConfigValue, ConfigUpdate,
 * ConfigUpdateListener and FirebaseRemoteConfigException, with the members the app calls.
 * Defaults come from the XML resource given to setDefaultsAsync (<defaultsMap><entry><key/><value/>);
 * fetchAndActivate takes the values of the local config named by the system property
 * `stubs.remoteconfig` (a JSON object file, see stubs.LocalConfigFile); nested objects are kept as
 * their JSON text. Update listeners hear of each change of that file, and activate() applies it.
 */
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import stubs.LocalConfigFile

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val localConfig = LocalConfigFile("stubs.remoteconfig")

    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    @Volatile
    private var active: Map<String, String> = emptyMap()

    /** Values fetched and not yet activated. */
    @Volatile
    private var fetched: Map<String, String>? = null

    private val updateListeners = CopyOnWriteArrayList<ConfigUpdateListener>()
    private var watch: Closeable? = null

    /** Reads the defaults from the `<defaultsMap>` XML resource [resourceId]. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> = try {
        defaults = readDefaults(context.resources.getXml(resourceId))
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun fetchAndActivate(): Task<Boolean> = try {
        // Reads the file on every call; no minimum fetch interval throttles it as in the library.
        fetched = parse(localConfig.read())
        activate()
    } catch (e: Exception) {
        Tasks.forException(FirebaseRemoteConfigException("Fetch failed: ${e.message}", FirebaseRemoteConfigException.Code.UNKNOWN, e))
    }

    /** Makes the fetched values the active ones; false when they already were. */
    fun activate(): Task<Boolean> {
        val values = fetched
        if (values == null || values == active) return Tasks.forResult(false)
        active = values
        return Tasks.forResult(true)
    }

    fun getString(key: String): String = getValue(key).asString()

    fun getValue(key: String): FirebaseRemoteConfigValue =
        FirebaseRemoteConfigValue(active[key] ?: defaults[key] ?: "")

    /** The listener hears of each change of the local config, on a background thread. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        updateListeners.add(listener)
        synchronized(this) {
            if (watch == null) watch = localConfig.watch(::onLocalConfigChange)
        }
    }

    private fun onLocalConfigChange(text: Result<String>) {
        val values = try {
            parse(text.getOrThrow())
        } catch (e: Exception) {
            val error = FirebaseRemoteConfigException(
                "Config update not fetched: ${e.message}", FirebaseRemoteConfigException.Code.CONFIG_UPDATE_NOT_FETCHED, e
            )
            updateListeners.forEach { it.onError(error) }
            return
        }
        val current = active
        val updatedKeys = (values.keys + current.keys).filterTo(HashSet()) { values[it] != current[it] }
        if (updatedKeys.isEmpty()) return
        fetched = values
        updateListeners.forEach { it.onUpdate(ConfigUpdate(updatedKeys)) }
    }

    private fun parse(text: String): Map<String, String> {
        val json = JSONObject(text)
        val values = HashMap<String, String>()
        for (key in json.keys()) {
            val value = json.get(key)
            if (value != JSONObject.NULL) values[key] = value.toString()
        }
        return values
    }

    private fun readDefaults(parser: XmlResourceParser): Map<String, String> {
        val values = HashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.eventType != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> {
                    tag = parser.name
                    when (tag) {
                        "entry" -> { key = null; value = null }
                        "value" -> value = ""
                    }
                }
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlResourceParser.END_TAG -> {
                    if (parser.name == "entry" && key != null && value != null) values[key] = value
                    tag = null
                }
            }
            parser.next()
        }
        parser.close()
        return values
    }

    companion object {
        private val instances = HashMap<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = synchronized(instances) {
            instances.getOrPut(app.name) { FirebaseRemoteConfig(app.applicationContext) }
        }
    }
}

/** One config value, read as the type the caller wants. */
class FirebaseRemoteConfigValue internal constructor(private val value: String) {

    fun asString(): String = value

    fun asBoolean(): Boolean = when (value.trim().lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        "", "0", "false", "f", "no", "n", "off" -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be interpreted as a boolean.")
    }

    fun asLong(): Long = if (value.isBlank()) 0L else value.trim().toLong()

    fun asDouble(): Double = if (value.isBlank()) 0.0 else value.trim().toDouble()
}

/** The keys whose values differ from the active ones. */
class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}

class FirebaseRemoteConfigException(message: String, val code: Code, cause: Throwable) :
    FirebaseException(message, cause) {

    enum class Code { UNKNOWN, CONFIG_UPDATE_NOT_FETCHED }
}
