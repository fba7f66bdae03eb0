/*
 * Drives DashBoardActivity under Robolectric for a patient signed in through SignedInPatient
 * against the server returned by Phone.prepare. Each test first sets up the patient and then calls
 * open. open starts the activity, navigates its NavController and runs the main looper, and it
 * returns the view of the current screen. The backend answers on other threads, so waitUntil keeps
 * stepping the looper until a condition holds or 15 seconds pass. Results are checked on screen,
 * in started intents, or on the server itself through patient.call or server.state.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.contactsupport.models.IssueItems
import com.dalrenia.biomobileplus.android.di.EncryptedPreferenceModule
import com.esafirm.stubutton.StuButton
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dashboard's own screens for a signed-in patient, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DashboardScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own prepared server.
     */
    private val server = Phone.prepare(app)

    private lateinit var activity: DashBoardActivity
    /**
     * This is looked up each time because open replaces activity.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The current destination's fragment. The !! fails the test if the nav host has none.
     */
    private val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** Opens the dashboard as the app does after sign-in and pairing, then [destination] from it. */
    private fun open(destination: Int, args: Bundle? = null, via: Int? = null): View {
        // the image library's provider (manifest) starts with the app on a phone, not under Robolectric
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // the phone binds the app to its running SDK service
        Phone.bindSdkService(app)
        // setup() takes the activity through create, start and resume, so the nav graph's start
        // screen is already in place.
        activity = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        // When via is given, it is opened first so the back stack is via → destination. Action ids
        // such as the one in pickDetectedZone are only valid from that screen.
        via?.let { navHost.navController.navigate(it) }
        navHost.navController.navigate(destination, args)
        // Runs the pending fragment transactions so the new screen has its view before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        // This is skipped with via because destination can be an action id, which never equals the
        // id of the screen it leads to.
        if (via == null) assertEquals(destination, navHost.navController.currentDestination?.id)
        return screen.requireView()
    }

    /** Runs the main looper until [done] (the backend answers on other threads). */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Each pass moves the looper's clock 50 ms to run posted callbacks. The real sleep
            // lets the backend's threads get on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun `contact support lists the issues and writes the support email for the chosen one`() {
        SignedInPatient(app, server)
        val view = open(R.id.contactSupportFragment)
        val concerns = view.findViewById<Spinner>(R.id.spinnerConcerns)
        // the first row is the "select" hint, there before the issues arrive
        waitUntil { concerns.adapter.count > 1 }
        assertEquals("My device does not connect", (concerns.adapter.getItem(1) as IssueItems).value)

        // the user picks the second issue in the drop-down
        concerns.setSelection(2)
        // The listener is called directly with position 2, so the screen records the choice before
        // the button is clicked.
        concerns.onItemSelectedListener!!.onItemSelected(concerns, concerns.selectedView, 2, 2L)
        view.findViewById<View>(R.id.btnCreateEmail).performClick()
        var email: Intent? = null
        waitUntil {
            // This drains every started activity and keeps the first that is a chooser or a plain
            // send, since the app may wrap the email either way.
            email = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER || it.action == Intent.ACTION_SEND }
            email != null
        }
        // A chooser carries the real email intent in EXTRA_INTENT.
        val send = if (email!!.action == Intent.ACTION_CHOOSER) email!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else email!!
        assertEquals(app.getString(R.string.support_email_id), send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("My device is not syncing", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body must include the registration code the patient signed up with.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("RIVER1"))
    }

    @Test
    fun `bio reports list the device's report days, newest first, and download the chosen one`() {
        val patient = SignedInPatient(app, server)
        // what the device's sync offloads on two days
        for (day in listOf("2026-12-10", "2026-12-11")) patient.call("POST", "/internal/api/v0/generic_files", mapOf(
            "offload_device" to mapOf("bio_id" to patient.bioId), "files" to listOf(mapOf("filename" to "ecg_$day.bin",
                "timestamp" to "${day}T08:00:00", "file_contents_64" to Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3))))))
        val view = open(R.id.bioReportFragment)
        val latest = view.findViewById<TextView>(R.id.tvMostRecentBioReportDate)
        waitUntil { latest.text.isNotEmpty() }
        assertEquals("2026-12-11", latest.text.toString())

        // Tapping the report downloads it and opens the PDF viewer with the file's path as an
        // argument.
        view.findViewById<View>(R.id.clBioReport).performClick()
        waitUntil { navHost.navController.currentDestination?.id == R.id.pdfViewerFragment }
        val pdf = java.io.File(screen.requireArguments().getString("pdf_path")!!)
        // The saved file starts with the PDF header, so what the backend returned was written to
        // disk.
        assertTrue(pdf.readBytes().decodeToString().startsWith("%PDF"))
    }

    @Test
    fun `bio reports show the error when the backend refuses the device`() {
        SignedInPatient(app, server).apply {
            // the app still asks for a device that is not this patient's
            com.dalrenia.biomobileplus.android.di.EncryptedPreferenceModule.run {
                // The stored last known bio id now points at a device the backend does not link to
                // this patient.
                provideLastKnownBioId(provideEncryptedSharedPreferences(app)).set("2F-00-11-22")
            }
        }
        val view = open(R.id.bioReportFragment)
        // Nothing else is asserted. If the error view never appears, waitUntil fails with its
        // timeout.
        waitUntil { view.findViewById<View>(R.id.clBioReportsError).visibility == View.VISIBLE }
    }

    @Test
    fun `your information shows the patient from the backend and an edit is saved there`() {
        val patient = SignedInPatient(app, server)
        val view = open(R.id.yourInformationFragment)
        val firstName = view.findViewById<EditText>(R.id.etFirstName)
        // The field fills only after the backend returns the patient.
        waitUntil { firstName.text.toString() == "Pat" }

        shadowOf(activity).clickMenuItem(R.id.action_edit_your_info)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.editYourInformationFragment, navHost.navController.currentDestination?.id)
        screen.requireView().findViewById<EditText>(R.id.etFirstName).setText("Patricia")
        screen.requireView().findViewById<View>(R.id.btnUpdate).performClick()
        // The backend is polled until the saved name appears there, not just on screen.
        waitUntil { patient.call("GET", "/internal/api/v0/patients/@me")!!.getAsJsonObject("data")
            .getAsJsonObject("attributes")["firstName"].asString == "Patricia" }
    }

    @Test
    fun `device replace enables sending only while the typed id is well formed, edit after edit`() {
        SignedInPatient(app, server)
        val view = open(R.id.deviceReplaceFragment)
        val id = view.findViewById<EditText>(R.id.etReplaceDeviceBioButtonID)
        val send = view.findViewById<View>(R.id.btnReplaceDeviceSendRequest)
        // The id is in the accepted form, so sending is enabled.
        id.setText("0000-005-17A")
        assertTrue(send.isEnabled)
        // the next edit needs no reformatting either, and is checked all the same
        id.setText("0000-005-17")
        // The same field with one character fewer must disable sending again, so the check runs on
        // every edit.
        assertFalse(send.isEnabled)
    }

    @Test
    fun `your information opens with the layout's fields when no patient fields are stored`() {
        SignedInPatient(app, server)
        // The stored patient fields are removed, so the screen has to open without them and still
        // fill in once the backend answers.
        EncryptedPreferenceModule.run { providePatientDataConfig(provideEncryptedSharedPreferences(app)).delete() }
        val firstName = open(R.id.yourInformationFragment).findViewById<EditText>(R.id.etFirstName)
        waitUntil { firstName.text.toString() == "Pat" }
    }

    @Test
    fun `discontinue monitoring discharges the order once slid to the end and returns to the dashboard`() {
        // A different account and device from the default patient, so the orders checked below are
        // this patient's own.
        val patient = SignedInPatient(app, server, email = "sam.ortiz@mail.example", bioId = "2F-00-11-22")
        val slider = open(R.id.discontinue_monitoring, via = R.id.appDetailsFragment).findViewById<StuButton>(R.id.stuButton)
        // the user drags the thumb from the start to the end of the track
        Phone.slide(slider)
        // Sliding to the end discharges the order and then returns to the dashboard.
        waitUntil { navHost.navController.currentDestination?.id == R.id.dashBoardFragment }
        assertTrue(server.state.orders.values.filter { it.humanId == patient.humanId }.all { it.discharged })
    }

    @Test
    fun `a time zone picked from app details is saved on the patient and leads back to app details`() {
        val patient = SignedInPatient(app, server)
        val phoneZone = java.util.TimeZone.getDefault()
        // The default time zone is JVM-wide, so it is restored in finally; otherwise later tests
        // would see Chicago.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Chicago"))
        try { pickDetectedZone() } finally { java.util.TimeZone.setDefault(phoneZone) }
        assertEquals("America/Chicago", patient.call("GET", "/internal/api/v0/patients/@me")!!
            .getAsJsonObject("data").getAsJsonObject("attributes")["timeZone"].asString)
    }

    private fun pickDetectedZone() {
        // The destination is an action from app details, so it goes through via and open skips its
        // destination check.
        val list = open(R.id.action_appDetailsFragment_to_listTimezoneFragment, bundleOf("key_from" to "from_app_settings"),
            via = R.id.appDetailsFragment).findViewById<RecyclerView>(R.id.rvSelectCountry)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // the first row is the zone the phone detected
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a zone from app settings must lead back to app details.
        waitUntil { navHost.navController.currentDestination?.id == R.id.appDetailsFragment }
    }

    @Test
    fun `app details show the signed-in account, and ten quick taps on the version turn debug mode on`() {
        SignedInPatient(app, server)
        val view = open(R.id.appDetailsFragment)
        assertEquals("pat.lee@mail.example", view.findViewById<TextView>(R.id.tvUserEmailValue).text.toString())
        assertEquals("RIVER1", view.findViewById<TextView>(R.id.tvRegistrationCodeValue).text.toString())
        val version = view.findViewById<View>(R.id.clAppVersion)
        // Nine taps are one short, so debug mode must still be hidden.
        repeat(9) { version.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, view.findViewById<View>(R.id.clDebugMode).visibility)
        // The tenth tap is the one that shows debug mode.
        version.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.clDebugMode).visibility)
    }

    @Test
    fun `delete my account asks to confirm, writes the request to support and then shows it as requested`() {
        SignedInPatient(app, server)
        // a mail app is installed
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        shadowOf(app.packageManager).apply {
            // A mail app is registered for both mailto SENDTO and SEND, so the app finds somewhere
            // to send the request.
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val deleteScreen = open(R.id.delete_my_account, via = R.id.appDetailsFragment).let { screen }
        deleteScreen.requireView().findViewById<View>(R.id.clRequestAccountDeletionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation is a dialog fragment under this tag in the screen's child manager. Its
        // primary button confirms.
        val dialog = deleteScreen.childFragmentManager.findFragmentByTag("bio_dialog_fragment") as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.btnPrimary).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The email is started for a result, so it is read from the activity's result-started
        // intents.
        val email = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_SEND }
        assertEquals(app.getString(R.string.delete_account_email_subject), email.intent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(email.intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("pat.lee@mail.example"))
        // Sending RESULT_OK back is what moves the app on to the requested screen.
        shadowOf(activity).receiveResult(email.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.accountDeletionRequestedFragment, navHost.navController.currentDestination?.id)
    }
}
