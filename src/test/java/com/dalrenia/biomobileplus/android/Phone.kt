package com.dalrenia.biomobileplus.android

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.UserHandle
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import java.io.File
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
 * a Wi-Fi connection with internet, Firebase started, the asked permissions granted.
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
        return server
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
