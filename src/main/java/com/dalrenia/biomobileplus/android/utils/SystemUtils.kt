package com.dalrenia.biomobileplus.android.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Process
import android.provider.Settings
import com.dalrenia.canScheduleExact
import com.dalrenia.hasBackgroundLocationPermission
import com.dalrenia.hasFineLocationPermission
import com.dalrenia.isValidUrl

/** True when the device has a network with internet access. */
fun isInternetAvailable(context: Context): Boolean = com.dalrenia.isInternetAvailable(context)

@JvmName("isInternetAvailableFor")
fun Context.isInternetAvailable(): Boolean = isInternetAvailable(this)

/** True for a string that parses as a URL with a known scheme; false for an empty one. */
fun String.isValidURL(): Boolean = isValidUrl(this)

/** True when exact alarms may be scheduled (always below Android 12). */
fun checkAlarmAndReminderPermission(alarmManager: AlarmManager): Boolean = canScheduleExact(alarmManager)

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
    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        .setData(Uri.parse("package:${context.packageName}"))
    context.startActivity(intent)
}

@JvmName("showBatteryOptimisationPermissionPopupFrom")
fun Context.showBatteryOptimisationPermissionPopup() = showBatteryOptimisationPermissionPopup(this)

/** Opens the app's page in the system settings, where its permissions are granted. */
fun openSettings(activity: Activity) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .setData(Uri.fromParts("package", activity.packageName, null))
    activity.startActivity(intent)
}

@JvmName("openSettingsFrom")
fun Activity.openSettings() = openSettings(this)

/** True when precise location is granted. */
fun hasLocationPermission(context: Context): Boolean = hasFineLocationPermission(context)

/** True when location is granted all the time (Android 10 and up). */
fun hasBackgroundAccess(context: Context): Boolean = hasBackgroundLocationPermission(context)

@JvmName("hasBackgroundAccessFor")
fun Context.hasBackgroundAccess(): Boolean = hasBackgroundAccess(this)

/** True when the GPS location provider is on. */
fun isGpsAvailable(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/** True when none of the app's activities is in the foreground. */
fun Context.isAppRunningInBackground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appProcess = activityManager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }
    return appProcess?.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}
