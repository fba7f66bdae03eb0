/*
 * Stands in for the LaunchDarkly Android client (com.launchdarkly:launchdarkly-android-client-sdk),
 * which no registry here serves: LDClient and FeatureFlagChangeListener, with the members the SDK
 * calls (LDContext and LDValue come from the served launchdarkly-java-sdk-common).
 * In place of the flag service, the flags are the local JSON object named by the system property
 * `stubs.flags` (flag key -> value, see stubs.LocalConfigFile); a flag that is missing or of
 * another type gives the caller's default. An unreadable or malformed file fails init. Change
 * listeners are called on the main thread when a flag's value in that file changes.
 */
package com.launchdarkly.sdk.android

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import java.io.Closeable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future
import stubs.LocalConfigFile

fun interface FeatureFlagChangeListener {
    fun onFeatureFlagChange(flagKey: String)
}

class LDClient private constructor() : Closeable {

    private val localFlags = LocalConfigFile("stubs.flags")
    private val flags = ConcurrentHashMap<String, LDValue>()
    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<FeatureFlagChangeListener>>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var watch: Closeable? = null

    fun boolVariation(key: String, defaultValue: Boolean): Boolean =
        flag(key, LDValueType.BOOLEAN)?.booleanValue() ?: defaultValue

    fun intVariation(key: String, defaultValue: Int): Int =
        flag(key, LDValueType.NUMBER)?.intValue() ?: defaultValue

    fun stringVariation(key: String, defaultValue: String): String =
        flag(key, LDValueType.STRING)?.stringValue() ?: defaultValue

    fun jsonValueVariation(key: String, defaultValue: LDValue): LDValue =
        flags[key]?.takeUnless { it.isNull } ?: defaultValue

    fun registerFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        listeners.getOrPut(flagKey) { CopyOnWriteArrayList() }.add(listener)
    }

    fun unregisterFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        listeners[flagKey]?.remove(listener)
    }

    /** Reads the flags again; the local flags are the same for every context. */
    fun identify(context: LDContext): Future<Void?> = futureOf { update(localFlags.read()); null }

    override fun close() {
        synchronized(this) {
            watch?.close()
            watch = null
        }
    }

    private fun flag(key: String, type: LDValueType): LDValue? = flags[key]?.takeIf { it.type == type }

    /** Takes the flags of [text] and tells the listeners of each flag whose value changed. */
    @Synchronized
    private fun update(text: String) {
        val values = LDValue.parse(text)
        require(values.type == LDValueType.OBJECT) { "Local flags must be a JSON object" }
        val keys = values.keys().toSet()
        val changed = (keys + flags.keys).filter { values.get(it) != (flags[it] ?: LDValue.ofNull()) }
        keys.forEach { flags[it] = values.get(it) }
        flags.keys.retainAll(keys)
        for (key in changed) {
            listeners[key]?.forEach { listener -> mainHandler.post { listener.onFeatureFlagChange(key) } }
        }
    }

    private fun start() {
        update(localFlags.read())
        watch = localFlags.watch { text -> text.onSuccess { runCatching { update(it) } } }
    }

    companion object {
        /** A client whose flags have been read; the future fails when they cannot be. */
        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext): Future<LDClient> =
            futureOf { LDClient().apply { start() } }

        private fun <T> futureOf(block: () -> T): Future<T> = CompletableFuture<T>().apply {
            try {
                complete(block())
            } catch (e: Exception) {
                completeExceptionally(e)
            }
        }
    }
}
