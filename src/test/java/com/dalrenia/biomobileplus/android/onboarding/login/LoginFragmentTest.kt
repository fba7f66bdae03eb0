/*
 * Runs browser sign-in from OnboardingActivity's login destination through to the pairing screen.
 * It writes the preferences a verified registration code leaves behind and activates remote
 * config. It also makes sure the backend knows a human for the account, and points the sign-in
 * service's email at that account. After the login button is clicked, Phone.browse plays the
 * browser's part with the started intent and returns the redirect that WebAuthProvider.resume
 * takes. The test then waits for PairingActivity and checks that the stored human id is the one
 * the backend holds. The finally block puts back the sign-in email and stops the services, so
 * later tests see the server and phone as before.
 */
package com.dalrenia.biomobileplus.android.onboarding.login

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.view.View
import com.auth0.android.provider.WebAuthProvider
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.di.EncryptedPreferenceModule
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity
import com.dalrenia.biomobileplus.android.pairing.PairingActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.servers.StandInState

/** Sign-in through the browser, the backend's human fetched, then pairing. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @Test
    fun `a patient known to the backend signs in through the browser and goes on to pairing`() {
        val app = RuntimeEnvironment.getApplication()
        val server = Phone.prepare(app)
        // the phone runs the SDK's service that the app starts and binds, with Bluetooth on
        Phone.Services.on = true
        @Suppress("DEPRECATION")
        app.getSystemService(BluetoothManager::class.java).adapter.enable()
        val clinic = server.state.clinic("RIVER1")!!
        // What the verified registration code left on this phone (UserPreference.storeCommonUserConfig,
        // the service discovery) and the remote config the splash activates.
        val prefs = EncryptedPreferenceModule.provideEncryptedSharedPreferences(app)
        with(EncryptedPreferenceModule) {
            provideLastKnownRegistrationId(prefs).set(clinic.code)
            provideIsGroupVerified(prefs).set(true)
            provideTermsAndCondition(prefs).set(true)
            provideRegistrationAuthURL(prefs).set(server.signInUrl)
            provideRegistrationAuthConnection(prefs).set(clinic.connection)
            provideAuthClientId(prefs).set(clinic.authClientId)
            provideGDRServerURL(prefs).set(server.serviceUrl)
        }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // Sam signed up with the clinic's code on another phone.
        val account = server.state.accounts["sam.ortiz@mail.example"]!!
        // Holding the state's lock makes the account change and the lookup-or-insert one step with
        // respect to other holders of that lock.
        val human = synchronized(server.state) {
            account.regCode = clinic.code
            // An existing human for the subject is reused; otherwise one is made with the next "H"
            // id and stored, so repeated runs do not add duplicates.
            server.state.humanByAuthId(account.subject) ?: StandInState.Human(server.state.nextId("H"), account.subject, "sam",
                clinic.clientId, clinic.clientId, account.name, account.email, StandInState.now()
            ).also { server.state.humans[it.id] = it }
        }
        // Kept so the finally block can restore it.
        val signedIn = server.state.signInEmail
        server.state.signInEmail = account.email
        try {
            val activity = Robolectric.buildActivity(OnboardingActivity::class.java,
                Intent().putExtra("startDestination", "start_destination_login")).setup().get()
            activity.findViewById<View>(R.id.btnLaunchLogin).performClick()
            // The intent the click started is the browser launch, which Phone.browse turns into
            // the redirect URI.
            WebAuthProvider.resume(Intent().setData(Phone.browse(shadowOf(app).nextStartedActivity)))

            var next: Intent? = null
            // nextStartedActivity removes the intent it returns, so it is captured in next when
            // seen instead of being read again.
            Phone.waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
            assertEquals(PairingActivity::class.java.name, next?.component?.className)
            assertEquals(human.id, EncryptedPreferenceModule.provideHumanId(prefs).get())
        } finally {
            server.state.signInEmail = signedIn
            Phone.Services.stopAll()
        }
    }
}
