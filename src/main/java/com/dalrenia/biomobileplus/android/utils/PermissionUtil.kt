/*
 * Answers whether the app holds various runtime permissions and system capabilities, and checks
 * whether the device location settings satisfy a high-accuracy request. Each check is independent
 * and keeps no state. Most compare ActivityCompat.checkSelfPermission to PERMISSION_GRANTED, while
 * the alarm, battery and GPS checks ask system services instead. The GPS check suspends the caller
 * until the settings task reports success or failure. On a resolvable failure it also launches the
 * system resolution flow through the caller's launcher, whose result arrives separately from this
 * function's return value.
 */
package com.dalrenia.biomobileplus.android.utils

import android.app.Activity
import android.app.AlarmManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.PowerManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

/**
 * Class object containing different utility functions which pertain to some permissions checks, etc.
 */
object PermissionUtil {

    /**
     * Check GPS permission by checking exception on add on failure listener of location settings
     * task result
     */
    suspend fun checkGpsPermission(
        activity: Activity,
        resolutionForResult: ActivityResultLauncher<IntentSenderRequest>
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val locationRequest = LocationRequest.create()
            .apply {
                // Asks for updates every 10000 ms, no faster than every 5000 ms, at high-accuracy
                // priority; the device settings are checked against these values.
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        // The settings client is bound to the given activity.
        val client = LocationServices.getSettingsClient(activity)
        val task = client.checkLocationSettings(builder.build())

        // A Play Services task completes either with success or with failure, so only one of the
        // two listeners runs and the continuation is resumed once.
        task.addOnSuccessListener {
            continuation.resume(true)
        }

        task.addOnFailureListener { exception ->
            Timber.e(exception, "GPS services is off.")
            // Only a ResolvableApiException carries a resolution the user can act on; any other
            // failure just yields false.
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest = IntentSenderRequest.Builder(
                        exception.resolution
                    ).build()
                    // The user's answer to the resolution dialog goes to the launcher's registered
                    // callback, not to this coroutine.
                    resolutionForResult.launch(intentSenderRequest)
                } catch (e: IntentSender.SendIntentException) {
                    Timber.e(e)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                }
            }
            // Returns false on every failure, even after launching the resolution, so callers
            // learn of a later change only through the launcher callback.
            continuation.resume(false)
        }
    }

    /**
     * Function to check the required permissions at runtime
     */
    fun hasRequiredPermission(context: Context, permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Function to check for the Bluetooth permission
     */
    fun hasBluetoothScanPermission(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            android.Manifest.permission.BLUETOOTH_SCAN
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasBluetoothConnectPermission(context: Context): Boolean {
        return  ActivityCompat.checkSelfPermission(
            context,
            android.Manifest.permission.BLUETOOTH_CONNECT
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True only when both BLUETOOTH_SCAN and BLUETOOTH_CONNECT are granted; the connect check does
     * not run if scan is denied.
     */
    fun hasBluetoothPermissions(context: Context): Boolean {
        return hasBluetoothScanPermission(context) && hasBluetoothConnectPermission(context)
    }

    /**
     * Checks for the notification permission presence, only if the build version is >= 33
     * Returns false, if version < 33
     */
    fun hasNotificationPermission(context: Context): Boolean {
        // Below API 33 this returns false without consulting the permission.
        return if (isApiLevel33OrHigher()) {
            ActivityCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED
        } else {
            false
        }
    }

    /**
     * Checks whether exact alarms can be scheduled, only if the build version is >= 31
     * Returns false, if version < 31
     */
    fun hasAlarmAndReminderPermission(context: Context): Boolean {
        return if (isApiLevel31OrHigher()) {
            // A null AlarmManager yields false.
            ContextCompat.getSystemService(context, AlarmManager::class.java)?.let { alarmManager ->
                alarmManager.canScheduleExactAlarms()
            } ?: false
        } else {
            false
        }
    }

    /**
     * Checks whether the app is exempted from battery optimisations
     */
    fun hasBatteryOptimisationIgnoredPermission(context: Context): Boolean {
        // Queries the PowerManager with this app's own package name.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }
}
