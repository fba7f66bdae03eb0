/*
 * Drives the splash screen against FakeAppUpdateManager, which offers a chosen version code, and
 * against a remote-config file that marks version codes as mandatory or optional. It then checks
 * which upgrade screen the splash starts and how that screen behaves. Before each test,
 * remoteConfig writes the config file and points the system property at it; restore sets the
 * property back afterwards. splashWithStoreOffering launches the splash, replaces its private
 * store client with the fake through reflection, runs the main looper and picks the upgrade intent
 * out of every started activity. The tests use three versions: 300 (mandatory), 301 (optional and
 * put off) and 302 (not listed).
 */
package com.dalrenia.biomobileplus.android.appupgrade

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.enums.AppUpgradeType
import com.dalrenia.biomobileplus.android.splash.SplashActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash asks the store for an update and remote config whether that version is mandatory. */
@RunWith(RobolectricTestRunner::class)
class AppUpgradeTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = Phone.prepare(app)
    /**
     * JUnit builds a new instance for each test, so this holds the property's value from before
     * that test's remoteConfig ran.
     */
    private val config = System.getProperty(CONFIG)

    /**
     * The server's own settings are kept, and only the update-info key is added, so the app finds
     * the rest of its config unchanged.
     */
    @Before
    fun remoteConfig() {
        // version 300 must be installed, 301 may be
        val values = server.settings + ("android_app_update_info" to mapOf("300" to mapOf("isMandatory" to true), "301" to mapOf("isMandatory" to false)))
        // Gson writes the nested maps as JSON objects keyed by version code, as in
        // {"300":{"isMandatory":true},…}.
        val file = File.createTempFile("remoteconfig", ".json").apply { deleteOnExit(); writeText(Gson().toJson(values)) }
        System.setProperty(CONFIG, file.path)
    }

    @After
    fun restore() { System.setProperty(CONFIG, config) }

    /** The splash as the launcher starts it, with the store offering [versionCode]; the upgrade screen it opens, if any. */
    private fun splashWithStoreOffering(versionCode: Int): Pair<FakeAppUpdateManager, Intent?> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val store = FakeAppUpdateManager(app).apply { setUpdateAvailable(versionCode) }
        // setup() has already built the splash's own store client, so the fake is swapped in
        // before the looper is idled and any queued update check then runs against it.
        AppUpgradeManager::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }
            .set(splash.appUpgradeManager, store)
        // Idling for four seconds also runs work the splash posted with a delay, not only what is
        // queued now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // generateSequence stops at the first null, so this drains every started intent, and a
        // later call only sees activities started after it.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // Null when the splash opened no upgrade screen.
        return store to started.firstOrNull { it.component?.className == AppUpgradeActivity::class.java.name }
    }

    @Test
    fun `a mandatory update opens the upgrade screen that only offers the update`() {
        // Version 300 is marked mandatory in the config, so the splash asks for the immediate
        // flow.
        val (store, intent) = splashWithStoreOffering(300)
        assertEquals(AppUpgradeType.IMMEDIATE_UPDATE, intent!!.getSerializableExtra("app_upgrade_type"))

        val screen = Robolectric.buildActivity(AppUpgradeActivity::class.java, intent).setup().get()
        // The upgrade screen makes its own store client, so it too gets the fake that already
        // offers 300; otherwise the click would not reach isImmediateFlowVisible.
        AppUpgradeManager::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }
            .set(screen.appUpgradeManager, store)
        // A mandatory update hides the put-off link.
        assertEquals(View.GONE, screen.findViewById<TextView>(R.id.tvUpdateLater).visibility)
        screen.findViewById<View>(R.id.btnUpgradeNow).performClick()
        // The store call that the click starts completes only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.isImmediateFlowVisible)
        // back leaves the app rather than entering it
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `an optional update can be put off, after which the splash no longer opens the upgrade screen`() {
        val intent = splashWithStoreOffering(301).second
        assertEquals(AppUpgradeType.FLEXIBLE_UPDATE, intent!!.getSerializableExtra("app_upgrade_type"))

        val screen = Robolectric.buildActivity(AppUpgradeActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.tvUpdateLater).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        // Putting the update off stores a future time before which the splash should not offer it
        // again.
        assertTrue(screen.appUpgradeNotificationTime.get() > System.currentTimeMillis())

        // The queue was drained by the first call, so null here means this second splash started
        // no upgrade screen.
        assertNull(splashWithStoreOffering(301).second)
    }

    @Test
    fun `a version remote config does not list is offered as optional`() {
        // 302 is missing from the update-info map, so it falls to the optional type.
        assertEquals(AppUpgradeType.FLEXIBLE_UPDATE, splashWithStoreOffering(302).second!!.getSerializableExtra("app_upgrade_type"))
    }

    private companion object {
        /**
         * The system property naming the remote-config JSON file, as set in remoteConfig.
         */
        const val CONFIG = "stubs.remoteconfig"
    }
}
