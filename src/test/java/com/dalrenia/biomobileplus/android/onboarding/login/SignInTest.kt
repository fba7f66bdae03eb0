/*
 * Runs the sign-in library's web login against the clinic's sign-in service on StandInServer,
 * using a plain Activity and setting the login up as LoginFragment does. A browser activity is
 * registered so the library will start the flow. The test then plays the browser: it fetches the
 * authorize URL without following redirects and passes the Location header back to
 * WebAuthProvider.resume. The main looper is pumped until the callback reports or twenty seconds
 * pass. Finally the tokens' claims are decoded to check the registration code, the absent human id
 * and the name.
 */
package com.dalrenia.biomobileplus.android.onboarding.login

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.servers.StandInServer

/** The sign-in library's own login against the clinic's sign-in service, as LoginFragment starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    /**
     * The server is started as the test instance is built, before any request.
     */
    private val server = StandInServer.start()

    @Test
    fun `universal login returns verified tokens carrying the clinic's registration code`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The library only starts when a browser can open the authorize page.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            // Matching VIEW intents with http and https data is what lets the library find a
            // browser to open.
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
            })
        }
        // The domain and client come from the registration-code configuration (authentication.url / authClientId).
        val clinic = server.state.clinic("RIVER1")!!
        // The callback sets these; the loop below polls them.
        var credentials: Credentials? = null
        var failure: AuthenticationException? = null
        WebAuthProvider.login(Auth0(clinic.authClientId, server.signInUrl))
            .withScheme(activity.packageName)
            .withConnection(clinic.connection)
            .withParameters(mapOf("prompt" to "login"))
            .withConnectionScope("email", "profile")
            .withScope("openid profile offline_access")
            .withAudience("https://api.example")
            .start(activity, object : Callback<Credentials, AuthenticationException> {
                override fun onSuccess(result: Credentials) { credentials = result }
                override fun onFailure(error: AuthenticationException) { failure = error }
            })

        // The browser's part: open the authorize URL and follow the service back to the app's redirect.
        val authorize = shadowOf(activity).nextStartedActivity
            .getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
        val redirect = (URL(authorize.toString()).openConnection() as HttpURLConnection).run {
            // The first redirect is to the app's own scheme, so it is read from Location instead
            // of followed.
            instanceFollowRedirects = false
            getHeaderField("Location")
        }
        WebAuthProvider.resume(Intent().setData(Uri.parse(redirect)))
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass runs posted main-thread callbacks, then sleeps 20 ms so the library's token
        // request can progress. If nothing arrives in time, credentials stays null and the !!
        // below fails the test.
        while (credentials == null && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertNull(failure)
        // What LoginFragment.handleAuth0CredentialsSuccess reads.
        val metadata = JWT(credentials!!.accessToken).claims["https://dalrenia.com/user_metadata"]!!.asObject(JsonObject::class.java)!!
        assertEquals("RIVER1", metadata["reg_code"].asString)
        assertNull(metadata["human_id"])
        assertEquals("Pat Lee", JWT(credentials!!.idToken).claims["name"]!!.asString())
    }
}
