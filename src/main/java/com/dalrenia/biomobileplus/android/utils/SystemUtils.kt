package com.dalrenia.biomobileplus.android.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import java.net.MalformedURLException
import java.net.URL

/** True when the device has a network with internet access. */
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no network, activeNetwork is null and so are the capabilities, which gives false.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // This capability means the network claims internet access. Whether that access was validated
    // is not checked.
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
}

@JvmName("isInternetAvailableFor")
fun Context.isInternetAvailable(): Boolean = isInternetAvailable(this)

/** True for a string that parses as a URL with a known scheme; false for an empty one. */
fun String.isValidURL(): Boolean = try {
    // Only the scheme and syntax are checked: "http:" with no host passes, while "" or "example"
    // without a scheme fails.
    URL(this)
    true
} catch (e: MalformedURLException) {
    false
}

/** True when exact alarms may be scheduled (always below Android 12). */
fun checkAlarmAndReminderPermission(alarmManager: AlarmManager): Boolean =
    if (isApiLevel31OrHigher()) alarmManager.canScheduleExactAlarms() else true

/**
 * The JVM name keeps this extension from clashing with the top-level function of the same
 * signature.
 */
@JvmName("checkAlarmAndReminderPermissionOf")
fun AlarmManager.checkAlarmAndReminderPermission(): Boolean = checkAlarmAndReminderPermission(this)

/** True when the app is exempt from battery optimisation. */
fun isBatteryOptimisationIgnored(context: Context): Boolean =
    PermissionUtil.hasBatteryOptimisationIgnoredPermission(context)

/**
 * Asks the system to exempt the app from battery optimisation. Throws ActivityNotFoundException
 * where the device has no such screen.
 */
fun showBatteryOptimisationPermissionPopup(context: Context) {
    // This screen asks about one app, named by a "package:" URI of this app.
    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        .setData(Uri.parse("package:${context.packageName}"))
    context.startActivity(intent)
}

/**
 * The JVM name keeps this extension from clashing with the top-level function.
 */
@JvmName("showBatteryOptimisationPermissionPopupFrom")
fun Context.showBatteryOptimisationPermissionPopup() = showBatteryOptimisationPermissionPopup(this)

/** Opens the app's page in the system settings, where its permissions are granted. */
fun openSettings(activity: Activity) {
    // Uri.fromParts gives "package:<name>", the form this settings screen expects.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .setData(Uri.fromParts("package", activity.packageName, null))
    activity.startActivity(intent)
}

/**
 * The JVM name keeps this extension from clashing with the top-level openSettings(Activity).
 */
@JvmName("openSettingsFrom")
fun Activity.openSettings() = openSettings(this)

/** True when precise location is granted. */
fun hasLocationPermission(context: Context): Boolean =
    PermissionUtil.hasRequiredPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

/**
 * True when location may be used while the app is in the background: from Android 10 that takes
 * the "all the time" grant, before it the location permission covers it.
 */
fun hasBackgroundAccess(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // From Android 10 (API Q), background location is a separate grant from fine location.
        PermissionUtil.hasRequiredPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else {
        hasLocationPermission(context)
    }

/**
 * The JVM name keeps this extension from clashing with the top-level function.
 */
@JvmName("hasBackgroundAccessFor")
fun Context.hasBackgroundAccess(): Boolean = hasBackgroundAccess(this)

/** True when the GPS location provider is on. */
fun isGpsAvailable(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is asked, so location from the network provider alone still gives
    // false.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/** True when none of the app's activities is in the foreground. */
fun Context.isAppRunningInBackground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // When the list is null or lacks this process, importance is null and the app counts as in the
    // background.
    val appProcess = activityManager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }
    // Only IMPORTANCE_FOREGROUND counts as foreground; a foreground service or a visible but
    // unfocused activity gives true.
    return appProcess?.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}
