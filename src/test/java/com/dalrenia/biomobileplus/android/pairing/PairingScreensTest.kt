package com.dalrenia.biomobileplus.android.pairing

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalrenia.ActivationState
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity
import com.dalrenia.biomobileplus.android.dashboard.SignedInPatient
import com.dalrenia.biomobileplus.android.di.EncryptedPreferenceModule as Prefs
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.device.StandInWearable
import stubs.servers.StandInState

/**
 * A signed-in patient pairs the stand-in wearable on the pairing screens by the id printed on
 * it, with the SDK's service started and bound by PairingActivity as the phone runs it.
 */
@RunWith(RobolectricTestRunner::class)
class PairingScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = Phone.prepare(app)
    private var wearable: StandInWearable? = null

    @After
    fun switchOff() {
        // The wearable is null in tests that never switch one on; the services are stopped so none
        // carry into the next test.
        wearable?.powerOff()
        Phone.Services.stopAll()
    }

    /** A new device of the registry, on an older firmware than the backend offers; its printed id is 0000-008-001. */
    private val registered = server.state.addDevice("3C-00-80-01", "00-00-80-01", "bbn", "2.4.0")

    /** The patient, paired with [registered], on a phone with Bluetooth on that runs the app's services. */
    private fun patient(): SignedInPatient {
        // an account of its own, so that no other test meets this patient
        synchronized(server.state) { server.state.accounts.getOrPut(EMAIL) { StandInState.Account(EMAIL, "Lee Park") } }
        // Pairing needs Bluetooth on; enable() is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        app.getSystemService(BluetoothManager::class.java).adapter.enable()
        Phone.Services.on = true
        return SignedInPatient(app, server, email = EMAIL, bioId = registered.bioId)
    }

    /** The button-id screen of a patient with nothing paired yet, once the SDK is ready. */
    private fun pairingScreen(): PairingActivity {
        patient()
        val prefs = Prefs.provideEncryptedSharedPreferences(app)
        // Resets what a finished pairing stores, so the flow runs as for a patient who has paired
        // nothing yet.
        Prefs.providePairingHasDone(prefs).set(false)
        Prefs.provideLastKnownBioId(prefs).set("")
        Prefs.provideLastKnownStaticId(prefs).set("")
        Prefs.provideCreateOrder(prefs).set(false)
        Prefs.provideRelationShipUpdated(prefs).set(false)
        val activity = Robolectric.buildActivity(PairingActivity::class.java,
            Intent().putExtra("startDestination", "start_destination_biobutton_id")).setup().get()
        // The id screen is only exercised once the SDK reports READY; sdk() stays null until
        // BioService is running.
        Phone.waitUntil { sdk()?.connectionState == ConnectionState.READY }
        return activity
    }

    /**
     * Null while BioService is not running or when its binder is not a BioServiceBinder.
     */
    private fun sdk() = Phone.Services.running(BioService::class.java)?.onBind(null) as? BioService.BioServiceBinder

    /** Types the id and continues, as the user does (the button takes one tap a second). */
    private fun PairingActivity.enter(printedId: String) {
        // The field only appears after the start destination has been reached, hence the wait
        // before typing.
        Phone.waitUntil { findViewById<View>(R.id.etBioButtonID)?.isShown == true }
        findViewById<EditText>(R.id.etBioButtonID).apply { assertTrue("the id field shows", isShown) }.setText(printedId)
        tap { findViewById(R.id.btnBioContinue) }
    }

    @Test
    fun `the printed id typed in pairs the wearable, whose firmware is updated and which is activated, then the slides open`() {
        wearable = StandInWearable(registered.printedId, registered.platformVersion, registered.type,
            userId = registered.userId.toLong()).also { it.powerOn() }
        val activity = pairingScreen()
        activity.enter(registered.printedId)
        // Pairing, the firmware update and activation all happen before the activity finishes,
        // hence the longer wait.
        Phone.waitUntil(120) { activity.isFinishing }
        assertEquals(OnboardingSlidesActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals(ActivationState.PATIENT_MONITORING, wearable!!.activationState)
        // The device was registered on an older firmware than the backend offers, so equality
        // shows the update ran.
        assertEquals(server.state.firmware[registered.type], wearable!!.platformVersion)
    }

    @Test
    fun `a printed id the registry does not know shows that it was not found`() {
        val activity = pairingScreen()
        activity.enter("0000-005-999")
        val message = activity.findViewById<TextView>(R.id.tvBioButtonErrorMessage)
        Phone.waitUntil { message.isShown }
        assertEquals(app.getString(R.string.error_id_not_found, "3.1"), message.text.toString())
    }

    @Test
    fun `a new device set up from the dashboard while the old one is scanned for replaces it in the order`() {
        // Registered on the firmware the backend already offers, so no update holds up pairing the
        // replacement.
        val replacement = server.state.addDevice("3C-00-80-02", "00-00-80-02", "bbn", server.state.firmware.getValue("bbn"))
        val patient = patient()
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        // The old device's scan must be running while the new device is set up; that is the case
        // under test.
        Phone.waitUntil { sdk()?.isScanning == true }
        shadowOf(dashboard).clickMenuItem(R.id.action_setup_new_device)
        tap { dashboard.findViewById(R.id.cbSetupNewDevice) }
        tap { dashboard.findViewById(R.id.btnSetupNewDeviceContinue) }
        tap { ShadowDialog.getLatestDialog()?.findViewById(R.id.btnPrimary) }
        // The dashboard only records the start of PairingActivity, so the activity is built here
        // from the intent it used.
        val pairing = Robolectric.buildActivity(PairingActivity::class.java, started(PairingActivity::class.java)).setup().get()
        tap { pairing.findViewById(R.id.rb_bioButton) }
        tap { pairing.findViewById(R.id.btn_select) }
        wearable = StandInWearable(replacement.printedId, replacement.platformVersion, replacement.type,
            userId = replacement.userId.toLong()).also { it.powerOn() }
        tap { pairing.findViewById(R.id.btn_continue) }
        pairing.enter(replacement.printedId)
        Phone.waitUntil(120) { pairing.isFinishing }
        started(OnboardingSlidesActivity::class.java)
        assertEquals(ActivationState.PATIENT_MONITORING, wearable!!.activationState)
        // The order must now tie this patient to the replacement's bioId.
        assertTrue(server.state.orders.values.any { it.humanId == patient.humanId && it.bioId == replacement.bioId })
    }

    /** Taps the view once it shows (the app's buttons take one tap a second). */
    private fun tap(view: () -> View?) {
        Phone.waitUntil { view()?.isShown == true }
        // Waits past the one-tap-a-second guard so that an earlier tap does not swallow this one.
        Thread.sleep(1_100)
        view()!!.apply { assertTrue("$this shows", isShown) }.performClick()
    }

    /** The intent the app started [activity] with. */
    private fun started(activity: Class<*>): Intent {
        var intent: Intent? = null
        Phone.waitUntil {
            // Each try pops every started intent up to the match, and the ones for other
            // activities are lost.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == activity.name }
            intent != null
        }
        return intent!!
    }

    private companion object {
        const val EMAIL = "lee.park@mail.example"
    }
}
