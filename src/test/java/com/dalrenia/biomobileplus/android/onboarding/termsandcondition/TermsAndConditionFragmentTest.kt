/*
 * Opens OnboardingActivity at the terms destination under Robolectric and checks where accepting
 * the terms leads. The accept helper builds a fresh activity and asserts the accept button starts
 * disabled. It then ticks the agree box, taps accept, drains the main looper and confirms the
 * stored terms flag is true. The test calls the helper twice on one application. With exact alarms
 * allowed but battery optimisation not ignored, the app must stay on the terms destination and
 * start ErrorActivity with the background-syncing error state. Once the package ignores
 * optimisation, it must reach the login destination.
 */
package com.dalrenia.biomobileplus.android.onboarding.termsandcondition

import android.content.Intent
import android.os.PowerManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.di.EncryptedPreferenceModule
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.error.ErrorActivity
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The terms are accepted once agreed to; what the phone still lacks is asked for, then sign-in. */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionFragmentTest {

    /**
     * One application serves both accept calls, so the power manager change made between them is
     * seen by the second activity.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Agrees to and accepts the terms; returns the screen the app goes on to. */
    private fun accept(): NavHostFragment {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java,
            Intent().putExtra("startDestination", "start_destination_terms_condition")).setup().get()
        val accept = activity.findViewById<View>(R.id.btnAccept)
        assertFalse(accept.isEnabled)
        activity.findViewById<View>(R.id.cbAgree).performClick()
        accept.performClick()
        // The clicks post their work to the main looper, so it is idled before the stored flag and
        // the destination are read.
        shadowOf(activity.mainLooper).idle()
        val prefs = EncryptedPreferenceModule.provideEncryptedSharedPreferences(app)
        assertTrue(EncryptedPreferenceModule.provideTermsAndCondition(prefs).get())
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Test
    fun `accepted terms go to sign-in when background syncing is allowed, else to its primer first`() {
        Phone.prepare(app)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)

        assertEquals(R.id.termsAndConditionFragment, accept().navController.currentDestination?.id)
        val primer = shadowOf(app).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, primer.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(ErrorState.IMPROVE_BACKGROUND_SYNCING_ERROR, primer.getSerializableExtra("KEY_PERMISSION_ERROR_STATE"))

        // Only this setting changes between the two calls, so it alone decides whether the primer
        // screen is shown or sign-in is reached.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        assertEquals(R.id.loginFragment, accept().navController.currentDestination?.id)
    }
}
