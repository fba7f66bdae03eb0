/*
 * Starts the splash with connectivity shadowed to have no internet capability. It takes the
 * ErrorActivity intent from the started activities, checks that it carries INTERNET_OFF, opens
 * that activity and checks the nav host is on the internet error fragment. Tapping Try again while
 * offline keeps the screen open. Once internet is turned on, and after waiting past the tap
 * debounce, a second tap finishes it. internet() replaces the active network's capabilities, so
 * each switch takes effect at once for whatever queries ConnectivityManager next.
 */
package com.dalrenia.biomobileplus.android.error

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.splash.SplashActivity
import com.dalrenia.sdk.enums.ConnectionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Without internet the app shows the network error screen, whose Try again only leaves once online. */
@RunWith(RobolectricTestRunner::class)
class NetworkErrorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)

    /**
     * Phone.prepare runs once for each test instance, before any activity is built.
     */
    init { Phone.prepare(app) }

    /**
     * A fresh capabilities object is used each time: with on it carries only
     * NET_CAPABILITY_INTERNET, and with off it is empty.
     */
    private fun internet(on: Boolean) = shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })

    @Test
    fun `offline start opens the network error screen and Try again leaves it only once online`() {
        internet(false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // first skips other started activities and throws if no ErrorActivity was started.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == ErrorActivity::class.java.name }
        assertEquals(ConnectionState.INTERNET_OFF, intent.getSerializableExtra("KEY_CONNECTION_STATE"))

        val error = Robolectric.buildActivity(ErrorActivity::class.java, intent).setup().get()
        val navHost = error.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.internetErrorFragment, navHost.navController.currentDestination?.id)
        // The primary navigation fragment is the one shown for the current destination, so the
        // button is read from the internet error screen's view.
        val tryAgain = navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btnTryAgain)
        tryAgain.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Still offline, so the tap must not close the screen.
        assertFalse(error.isFinishing)

        internet(true)
        Thread.sleep(1100) // a second tap within a second is dropped
        tryAgain.performClick()
        assertTrue(error.isFinishing)
    }
}
