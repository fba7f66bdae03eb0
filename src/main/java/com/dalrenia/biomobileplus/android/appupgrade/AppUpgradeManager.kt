/*
 * Checks the Play Store for a newer build of the app, decides from a remote config map whether
 * that build must be installed at once, and publishes the outcome through LiveData streams.
 * checkForAppUpdate is the entry point: it classifies the available update and either reports it
 * or, for an update already under way, resumes it or reports its install status. triggerAppUpdate
 * then starts the flexible or immediate Play flow for the type a caller picks. Install progress
 * reaches the status and progress streams only between monitorAppInstallStatus and
 * stopMonitoringAppInstallStatus, and completeAppUpdate finishes a downloaded flexible update.
 */
package com.dalrenia.biomobileplus.android.appupgrade

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import com.dalrenia.biomobileplus.android.common.SingleLiveEvent
import com.dalrenia.biomobileplus.android.enums.AppUpgradeType
import com.dalrenia.biomobileplus.android.utils.asMap
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import javax.inject.Inject
import timber.log.Timber

class AppUpgradeManager @Inject constructor(
    val context: Context,
    val remoteConfig: FirebaseRemoteConfig
) {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * Emits whether an update exists and which flow applies; nothing is emitted when availability
     * is UNKNOWN.
     */
    private val _isAppUpdateAvailable = SingleLiveEvent<Pair<Boolean, AppUpgradeType>>()
    val appUpdateAvailable: LiveData<Pair<Boolean, AppUpgradeType>> = _isAppUpdateAvailable

    /**
     * Carries Play InstallStatus codes, either from the registered listener or from an update
     * found already in progress by checkForAppUpdate.
     */
    private val _installStatus = SingleLiveEvent<Int>()
    val installStatus: LiveData<Int> = _installStatus

    /**
     * Download progress as a whole-number percentage of the total bytes.
     */
    private val _updateDownloadProgress = SingleLiveEvent<Long>()
    val updateDownProgress: LiveData<Long> = _updateDownloadProgress

    fun checkForAppUpdate(activity: Activity) {
        Timber.d("Checking for app update.")

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks if an app update is available and whether it is mandatory
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val updateInfo =
                remoteConfig.get("android_app_update_info").asMap()[appUpdateInfo.availableVersionCode().toString()]
            // The remote config entry is keyed by the available version code as text, so version
            // code 42 reads the "42" entry; a missing entry or missing flag counts as not
            // mandatory, which leads to a flexible update.
            val isUpdateMandatory = updateInfo?.get("isMandatory") as Boolean? ?: false
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    Timber.d("Is update mandatory: $isUpdateMandatory, Version Code: ${appUpdateInfo.availableVersionCode()}")
                    val appUpgradeType = getAppUpdateType(isUpdateMandatory)
                    Timber.d("App update is available. Update Type : $appUpgradeType")
                    _isAppUpdateAvailable.value = Pair(true, appUpgradeType)
                }
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    // If an in-app update is already running, resume it when it is mandatory.
                    Timber.d("Developer triggered app update in progress.")
                    if (getAppUpdateType(isUpdateMandatory) == AppUpgradeType.IMMEDIATE_UPDATE) {
                        triggerAppUpdate(AppUpgradeType.IMMEDIATE_UPDATE, activity)
                    } else {
                        // A non-mandatory update that is already running is not restarted;
                        // observers get its current install status instead.
                        _installStatus.value = appUpdateInfo.installStatus()
                    }
                    // Emitted after either branch, so observers see UPDATE_IN_PROGRESS rather than
                    // a concrete update type.
                    _isAppUpdateAvailable.value = Pair(true, AppUpgradeType.UPDATE_IN_PROGRESS)
                }
                UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                    Timber.d("App update is not available")
                    _isAppUpdateAvailable.value = Pair(false, AppUpgradeType.NONE)
                }
                // No value is emitted here, so observers keep whatever they last received.
                UpdateAvailability.UNKNOWN -> {
                    Timber.d("App update state is unknown.")
                }
            }

        }
        // A failed lookup is reported the same way as no update being available.
        appUpdateInfoTask.addOnFailureListener {
            _isAppUpdateAvailable.value = Pair(false, AppUpgradeType.NONE)
            Timber.d("App update check failed")
        }
    }

    /**
     * Fetches fresh update info rather than reusing the info from checkForAppUpdate, and does
     * nothing for NONE or UPDATE_IN_PROGRESS; a type the Play Store disallows for this update is
     * only logged.
     */
    fun triggerAppUpdate(appUpgradeType: AppUpgradeType, activity: Activity) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            when (appUpgradeType) {
                AppUpgradeType.FLEXIBLE_UPDATE -> {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        // 1001 is the request code handed to the Play flow; both branches use it,
                        // so the activity result cannot tell flexible from immediate by code.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            1001
                        )
                    } else {
                        Timber.e("Flexible update type not allowed.")
                    }
                }
                AppUpgradeType.IMMEDIATE_UPDATE -> {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            1001
                        )
                    } else {
                        Timber.e("Immediate app update not allowed.")
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Must be paired with stopMonitoringAppInstallStatus, since the listener stays registered on
     * the Play update manager until it is removed.
     */
    fun monitorAppInstallStatus() {
        appUpdateManager.registerListener(installUpdateStateListener)
    }

    fun stopMonitoringAppInstallStatus() {
        appUpdateManager.unregisterListener(installUpdateStateListener)
    }

    /**
     * Meant for a flexible update that has finished downloading; it installs that update, which
     * restarts the app.
     */
    fun completeAppUpdate() {
        appUpdateManager.completeUpdate()
    }

    private val installUpdateStateListener =
        InstallStateUpdatedListener { installState: InstallState ->
            Timber.i("Install Status : ${installState.installStatus()}")
            _installStatus.value = installState.installStatus()
            if (installState.installStatus() == InstallStatus.DOWNLOADING) {
                val bytesDownloaded = installState.bytesDownloaded()
                val totalBytesToDownload = installState.totalBytesToDownload()
                // Guards against dividing by zero while the total size is still unknown. Integer
                // division truncates: 25 of 200 bytes gives 2500 / 200 = 12.
                if (totalBytesToDownload > 0L) {
                    val totalDownloaded = bytesDownloaded * 100 / totalBytesToDownload
                    _updateDownloadProgress.value = totalDownloaded
                }
            }
        }

    /**
     * Mandatory maps to IMMEDIATE_UPDATE and anything else to FLEXIBLE_UPDATE; this never returns
     * NONE or UPDATE_IN_PROGRESS.
     */
    private fun getAppUpdateType(isMandatory: Boolean): AppUpgradeType {
        return if (isMandatory) AppUpgradeType.IMMEDIATE_UPDATE else AppUpgradeType.FLEXIBLE_UPDATE
    }
}
