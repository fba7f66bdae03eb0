package stubs

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Shared by the stand-ins (no library of its own): the local settings that the remote-config and
 * flag stand-ins answer from in place of their online services. Each is a JSON object in a file
 * whose path a system property names; the start and the tests set the property and may rewrite
 * the file while the app runs (a change reaches the update/change listeners within a second):
 *  - `stubs.remoteconfig`: remote-config values, e.g.
 *    `{"gdrAPIEndPoint": "http://127.0.0.1:8080/", "android_app_update_info": {"42": {"isMandatory": true}}}`
 *  - `stubs.flags`: flag values, e.g. `{"api-endpoint": "http://127.0.0.1:8080/", "scan-duration": 30}`
 * An unset property is an empty object, so every read falls back to its default.
 */
class LocalConfigFile(private val property: String) {

    /** The file's text, "{}" when the property is unset; an unreadable file throws. */
    @Throws(IOException::class)
    fun read(): String {
        val path = System.getProperty(property)?.takeIf { it.isNotBlank() } ?: return "{}"
        return File(path).readText()
    }

    /**
     * Reads the file every [PERIOD_MS] on a daemon thread and hands [onChange] each text (or read
     * failure) that differs from the one before; the first read is handed on too.
     */
    fun watch(onChange: (Result<String>) -> Unit): Closeable {
        var last: Any? = null
        val future = watcher.scheduleWithFixedDelay({
            val result = runCatching { read() }
            val seen: Any? = result.getOrNull() ?: result.exceptionOrNull()?.toString()
            if (seen != last) {
                last = seen
                // A listener's fault must not end the watch.
                try {
                    onChange(result)
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
        }, 0, PERIOD_MS, TimeUnit.MILLISECONDS)
        return Closeable { future.cancel(false) }
    }

    companion object {
        const val PERIOD_MS = 500L

        private val watcher = Executors.newSingleThreadScheduledExecutor { task ->
            Thread(task, "local-config-watch").apply { isDaemon = true }
        }
    }
}
