package com.dalrenia.biomobileplus.android

import android.app.ActivityManager
import android.app.Application
import android.app.Service
import android.content.ContentProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.os.UserHandle
import android.view.MotionEvent
import android.view.View
import com.dalrenia.sdk.BioService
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
        // The settings are serialized once, and both properties get files with the same content.
        val settings = Gson().toJson(server.settings)
        for (property in listOf("stubs.remoteconfig", "stubs.flags")) {
            // A property that is already set is left alone. Repeated calls (browse calls this on
            // every redirect chain) therefore write no new files and do not replace a test's own
            // config file.
            if (System.getProperty(property) != null) continue
            // The file is deleted only when the JVM exits, so it outlives every test of the run
            // that reads it.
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
        // requestedPermissions is null when the manifest asks for none; nothing is granted then.
        shadowOf(app).grantPermissions(*(requested ?: emptyArray()))
        // online (Wi-Fi with internet)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Only the active network gets these capabilities: Wi-Fi transport, internet and
        // validated.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // the manifest's content providers (Firebase's start-up, Picasso's context, the FileProvider, ...),
        // created as the phone creates them when the app starts
        if (providersOf != app) {
            providersOf = app
            // providers is null when the manifest declares none, and then nothing is created.
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                // The class comes from a manifest name, so the cast to a ContentProvider class
                // cannot be checked.
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<out ContentProvider>).create(it)
            }
        }
        // a browser, which the sign-in library looks for before it starts (its part: browse)
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(BROWSER)
            // The filter matches browsable ACTION_VIEW for http and https, so resolving a web
            // address finds BROWSER.
            addIntentFilterForActivity(BROWSER, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
            })
        }
        return server
    }

    /**
     * This is the Application whose providers were last created; it is null before the first
     * prepare.
     */
    private var providersOf: Application? = null

    /** A finger pressed at the start of the view, moved to its end and lifted (a slide-to-confirm bar). */
    fun slide(view: View) {
        // Every event is at the view's vertical middle.
        val y = view.height / 2f
        // Down is one pixel inside the left padding; move and up are at the last pixel. With width
        // 300 and paddingLeft 16: down at x 17, move and up at x 299.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to view.paddingLeft + 1f, MotionEvent.ACTION_MOVE to view.width - 1f, MotionEvent.ACTION_UP to view.width - 1f))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    /** Lets the phone's clock and main thread run, as they do while the user waits, until [done] ([seconds] at most). */
    fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
        // The deadline is wall-clock; the default 20 gives 20 000 ms.
        val end = System.currentTimeMillis() + seconds * 1000L
        // done is checked first, so nothing runs when it already holds. At the deadline the loop
        // just returns, and the caller must check done itself.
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
        // The authorize activity's extra comes first, then the data of a plain ACTION_VIEW; any
        // other intent gives null.
        @Suppress("DEPRECATION")
        var page = (intent.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")
            ?: intent.data?.takeIf { intent.action == Intent.ACTION_VIEW })?.toString() ?: return null
        val signIn = URL(servers().signInUrl).host
        // At most 10 redirects are followed; a longer chain gives null.
        repeat(10) {
            // Only https pages on the sign-in host are fetched; any other page ends the walk with
            // null.
            if (!page.startsWith("https://") || URL(page).host != signIn) return null
            val location = (URL(page).openConnection() as HttpURLConnection).run {
                // Redirects are not followed by the connection, so each Location can be checked
                // here.
                instanceFollowRedirects = false
                // A response without Location (not a redirect) ends the walk with null.
                getHeaderField("Location").also { disconnect() }
            } ?: return null
            // An address not starting with "http" is the app's own scheme and is handed back.
            if (!location.startsWith("http")) return Uri.parse(location)
            page = location
        }
        return null
    }

    /** The phone binds the app to the SDK's service when asked, creating it as the system would. */
    fun bindSdkService(app: Application) {
        // The intent is explicit, so its component is BioService's own name.
        val service = Intent(app, BioService::class.java)
        // Each call creates a new BioService (onCreate), and its binder is what a later
        // bindService for that component receives.
        shadowOf(app).setComponentNameAndServiceForBindService(service.component,
            Robolectric.buildService(BioService::class.java, service).create().get().onBind(service))
    }

    /**
     * The app's services as the phone's system runs them, for the start and the tests that turn it
     * on (the others bind by hand: bindSdkService). A service that is started, or bound with
     * BIND_AUTO_CREATE, is created once on the main thread and kept: a started one until it is
     * stopped or stops itself, a bound one while a connection holds it. Each start reaches onStartCommand with its intent, each bind its
     * connection with the service's own name and binder, and the running ones are what
     * ActivityManager.getRunningServices lists.
     */
    object Services {
        /**
         * When off, SystemServer leaves service calls to Robolectric; stopAll turns it off again.
         */
        var on = false

        private class Running(val service: Service) {
            var started = false
            /**
             * Counts the starts since creation, 1 for the first; it is passed to onStartCommand.
             */
            var startId = 0
            /**
             * Set by the first onBind and reused for every later connection, so onBind runs once
             * per instance.
             */
            var binder: IBinder? = null
        }

        /**
         * Insertion order is creation order: the order getRunningServices lists and running(type)
         * searches.
         */
        private val running = linkedMapOf<ComponentName, Running>()
        /**
         * A service stays bound while any connection here maps to its component.
         */
        private val connections = linkedMapOf<ServiceConnection, ComponentName>()
        /**
         * Read on every use, so it follows the current test's Application.
         */
        private val app get() = RuntimeEnvironment.getApplication()
        /**
         * Posts run only when the main looper is idled.
         */
        private val main get() = Handler(Looper.getMainLooper())

        /** The app's own service that the intent names or its filters match. */
        private fun componentOf(intent: Intent): ComponentName? =
            (intent.component ?: app.packageManager.resolveService(intent, 0)?.serviceInfo?.let { ComponentName(it.packageName, it.name) })
                ?.takeIf { it.packageName == app.packageName }

        /** Created on the main thread as the phone does: attached, then onCreate, nothing else run in between. */
        private fun create(component: ComponentName, intent: Intent): Running = running[component] ?: run {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(component.className) as Class<out Service>, intent).get()
            // The service is recorded before onCreate, so it is already listed then. A later start
            // or bind reuses it until it is destroyed.
            Running(service).also { running[component] = it; list(); service.onCreate() }
        }

        /**
         * The component is returned at once; creation and onStartCommand wait for the main looper.
         * An intent outside the app's package gives null.
         */
        @Synchronized
        fun start(intent: Intent): ComponentName? = componentOf(intent)?.also { component ->
            main.post {
                // The lock covers only the map and counter; onStartCommand runs without it.
                val service = synchronized(this) { create(component, intent).apply { started = true; startId++ } }
                service.service.onStartCommand(intent, 0, service.startId)
            }
        }

        @Synchronized
        fun bind(intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
            val component = componentOf(intent) ?: return false
            main.post {
                // Without BIND_AUTO_CREATE and with nothing running, the connection is neither
                // recorded nor called.
                val service = synchronized(this) {
                    (running[component] ?: if (flags and Context.BIND_AUTO_CREATE != 0) create(component, intent) else null)
                        ?.also { connections[connection] = component }
                } ?: return@post
                // Later connections get the binder of the first onBind.
                connection.onServiceConnected(component, service.binder ?: service.service.onBind(intent).also { service.binder = it })
            }
            // True once the component resolves; the connection is called later, on the main
            // looper.
            return true
        }

        @Synchronized
        fun unbind(connection: ServiceConnection) {
            // An unknown or already unbound connection changes nothing.
            val component = connections.remove(connection) ?: return
            // Destroyed only when its last connection goes and it is not started; a started
            // service outlives its binds.
            if (component !in connections.values) running[component]?.let { if (!it.started) destroy(component) }
        }

        @Synchronized
        fun stop(intent: Intent): Boolean {
            val component = componentOf(intent) ?: return false
            // Stopping a service that is not started returns false and changes nothing.
            val service = running[component]?.takeIf { it.started } ?: return false
            service.started = false
            // A service still bound stays until its last unbind.
            if (component !in connections.values) destroy(component)
            return true
        }

        /** The running service of [type], if any. */
        @Synchronized
        fun <T : Service> running(type: Class<T>): T? = running.values.map { it.service }.filterIsInstance(type).firstOrNull()

        /** Ends every running service and leaves services to Robolectric again (after a test). */
        @Synchronized
        fun stopAll() {
            // Unlike destroy, onDestroy runs here directly, not posted.
            running.values.forEach { it.service.onDestroy() }
            running.clear()
            connections.clear()
            list()
            on = false
        }

        /** Ends the started services that stopped themselves (stopSelf), as the phone does. */
        @Synchronized
        fun reap() {
            // filterValues copies, so stop can remove entries while the keys are walked.
            running.filterValues { it.started && shadowOf(it.service).isStoppedBySelf }.keys
                .forEach { stop(Intent().setComponent(it)) }
        }

        private fun destroy(component: ComponentName) {
            // Removed at once, so a later bind or start creates a new instance. onDestroy runs
            // when the main looper is idled.
            running.remove(component)?.service?.let { main.post(it::onDestroy) }
            list()
        }

        private fun list() {
            // The list is rewritten from running on every change. Each entry reports the app's
            // package as its process and this test process's pid and uid.
            shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(running.map { (component, it) ->
                ActivityManager.RunningServiceInfo().apply {
                    service = component
                    started = it.started
                    process = app.packageName
                    pid = Process.myPid()
                    uid = Process.myUid()
                }
            })
        }
    }

    /**
     * What the phone's system does for the app's context. A task stack that the app starts
     * (TaskStackBuilder) reaches the phone as its activities one after another, the first clearing
     * the task as its flags ask; Robolectric alone drops it. Services start and bind through
     * [Services] when it is on. Registered for every test and the start in robolectric.properties.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    class SystemServer : ShadowContextImpl() {
        @Implementation
        protected fun startActivitiesAsUser(intents: Array<Intent>, options: Bundle?, user: UserHandle): Int {
            // Each intent is started separately. NEW_TASK is added because an Application context
            // starts them, and the intent's own flags (such as CLEAR_TASK on the first) remain.
            intents.forEach { RuntimeEnvironment.getApplication().startActivity(Intent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            return 0
        }

        /**
         * Each override routes to Services only while Services.on; otherwise Robolectric's own
         * behaviour applies.
         */
        @Implementation
        override fun startService(service: Intent): ComponentName? =
            if (Services.on) Services.start(service) else super.startService(service)

        @Implementation
        override fun startForegroundService(service: Intent): ComponentName? =
            if (Services.on) Services.start(service) else super.startForegroundService(service)

        @Implementation
        override fun stopService(name: Intent): Boolean =
            if (Services.on) Services.stop(name) else super.stopService(name)

        @Implementation
        override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean =
            if (Services.on) Services.bind(service, conn, flags) else super.bindService(service, conn, flags)

        @Implementation
        override fun unbindService(conn: ServiceConnection) =
            if (Services.on) Services.unbind(conn) else super.unbindService(conn)
    }
}
