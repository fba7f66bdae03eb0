/*
 * Opens PairingActivity at the about-you destination with a stored patient data config whose first
 * two entries are ON and the rest OFF, then fills the form one field at a time. The field helper
 * always reads the first child of the form's display container, so after each Next it returns
 * whichever field is now shown. Tapping Next on the empty first field must set an error on its
 * layout. A first name and a last name are then entered, and Continue must lead to the timezone
 * screen with both names kept in the stored patient info.
 */
package com.dalrenia.biomobileplus.android.userinformation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.di.EncryptedPreferenceModule
import com.dalrenia.biomobileplus.android.enums.PatientDataConfigType.OFF
import com.dalrenia.biomobileplus.android.enums.PatientDataConfigType.ON
import com.dalrenia.biomobileplus.android.onboarding.models.PatientDataConfigModel
import com.dalrenia.biomobileplus.android.pairing.PairingActivity
import com.dalrenia.biomobileplus.android.userinformation.model.PatientInformation
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pairing's about-you form: each field the program asks for is checked before it is kept, then the timezone. */
@RunWith(RobolectricTestRunner::class)
class AboutYouFragmentTest {

    @Test
    fun `an empty name is refused, the names asked for are kept and the timezone comes next`() {
        val app = RuntimeEnvironment.getApplication()
        Phone.prepare(app)
        Phone.bindSdkService(app)
        // The program of the verified registration code asks for the first and last name only.
        val prefs = EncryptedPreferenceModule.provideEncryptedSharedPreferences(app)
        EncryptedPreferenceModule.providePatientDataConfig(prefs).set(PatientDataConfigModel(ON, ON, OFF, OFF, OFF))
        val activity = Robolectric.buildActivity(PairingActivity::class.java,
            Intent().putExtra("startDestination", "start_destination_about_you")).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The form is the navigation host's primary child fragment; requireView throws if that
        // fragment has no view yet.
        val form = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        fun field() = (form.findViewById<ViewGroup>(R.id.llDisplayView).getChildAt(0) as TextInputLayout)
            .let { it.editText as TextInputEditText }

        // the buttons take one tap a second (of the wall clock)
        fun tap(id: Int) {
            // The sleep is real time rather than the Robolectric clock, so every tap adds about a
            // second to the run.
            Thread.sleep(1_100)
            form.findViewById<View>(id).performClick()
            // Idling the main looper lets the click's validation and navigation finish before the
            // next field is read.
            shadowOf(Looper.getMainLooper()).idle()
        }

        tap(R.id.btnNext)
        // The error is set on the layout two parents above the edit text, not on the edit text
        // itself.
        assertNotNull((field().parent.parent as TextInputLayout).error)
        field().setText("Sam")
        tap(R.id.btnNext)
        field().setText("Ortiz")
        tap(R.id.btn_continue)

        assertEquals(R.id.enterTimezoneFragment, host.navController.currentDestination?.id)
        // Only the first and last name are compared, the two fields the config turned on.
        val info = EncryptedPreferenceModule.providePatientInfo(prefs).get<PatientInformation>()!!
        assertEquals("Sam" to "Ortiz", info.firstName to info.lastName)
    }
}
