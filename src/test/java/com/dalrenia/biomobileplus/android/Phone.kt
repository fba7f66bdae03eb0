package com.dalrenia.biomobileplus.android

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.UserHandle
import com.dalrenia.sdk.BioService
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.device.PhoneKeyStore
import stubs.servers.SntpServer
import stubs.servers.StandInServer

/**
 * What a phone gives the app around it, for the start and the tests that open the app's screens:
 * the stand-in servers with the remote config and flags that point the app at them, the key store,
 * a Wi-Fi connection with internet, Firebase started, the asked permissions granted, a browser.
 */
object Phone {
    /** Starts this sandbox's stand-in servers (once) and writes the settings that lead the app to them. */
    fun servers(): StandInServer = StandInServer.start().also { server ->
        SntpServer.start()
        val settings = Gson().toJson(server.settings)
        for (property in listOf("stubs.remoteconfig", "stubs.flags")) {
            if (System.getProperty(property) != null) continue
            val file = File.createTempFile(property, ".json").apply { deleteOnExit(); writeText(settings) }
            System.setProperty(property, file.path)
        }
    }

    fun prepare(app: Application): StandInServer {
        val server = servers()
        PhoneKeyStore.install()
        // the phone's permission dialogs are answered "allow"
        val requested = app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*(requested ?: emptyArray()))
        // online (Wi-Fi with internet)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // what the Firebase library's own start-up provider does on a phone
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // a browser, which the sign-in library looks for before it starts (its part: browse)
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(BROWSER)
            addIntentFilterForActivity(BROWSER, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
            })
        }
        return server
    }

    /** Lets the phone's clock and main thread run, as they do while the user waits, until [done] (20 s at most). */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private val BROWSER = ComponentName("org.example.browser", "org.example.browser.Main")

    /**
     * The browser's part of the sign-in: when the app opens a page of the stand-in sign-in service
     * (the library's authorize activity or a plain ACTION_VIEW), the page is fetched and its
     * redirects followed, without the user's input, until the service sends the browser back to the
     * app's own scheme. That address is returned (the phone hands it to the app); null for any other intent.
     */
    fun browse(intent: Intent): Uri? {
        @Suppress("DEPRECATION")
        var page = (intent.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")
            ?: intent.data?.takeIf { intent.action == Intent.ACTION_VIEW })?.toString() ?: return null
        val signIn = URL(servers().signInUrl).host
        repeat(10) {
            if (!page.startsWith("https://") || URL(page).host != signIn) return null
            val location = (URL(page).openConnection() as HttpURLConnection).run {
                instanceFollowRedirects = false
                getHeaderField("Location").also { disconnect() }
            } ?: return null
            if (!location.startsWith("http")) return Uri.parse(location)
            page = location
        }
        return null
    }

    /** The phone binds the app to the SDK's service when asked, creating it as the system would. */
    fun bindSdkService(app: Application) {
        val service = Intent(app, BioService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(service.component,
            Robolectric.buildService(BioService::class.java, service).create().get().onBind(service))
    }

    /**
     * A task stack that the app starts (TaskStackBuilder) reaches the phone as its activities one
     * after another, the first clearing the task as its flags ask; Robolectric alone drops it.
     * Registered for every test and the start in robolectric.properties.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    class TaskStarts : ShadowContextImpl() {
        @Implementation
        protected fun startActivitiesAsUser(intents: Array<Intent>, options: Bundle?, user: UserHandle): Int {
            intents.forEach { RuntimeEnvironment.getApplication().startActivity(Intent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            return 0
        }
    }
}
