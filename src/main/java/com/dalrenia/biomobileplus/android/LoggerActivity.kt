/*
 * Base activity that handles dependency injection, a shared blocking progress dialog, a hidden
 * log-export gesture and in-app upgrade handling for its subclasses. On creation it injects
 * fields, installs the subclass's fragment factory, builds the progress dialog and registers the
 * upgrade result launcher. It attaches observers to the upgrade manager only when the subclass
 * lists upgrade types to monitor. Nothing here starts an update check on its own;
 * checkForAppUpdate does that, and availability results either open the upgrade screen or call
 * onUpdateAvailabilityReceived. Flexible-update progress and completion appear in one reused
 * indefinite snackbar, and log export runs in a main-dispatcher coroutine scope whose children are
 * cancelled in onDestroy.
 */
package com.dalrenia.biomobileplus.android

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeActivity
import com.dalrenia.biomobileplus.android.appupgrade.AppUpgradeManager
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.AppUpgradeType
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.TriggerAppUpgrade
import com.dalrenia.biomobileplus.android.utils.BioLogExportUtil
import com.dalrenia.biomobileplus.android.utils.DialogUtil
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

abstract class LoggerActivity : AppCompatActivity(),
    HasAndroidInjector, IProgressListener {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var dispatchers: DispatcherProvider
    @Inject
    lateinit var appUpgradeManager: AppUpgradeManager
    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig
    @Inject
    @TriggerAppUpgrade
    lateinit var triggerAppUpgrade: BooleanPreference
    /**
     * An empty list switches off every upgrade observer and makes checkForAppUpdate do nothing;
     * containing FLEXIBLE_UPDATE is what lets download status reach the snackbar.
     */
    abstract var appUpgradeStateToMonitor: List<AppUpgradeType>

    // SnackBar for showing App Upgrade status such as download progress, install status
    private var snackBar: Snackbar? = null

    // Launches the App upgrade screen and handles its result
    private lateinit var appUpgradeResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Built in onCreate, so showProgressDialog or hideProgressDialog called before onCreate would
     * hit an uninitialized lateinit.
     */
    private lateinit var progressDialog: AlertDialog

    /**
     * Variables for the Logs export gesture and its progress dialog
     */
    private var exportLogProgressDialog: AlertDialog? = null
    /**
     * Zero means no tap has been recorded yet, so the next tap starts a new count.
     */
    private var previousExportClickTime: Long = 0L
    private var validClickCount = 0

    /**
     * Lazy because dispatchers is only injected in onCreate; the SupervisorJob keeps one failed
     * export from cancelling the scope for later exports.
     */
    private val loggerScope by lazy { CoroutineScope(dispatchers.main() + SupervisorJob()) }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the fragment factory come before super.onCreate because fragments restored
        // during super.onCreate need them.
        AndroidInjection.inject(this)
        provideFragmentFactory()
        super.onCreate(savedInstanceState)
        initProgressDialog()
        registerActivityResultContracts()
        if(appUpgradeStateToMonitor.isNotEmpty()) {
            observeUpdateDownloadProgress()
            observeUpdateInstallState()
            observeAppUpdateAvailability()
        }
    }

    private fun observeAppUpdateAvailability() {
        appUpgradeManager.appUpdateAvailable.observe(this) {
            // The observed value is a pair of whether an update exists and which kind it is.
            val (isUpdateAvailable, updateType ) = it
            if (isUpdateAvailable) {
                when(updateType) {
                    AppUpgradeType.FLEXIBLE_UPDATE -> {
                        // A flexible update opens the upgrade screen only when the preference asks
                        // for it; otherwise the subclass just gets the callback.
                        if (triggerAppUpgrade.get()) {
                            showAppUpgradeScreen(updateType)
                        } else {
                            onUpdateAvailabilityReceived()
                        }
                    }
                    AppUpgradeType.IMMEDIATE_UPDATE -> {
                        showAppUpgradeScreen(updateType)
                    }

                    AppUpgradeType.UPDATE_IN_PROGRESS -> {
                        onUpdateAvailabilityReceived()
                    }

                    else -> { }
                }
            }
            else {
                // The subclass is notified even when no update exists, so it can continue its
                // normal flow.
                onUpdateAvailabilityReceived()
            }
        }
    }

    open fun onUpdateAvailabilityReceived() { }

    fun checkForAppUpdate() {
        if (appUpgradeStateToMonitor.isNotEmpty()) {
            // Install-status monitoring starts before the check so progress from a flexible
            // download is not missed.
            appUpgradeManager.monitorAppInstallStatus()
            appUpgradeManager.checkForAppUpdate(this)
        }
    }

    private fun observeUpdateDownloadProgress()
    {
        appUpgradeManager.updateDownProgress.observe(this){progress ->
            if (appUpgradeStateToMonitor.contains(AppUpgradeType.FLEXIBLE_UPDATE)) {
                // The progress is truncated for display, so 42.7 is shown as 42.
                showAppUpdateStatus(getString(R.string.app_upgrade_downloading_label, progress.toInt()))
            }
        }
    }

    private fun observeUpdateInstallState()
    {
        appUpgradeManager.installStatus.observe(this){installStatus ->
            if (installStatus == InstallStatus.DOWNLOADED) {
                if (appUpgradeStateToMonitor.contains(AppUpgradeType.FLEXIBLE_UPDATE)) {
                    showAppUpdateStatus(getString(R.string.app_upgrade_update_downloaded), true)
                }
            }
        }
    }

    abstract fun provideFragmentFactory()

    override fun onDestroy() {
        // Dismissing the dialog here keeps its window from outliving the activity.
        exportLogProgressDialog?.dismiss()
        exportLogProgressDialog = null
        // Only the children are cancelled, which stops any export still running for this activity.
        loggerScope.coroutineContext.cancelChildren()
        super.onDestroy()
    }

    @SuppressLint("InflateParams")
    private fun initProgressDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_progress, null) as LinearLayout
        view.gravity = Gravity.CENTER
        progressDialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)
            .create()
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    // A three-finger tap, repeated five times in quick succession, exports the logs
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // ANDing the action with actionMasked gives the masked action, and a pointer-down with
        // three pointers means a third finger has just landed.
        if (((ev?.action?.and(ev.actionMasked) == MotionEvent.ACTION_POINTER_DOWN)) && ev.pointerCount == 3) {
            if (shouldExportLogs()) {
                exportLogs()
            }
        }
        // The event is always passed on, so the gesture never blocks normal touch handling.
        return super.dispatchTouchEvent(ev)
    }

    private fun exportLogs() {
        loggerScope.launch {
            exportLogProgressDialog = DialogUtil.showProgressDialog(this@LoggerActivity,
                getString(R.string.exporting_logs_label))
            // A null URI shows the failure toast; otherwise a share chooser intent carries the zip
            // as a stream.
            BioLogExportUtil.getLogZipFile(this@LoggerActivity)?.let {fileURI ->
                Intent().also {
                    it.action = Intent.ACTION_SEND
                    it.type = "application/zip"
                    it.putExtra(Intent.EXTRA_STREAM, fileURI)
                    startActivity(it)
                }
            } ?: Toast.makeText(this@LoggerActivity,
                getString(R.string.logs_export_fail), Toast.LENGTH_SHORT).show()
            exportLogProgressDialog?.dismiss()
        }
    }

    // Counts taps that follow each other within one second; the fifth one triggers the export
    private fun shouldExportLogs(): Boolean {
        val now = System.currentTimeMillis()
        // Taps at 0, 600, 1400, 2100 and 2900 ms are each under one second apart and reach a count
        // of 5; a gap over 1000 ms resets the count to 1, and a sixth quick tap makes 6, so
        // another export needs a fresh sequence.
        validClickCount = if (previousExportClickTime == 0L || (now - previousExportClickTime > 1000)) 1 else ++validClickCount
        previousExportClickTime = now
        return validClickCount == 5
    }

    override fun showProgressDialog() {
        // Returning early keeps repeated calls from showing the same dialog twice.
        if (progressDialog.isShowing) return
        progressDialog.show()
    }

    override fun hideProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    private fun showAppUpgradeScreen(appUpgradeType: AppUpgradeType) {
        val intent = Intent(this, AppUpgradeActivity::class.java)
        // This extra is read back from the result data in registerActivityResultContracts to
        // decide what to do next.
        intent.putExtra("app_upgrade_type", appUpgradeType)
        appUpgradeResultLauncher.launch(intent)
    }

    private fun registerActivityResultContracts() {
        appUpgradeResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result for a flexible update returns control to the subclass, while an
                // immediate update closes this activity.
                when(result.data?.getSerializableExtra("app_upgrade_type") as AppUpgradeType) {
                    AppUpgradeType.FLEXIBLE_UPDATE -> {
                        onUpdateAvailabilityReceived()
                    }
                    AppUpgradeType.IMMEDIATE_UPDATE -> {
                        finish()
                    }
                    else ->{ }
                }
            }
        }
    }

    private fun showAppUpdateStatus(message: String, shouldShowAction: Boolean = false) {
        // One snackbar is reused so each progress update replaces the text rather than stacking
        // new bars.
        if (snackBar == null) {
            snackBar =
                Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
        }
        snackBar?.apply {
            setText(message)
            if (shouldShowAction) {
                setAction(getString(R.string.app_upgrade_install_label)) {
                    // Monitoring stops before the install completes, so no further status updates
                    // reach the snackbar.
                    appUpgradeManager.stopMonitoringAppInstallStatus()
                    appUpgradeManager.completeAppUpdate()
                }
                setActionTextColor(getColor(R.color.color_progressbar))
            }
            // Checking isShown avoids restarting the snackbar's show animation on every progress
            // update.
            if(!isShown) {
                show()
            }
        }
    }
}
