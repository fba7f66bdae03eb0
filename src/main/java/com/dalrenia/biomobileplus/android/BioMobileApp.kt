/*
 * Application class that sets up dependency injection, analytics, file logging and app-wide
 * broadcast receivers when the process starts. onCreate runs in a fixed order: Segment analytics,
 * then the FileLoggingTree, then the receivers, and last a system-info log line, which therefore
 * reaches the file tree. Dagger builds the component in applicationInjector, and DaggerApplication
 * uses that component to inject the app.
 */
package com.dalrenia.biomobileplus.android

import android.Manifest
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dalrenia.biomobileplus.android.di.DaggerAppComponent
import com.dalrenia.biomobileplus.android.logger.FileLoggingTree
import com.dalrenia.biomobileplus.android.utils.BioEventReceiver
import com.dalrenia.biomobileplus.android.utils.GdrConfigReceiver
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import timber.log.Timber

class BioMobileApp : DaggerApplication() {

    /**
     * Kept as a field so a single instance stays registered for the life of the process.
     */
    private val bioEventReceiver = BioEventReceiver()

    override fun onCreate() {
        super.onCreate()
        segmentInit()

        Timber.plant(FileLoggingTree(this))

        val intentFilter: IntentFilter = IntentFilter().apply {
            addAction("com.dalrenia.sdk.ACTION_SYNC_COMPLETE")
            addAction("com.dalrenia.sdk.DISCONNECT")
        }

        // Not exported, and a sender must hold the DEVICE_INFO_EVENT permission; with a null
        // handler, onReceive runs on the main thread.
        ContextCompat.registerReceiver(
            this,
            bioEventReceiver,
            intentFilter,
            "com.dalrenia.sdk.DEVICE_INFO_EVENT",
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        registerGdrConfigReceiver()
        printSystemInfo()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val appComponent = DaggerAppComponent.builder()
            .application(this)
        return appComponent.build()
    }

    private fun segmentInit() {
        // Analytics is set up only when the INTERNET permission is granted; otherwise no Segment
        // calls are made.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val segmentKey = "YOUR_SEGMENT_WRITE_KEY"
            val analytics = Analytics.Builder(this, segmentKey)
                .trackApplicationLifecycleEvents()
                .recordScreenViews()
                .build()
            // The singleton must be set before Analytics.with, which then returns this instance
            // for the identify and track calls.
            Analytics.setSingletonInstance(analytics)
            Analytics.with(this).identify("f4ca124298")
            Analytics.with(this).track("Launch", Properties().putValue("App", "App.Launch"))
        }
    }

    private fun registerGdrConfigReceiver() {
        // Registered under the same rules as bioEventReceiver, for the single GDR_CONFIG action.
        val gdrConfigReceiver = GdrConfigReceiver()
        val intentFilter: IntentFilter = IntentFilter().apply {
            addAction("com.dalrenia.sdk.GDR_CONFIG")
        }
        ContextCompat.registerReceiver(
            this,
            gdrConfigReceiver,
            intentFilter,
            "com.dalrenia.sdk.DEVICE_INFO_EVENT",
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun printSystemInfo() {
        // Version, flavor and type are fixed text here; only the OS and device fields are read
        // from Build.
        val stringBuffer = StringBuffer()
            .append("\nApplication started.\n")
            .append("Android OS: " + android.os.Build.VERSION.RELEASE + "\n")
            .append("Android API level: " + android.os.Build.VERSION.SDK_INT + "\n")
            .append("Device manufacturer: " + android.os.Build.MANUFACTURER + "\n")
            .append("Device model: " + android.os.Build.MODEL + "\n")
            .append("Application version: 3.8.1p\n")
            .append("Application version code: 292\n")
            .append("Application flavor: production\n")
            .append("Application type: release\n")

        // Logged at debug level after FileLoggingTree is planted in onCreate.
        Timber.d(stringBuffer.toString())
    }
}
