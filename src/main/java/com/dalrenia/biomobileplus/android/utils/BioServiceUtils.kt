package com.dalrenia.biomobileplus.android.utils

import android.app.ActivityManager
import android.content.Context
import com.dalrenia.sdk.BioService

/** True while the SDK's BioService runs in this app. */
fun isBioServiceRunning(context: Context): Boolean {
    // Entries are compared by class name because getRunningServices gives component names, not
    // service objects.
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Since Android 8 this lists the app's own services only, which is all that is asked here.
    @Suppress("DEPRECATION")
    return activityManager.getRunningServices(Int.MAX_VALUE)
        .any { it.service.className == BioService::class.java.name }
}

/**
 * The JVM name keeps this extension from clashing with the top-level function of the same
 * signature.
 */
@JvmName("isBioServiceRunningIn")
fun Context.isBioServiceRunning(): Boolean = isBioServiceRunning(this)
