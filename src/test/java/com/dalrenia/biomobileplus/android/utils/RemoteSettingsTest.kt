/*
 * Checks the app's remote config and the SDK's flag manager against JSON files named by system
 * properties. withLocal writes the JSON to a new temporary file, points the property at it for the
 * block, and then restores or clears the property even if the block throws. The GDR test fetches
 * the config again after each swap and reads GDRHelper's enabled state and endpoint. The flags
 * test adds a scan duration of 30 to the server's settings and reads durations back in
 * milliseconds.
 */
package com.dalrenia.biomobileplus.android.utils

import com.dalrenia.LaunchDarklyConfigManager
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.di.RemoteConfigModule
import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel
import com.dalrenia.biomobileplus.android.preferences.LongPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's remote config and the SDK's flags as the app reads them, from the local settings the start writes. */
@RunWith(RobolectricTestRunner::class)
class RemoteSettingsTest {
    @get:Rule val folder = TemporaryFolder()
    /**
     * A getter, so each use asks Robolectric for the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T> withLocal(property: String, json: String, block: () -> T): T {
        val before = System.getProperty(property)
        System.setProperty(property, folder.newFile().apply { writeText(json) }.path)
        try {
            return block()
        } finally {
            if (before == null) System.clearProperty(property) else System.setProperty(property, before)
        }
    }

    @Test
    fun `GDR follows the configured endpoint, keeps the shipped one when none is fetched and is off when it is empty`() {
        Phone.prepare(app)
        val prefs = app.getSharedPreferences("gdr", 0)
        val config = RemoteConfigModule.provideFirebaseConfig()
        // GDRHelper's preferences come from a plain shared preferences file named gdr, each under
        // its own key.
        val gdr = GDRHelper(config, GDRPreferenceModel(StringPreference(prefs, "url"), StringPreference(prefs, "region"), LongPreference(prefs, "hub")))

        withLocal("stubs.remoteconfig", """{"gdrAPIEndPoint": "https://gdr.example"}""") {
            // The fetch runs inside the block so the config is read while the property points at
            // this block's file.
            config.fetchAndActivate()
            assertTrue(gdr.isGDREnabled())
            assertEquals("https://gdr.example", gdr.getGDREndPoint())
        }
        withLocal("stubs.remoteconfig", "{}") {
            config.fetchAndActivate()
            // With no endpoint in the file, the expected value is the endpoint the app ships with.
            assertEquals("https://backend.example", gdr.getGDREndPoint())
        }
        withLocal("stubs.remoteconfig", """{"gdrAPIEndPoint": ""}""") {
            config.fetchAndActivate()
            assertFalse(gdr.isGDREnabled())
        }
    }

    @Test
    fun `a configured flag is read in milliseconds and an unset one falls back to its default`() {
        val server = Phone.prepare(app)
        val flags = LaunchDarklyConfigManager.getOrCreate(app, CoroutineScope(Dispatchers.IO))
        // with the phone's own flags: the process's one flag client reads this file until it sees the change back
        withLocal("stubs.flags", Gson().toJson(server.settings + ("scan-duration" to 30))) {
            assertTrue(flags.initialize())
            // The file's 30 seconds read as 30_000 ms; the watchdog threshold, which this test
            // does not add, reads 60_000 ms.
            assertEquals(30_000L, flags.scanDuration)
            assertEquals(60_000L, flags.syncProgressWatchdogThreshold)
        }
    }
}
