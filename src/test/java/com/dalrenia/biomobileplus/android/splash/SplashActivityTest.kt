package com.dalrenia.biomobileplus.android.splash

import android.content.Intent
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.di.EncryptedPreferenceModule
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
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
        // Only the first intent started is checked, and it must be OnboardingActivity's.
        Phone.waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(OnboardingActivity::class.java.name, next!!.component?.className)
        return next!!
    }

    @Test
    fun `a new phone opens the registration code screen`() {
        // Without a startDestination extra, onboarding opens its first screen, the registration
        // code.
        assertNull(launch().getStringExtra("startDestination"))
    }

    @Test
    fun `a verified code goes on at the terms, and once they are accepted at sign-in`() {
        EncryptedPreferenceModule.provideIsGroupVerified(prefs).set(true)
        assertEquals("start_destination_terms_condition", launch().getStringExtra("startDestination"))

        // With both flags set, accepted terms win: the start moves on to sign-in.
        EncryptedPreferenceModule.provideTermsAndCondition(prefs).set(true)
        assertEquals("start_destination_login", launch().getStringExtra("startDestination"))
    }
}
