/*
 * Drives OnboardingActivity, whose first screen asks for the registration code, on a phone set up
 * by Phone.prepare. One test checks the local rule (Continue stays disabled until the code has six
 * characters) and then that a code the backend rejects shows the error and leaves the user on the
 * same screen. The other opens help, recreates the activity, and checks that the toolbar's back
 * button still returns to the code screen.
 */
package com.dalrenia.biomobileplus.android.onboarding.groupverification

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.R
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

/** The registration code the user types is checked before and by the backend. */
@RunWith(RobolectricTestRunner::class)
class GroupVerificationFragmentTest {

    @Test
    fun `only a six character code is sent, and a code the backend does not accept keeps the user here`() {
        Phone.prepare(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val code = activity.findViewById<EditText>(R.id.etRegistrationNumber)
        val next = activity.findViewById<Button>(R.id.btnContinue)
        val error = activity.findViewById<TextView>(R.id.tvRegistrationErrorMessage)

        // With five characters Continue stays disabled, and Done on the keyboard shows the
        // please-enter-a-value message instead.
        code.setText("RIVER")
        assertFalse(next.isEnabled)
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(activity.getString(R.string.validation_please_enter_a_value, "registration code"), error.text.toString())

        code.setText("NOPE99")
        // A six-character code clears the earlier message before anything is sent.
        assertFalse(error.isShown)
        next.performClick()
        Phone.waitUntil { error.isShown }
        assertTrue(error.isShown)
        // After the rejection, Continue is enabled again so the user can retry.
        assertTrue(next.isEnabled)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.groupVerificationFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun `help opened from the code screen closes back to it after the screen is recreated`() {
        Phone.prepare(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.tvHelp).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the phone is turned, so the screen is built again from its saved state
        controller.recreate()
        val toolbar = controller.get().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Landing on the code screen shows the back stack survived recreation.
        assertEquals(R.id.groupVerificationFragment, host.navController.currentDestination?.id)
    }
}
