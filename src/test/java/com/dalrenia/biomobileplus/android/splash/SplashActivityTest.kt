/*
 * Launches SplashActivity with chosen onboarding flags in the encrypted preferences. Each test
 * waits for the next started activity, which must be OnboardingActivity, and reads its
 * startDestination extra. With no extra, onboarding opens its default first screen; otherwise the
 * extra names the step to resume. The last test also starts the SDK service and a scan, to check
 * that signing out stops the scan.
 */
package com.dalrenia.biomobileplus.android.splash

import android.bluetooth.BluetoothManager
import android.content.Intent
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.di.EncryptedPreferenceModule
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher's screen sends a phone without sign-in to the onboarding step it has reached. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs by lazy { EncryptedPreferenceModule.provideEncryptedSharedPreferences(app) }

    @Before
    fun phone() {
        Phone.prepare(app)
    }

    private fun launch(): Intent {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        // Polls until an activity has been started and keeps it.
        Phone.waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(OnboardingActivity::class.java.name, next!!.component?.className)
        return next!!
    }

    @Test
    fun `a new phone opens the registration code screen`() {
        // No extra means onboarding opens at its first screen, the registration code.
        assertNull(launch().getStringExtra("startDestination"))
    }

    @Test
    fun `a verified code goes on at the terms, and once they are accepted at sign-in`() {
        EncryptedPreferenceModule.provideIsGroupVerified(prefs).set(true)
        assertEquals("start_destination_terms_condition", launch().getStringExtra("startDestination"))

        EncryptedPreferenceModule.provideTermsAndCondition(prefs).set(true)
        // Both flags now set, so the next step is sign-in.
        assertEquals("start_destination_login", launch().getStringExtra("startDestination"))
    }

    @Test
    fun `a phone whose sign-in has lapsed stops the SDK's scan as it signs out`() {
        @Suppress("DEPRECATION")
        app.getSystemService(BluetoothManager::class.java).adapter.enable()
        Phone.Services.on = true
        try {
            app.startService(Intent(app, BioService::class.java).putExtra("EXTRA_REG_CODE", "RIVER1"))
            // The binder is looked up again on each call, so this gives null until the service is
            // running.
            val sdk = { Phone.Services.running(BioService::class.java)?.onBind(null) as? BioService.BioServiceBinder }
            Phone.waitUntil { sdk()?.connectionState == ConnectionState.READY }
            sdk()!!.startScan(isManualScan = true)
            Phone.waitUntil { sdk()!!.isScanning }
            // A stored human id makes the splash treat the phone as once signed in. It still signs
            // out, so onboarding opens at its first screen and the scan must have stopped.
            EncryptedPreferenceModule.provideHumanId(prefs).set("H-1")

            assertNull(launch().getStringExtra("startDestination"))
            assertFalse(sdk()!!.isScanning)
        } finally {
            // Runs in finally so the started service cannot carry over into later tests.
            Phone.Services.stopAll()
        }
    }
}
