/*
 * Hosts the dashboard navigation graph and connects it to DashboardViewModel. onCreate reads the
 * launch extras, sets up the toolbar and nav controller, starts any pairing follow-up call, starts
 * the background service if it is not running, and registers LiveData observers. Those observers
 * react to connection state (progress or the error screen), battery health (critical battery
 * modal), credential errors and pairing API results (log out or go back to pairing). The service
 * is bound in onStart and unbound in onStop through the view model's serviceConnection. Fragments
 * use the toolbar and dashboard listener callbacks to change the action bar, show the progress
 * overlay, log out or stop error monitoring.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.dalrenia.biomobileplus.android.BaseActivity
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.databinding.ActivityDashBoardBinding
import com.dalrenia.biomobileplus.android.enums.DeviceBatteryHealth
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.factories.FragmentProviderFactory
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.pairing.PairingActivity
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager
import com.dalrenia.biomobileplus.android.utils.DialogUtil
import com.dalrenia.biomobileplus.android.utils.isBatteryOptimisationIgnored
import com.dalrenia.biomobileplus.android.utils.isBioServiceRunning
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceState
import javax.inject.Inject
import timber.log.Timber

class DashBoardActivity : BaseActivity(), IToolbarListener, IDashboardListener,
    CriticalBatteryDialogFragment.CriticalBatteryDialogListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    @Inject
    lateinit var fragmentProviderFactory: FragmentProviderFactory

    @Inject
    lateinit var uploadLogsAlarmManager: UploadLogAlarmManager

    /**
     * Below Android 12 only LOCATION is watched. On 12 and above the Bluetooth permission is
     * watched, plus the alarm reminder permission on 13 and above. The list is mutable because
     * stopObservingError removes entries from it, and getErrorStatesToMonitor returns this same
     * list.
     */
    private val mErrorStatesToMonitor = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        mutableListOf(ErrorState.LOCATION)
    } else {
        mutableListOf<ErrorState>().apply {
            add(ErrorState.BLUETOOTH_PERMISSION_ERROR)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(ErrorState.ALARM_REMINDER_PERMISSION_ERROR)
            }
        }
    }
    /**
     * Read from the launch intent and forwarded to the dashboard fragment, but only in the
     * timezone-fetch branch of setStartDestination.
     */
    private var mShouldCallGetOrderAPI: Boolean = false
    /**
     * Non-null from the moment a modal is created until checkAndDismissCriticalBattertyDialog
     * clears it. showBbnrLowBatteryModal uses it to keep a second modal from being stacked.
     */
    private var criticalBatteryDialogFragment: CriticalBatteryDialogFragment? = null

    private val mViewModel: DashboardViewModel by viewModels { viewModelFactory }
    private lateinit var mStartDestination: String
    private var mShouldFetchTimezone = false
    private var mDialog: AlertDialog? = null

    /**
     * Inflated on first use, which is setContentView in onCreate. NONE means the lazy value is not
     * locked.
     */
    private val binding: ActivityDashBoardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDashBoardBinding.inflate(layoutInflater)
    }

    /**
     * Needs nav_host_fragment to exist in the inflated layout, so it must not be read before
     * setContentView. The cast throws if that fragment is missing.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments created after this point, including the nav host's destinations, are built by
        // the injected factory.
        supportFragmentManager.fragmentFactory = fragmentProviderFactory
        // A null intent or a missing extra both give false.
        mViewModel.shouldStartScan =
            intent?.getBooleanExtra(
                KEY_SHOULD_START_SCANNING, false
            ) ?: false
        // An empty value means the graph keeps its default start destination (see the check
        // below).
        mStartDestination = intent.extras?.getString("startDestination") ?: ""
        mShouldFetchTimezone = intent.extras?.getBoolean("key_fetch_timezone_list") ?: false
        mShouldCallGetOrderAPI = intent.extras?.getBoolean("key_fetch_get_order_api") ?: false
        setContentView(binding.root)
        setSupportActionBar(binding.layoutToolbar.toolbar)
        binding.layoutToolbar.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        setupActionBarWithNavController(navController)
        addCreateOrderAndUpdatedRelationshipErrorObserver()
        addPairingFlowAPIStatusObserver()
        checkAndUpdateParingInfo()
        mViewModel.scheduleClearanceNotificationIfRequired()
        if (!isBioServiceRunning(applicationContext))
            startBioService()
        observeConnectionState()

        if (mStartDestination.isNotEmpty()) {
            setStartDestination(mStartDestination)
        }
        // Only while the stored last upload time is still -1 does the activity watch the hub id in
        // order to schedule the upload alarm.
        if (mViewModel.preference.lastLogsUploadTime.get() == -1L) {
            observeBioHubId()
        }
        observeCredentialError()
        observeDisconnectReason()
        observeBioDeviceBatteryHealth()
    }

    override fun provideFragmentFactory() {
        supportFragmentManager.fragmentFactory = fragmentProviderFactory
    }


    /**
     * Inflates a fresh copy of the graph and picks its start screen. For
     * "start_destination_dashboard" the start only changes when the timezone fetch was requested.
     * For "start_destination_customer_support" error observation also stops. Any other string
     * keeps the default start with null arguments. For example, dashboard with fetch=true and
     * optimisation already ignored leads to dashBoardFragment with both fetch flags as arguments.
     */
    private fun setStartDestination(startDestination: String) {
        val navInflater = navController.navInflater
        val destinationNavGraph =
            navInflater.inflate(R.navigation.nav_dashboard)
        var arguments: Bundle? = null
        when (startDestination) {
            "start_destination_dashboard" -> {
                if (mShouldFetchTimezone) {
                    if (shouldShowImproveBackgroundSyncingScreen()) {
                        destinationNavGraph.setStartDestination(R.id.improveBackgroundSyncingFragment)
                    } else {
                        // Marks the screen as shown even though it was skipped. Later launches
                        // then never show it, even if battery optimisation becomes active again.
                        mViewModel.preference.improveBackgroundSyncingScreenShown.set(true)
                        destinationNavGraph.setStartDestination(R.id.dashBoardFragment)
                        arguments = bundleOf(
                            Pair("key_fetch_timezone_list", mShouldFetchTimezone),
                            Pair("key_fetch_get_order_api", mShouldCallGetOrderAPI)
                        )
                    }
                }
            }
            "start_destination_customer_support" -> {
                destinationNavGraph.setStartDestination(R.id.customerSupportFragment)
                stopObservingError()
            }
        }
        // Replaces the graph that the nav host set up. Calling setupActionBarWithNavController
        // again relinks the action bar to the new graph.
        navController.setGraph(destinationNavGraph, arguments)
        setupActionBarWithNavController(navController)
    }

    /**
     * True only when the screen has never been marked as shown and the app is not exempt from
     * battery optimisation.
     */
    private fun shouldShowImproveBackgroundSyncingScreen(): Boolean {
        return !mViewModel.preference.improveBackgroundSyncingScreenShown.get() && !isBatteryOptimisationIgnored(
            this
        )
    }

    /**
     * Makes at most one API call per launch, and nothing in replacement pairing mode. In
     * hospital-to-home mode the patient is fetched until an order exists. Otherwise the
     * relationship is updated first; the order is created on a later launch, once the relationship
     * flag is set. Results arrive through the error and pairingStatusForH2H observers.
     */
    private fun checkAndUpdateParingInfo() {
        if (mViewModel.preference.pairingMode.get() != "replacement_pairing") {
            if (mViewModel.preference.isHospitalToHome.get()) {
                if (!mViewModel.preference.orderCreated.get()) {
                    mViewModel.getMyPatient()
                }
            } else {
                if (!mViewModel.preference.relationshipUpdated.get()) {
                    mViewModel.updateRelationShip()
                } else if (!mViewModel.preference.orderCreated.get()) {
                    mViewModel.createOrder()
                }
            }
        }
    }

    /**
     * Shows progress while the connection is being set up and navigates to the error screen for any state other than ready.
     */
    private fun observeConnectionState() {
        mViewModel.connectionState.observe(this) { connectionState ->
            when (connectionState) {
                ConnectionState.INITIALIZING, ConnectionState.TIME_SYNCING, ConnectionState.START_GATEWAY_LOGIN -> {
                    showProgressDialog()
                }
                ConnectionState.READY -> {
                    hideProgressDialog()
                }
                else -> {
                    hideProgressDialog()
                    navigateToErrorScreen(connectionState)
                }
            }
            // Runs on every state change because the modal also needs READY. A CRITICAL reading
            // that arrived while still connecting is shown once READY is emitted.
            checkAndShowBBNRLowBatteryModal()
        }
    }

    private fun observeBioDeviceBatteryHealth() {
        mViewModel.deviceBatteryHealth.observe(this) {
            when (it) {
                DeviceBatteryHealth.CRITICAL -> {
                    checkAndShowBBNRLowBatteryModal(it)
                }
                else -> {
                    // Do Nothing
                }
            }
        }
    }

    /**
     * Without an argument it falls back to the current LiveData value. For example, CRITICAL with
     * state INITIALIZING shows nothing; the later READY emission calls this again and shows the
     * modal.
     */
    private fun checkAndShowBBNRLowBatteryModal(deviceBatteryHealth: DeviceBatteryHealth? = null) {
        val batteryHealth = deviceBatteryHealth ?: mViewModel.deviceBatteryHealth.value
        if (batteryHealth == DeviceBatteryHealth.CRITICAL && mViewModel.connectionState.value == ConnectionState.READY) {
            showBbnrLowBatteryModal()
        }
    }

    private fun showBbnrLowBatteryModal() {
        val lastModalShownTimeInEpoch =
            mViewModel.preference.criticalBatteryLastShownTime.get()
        // A non-empty stored time means the user already pressed OK, and nothing in this class
        // clears it, so the modal is not shown again. A live reference means one is already up.
        if (lastModalShownTimeInEpoch.isNotEmpty() || criticalBatteryDialogFragment != null) {
            return
        }
        criticalBatteryDialogFragment = CriticalBatteryDialogFragment()
        criticalBatteryDialogFragment?.run {
            show(supportFragmentManager, "critical_battery_dialog_fragment")
            setDialogListener(this@DashBoardActivity)
        }
    }

    /**
     * Returns to the pairing screen when the create-order / update-relationship status emits false.
     */
    private fun addCreateOrderAndUpdatedRelationshipErrorObserver() {
        // Only a false emission sends the user back to pairing and closes the dashboard; true is
        // ignored.
        mViewModel.error.observe(this) {
            if (!it) {
                startActivity(Intent(this, PairingActivity::class.java))
                finish()
            }
        }
    }

    private fun addPairingFlowAPIStatusObserver() {
        // A null value is ignored. If the first element of the pair is false, the user goes back
        // to pairing; if it is true, the order is fetched.
        mViewModel.pairingStatusForH2H.observe(this) {
            it?.let {
                if (!it.first) {
                    startActivity(Intent(this, PairingActivity::class.java))
                    finish()
                } else {
                    mViewModel.getOrder()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unbind in onStop so that the binding lasts only while the activity is
        // visible. BIND_AUTO_CREATE creates the service if it is not running.
        bindService(
            Intent(
                this,
                BioService::class.java
            ), mViewModel.serviceConnection, Context.BIND_AUTO_CREATE
        )
    }

    override fun onStop() {
        super.onStop()
        unbindService(mViewModel.serviceConnection)
    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showBioMobileLogo() {
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayUseLogoEnabled(true)
            setLogo(R.drawable.ic_bio_mobile_logo)
        }
    }

    override fun hideBioMobileLogo() {
        supportActionBar?.setDisplayUseLogoEnabled(false)
    }

    override fun showToolbar() {
        supportActionBar?.show()
    }

    override fun hideToolbar() {
        supportActionBar?.hide()
    }

    override fun setNavigationIcon(@DrawableRes resId: Int) {
        binding.layoutToolbar.toolbar.setNavigationIcon(resId)
    }

    override fun showDalreNiaLogo() {
        binding.layoutToolbar.toolbarLogo.visibility = View.VISIBLE
    }

    override fun hideDalreNiaLogo() {
        binding.layoutToolbar.toolbarLogo.visibility = View.GONE
    }

    override fun hideBackButton() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
        }
    }

    override fun showBackButton() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the logout confirmation so that its window is not leaked when the activity is
        // destroyed.
        mDialog?.apply {
            if (this.isShowing) {
                dismiss()
            }
        }
        checkAndDismissCriticalBattertyDialog()
    }


    /**
     * Uses an overlay inside the layout rather than a dialog, so it is shown and hidden by
     * changing visibility only.
     */
    override fun showBioReportProgressDialog(message: String) {
        binding.layoutContent.clProgressBar.visibility = View.VISIBLE
        binding.layoutContent.progressBarMessage.text = message
    }

    override fun hideBioReportProgressDialog() {
        binding.layoutContent.clProgressBar.visibility = View.GONE
    }

    private fun startBioService() {
        val intent = Intent(this, BioService::class.java)
        // The service receives the stored FCM token and the last known registration id as extras.
        intent.putExtra("EXTRA_FCM_TOKEN", mViewModel.preference.fcmToken.get())
        intent.putExtra("EXTRA_REG_CODE", mViewModel.preference.lastKnownRegistrationId.get())
        startForegroundService(intent)
    }

    private fun observeBioHubId() {
        // A value of -1 is only logged. Any other id schedules the upload alarm, once per
        // emission.
        mViewModel.bioHubId.observe(this) {
            when (it) {
                -1L -> {
                    Timber.d("Could not fetch biohub id.")
                }
                else ->
                    uploadLogsAlarmManager.scheduleUploadLogsAlarm()
            }

        }
    }

    /**
     * With the dialog, Confirm logs a click event and logs out, while Cancel resets
     * isUserLoggedOut to false. Without the dialog, logout happens immediately.
     */
    override fun doLogOut(shouldShowDialog: Boolean) {
        if (shouldShowDialog) {
            val message = getString(R.string.logout_confirm_dialog_message)
            val positiveButtonText = getString(R.string.confirm_label)
            val positiveButtonListener = DialogInterface.OnClickListener { _, _ ->
                mViewModel.logEvent(
                    "button_click",
                    eventMessage = getString(R.string.dashboard_screen) + "-" + getString(R.string.menu_logout)
                )
                performLogoutOperations()
            }
            val negativeButtonText = getString(R.string.cancel_label)
            val negativeButtonListener = DialogInterface.OnClickListener { dialog, _ ->
                mViewModel.isUserLoggedOut = false
                dialog.dismiss()
            }
            mDialog = DialogUtil.createAlertDialogWithTwoButtons(
                this,
                "",
                message,
                positiveButtonText,
                positiveButtonListener,
                negativeButtonText,
                negativeButtonListener
            )
            mDialog?.show()
        } else {
            performLogoutOperations()
        }
    }

    /**
     * The flag is set before resetKit so that the view model already treats the session as ended
     * when the kit is reset.
     */
    private fun performLogoutOperations() {
        mViewModel.isUserLoggedOut = true
        mViewModel.resetKit(true, true)
        logOut()
    }

    override fun getErrorStatesToMonitor(): List<ErrorState> {
        return mErrorStatesToMonitor
    }

    /**
     * Removing the connection observers stops both the error-screen navigation and the battery
     * check triggered on READY. LOCATION is handed to stopMonitoringLocationError and stays in the
     * list; the two permission states are removed, so later calls to getErrorStatesToMonitor no
     * longer report them.
     */
    override fun stopObservingError() {
        mViewModel.connectionState.removeObservers(this)
        if (mErrorStatesToMonitor.contains(ErrorState.LOCATION))
            stopMonitoringLocationError()

        if (mErrorStatesToMonitor.contains(ErrorState.BLUETOOTH_PERMISSION_ERROR))
            mErrorStatesToMonitor.remove(ErrorState.BLUETOOTH_PERMISSION_ERROR)

        if (mErrorStatesToMonitor.contains(ErrorState.ALARM_REMINDER_PERMISSION_ERROR))
            mErrorStatesToMonitor.remove(ErrorState.ALARM_REMINDER_PERMISSION_ERROR)
    }

    /**
     * Tries to show the modal again. It appears only if OK was never pressed, and the help click
     * has already cleared the reference.
     */
    override fun onLowBatteryHelpWebviewDismissed() {
        showBbnrLowBatteryModal()
    }

    /**
     * Dismisses the modal and clears the reference first, so that closing the webview can show it
     * again. The arguments pass an empty token and a flag telling the destination it was opened
     * from the critical battery modal.
     */
    override fun onCriticalBatteryHelpClick() {
        checkAndDismissCriticalBattertyDialog()
        val args = bundleOf(
            Pair(
                "url",
                "https://static.example/assets/charging-device.html"
            ),
            Pair("title", getString(R.string.charge_your_device)),
            Pair(
                "firebase_screen_name",
                "${getString(R.string.device_battery_low_dialog)} ${getString(R.string.help_webview)}"
            ),
            Pair("token", ""),
            Pair("is_logo_visible", false),
            Pair("key_is_from_critical_battery_modal", true)
        )
        navController.navigate(R.id.shared_nav_graph, args)
    }

    override fun onCriticalBatteryOkClick() {
        checkAndDismissCriticalBattertyDialog()
        // Stores epoch seconds as a string, for example 123456789 ms becomes "123456". From then
        // on showBbnrLowBatteryModal returns early.
        mViewModel.preference.criticalBatteryLastShownTime.set((System.currentTimeMillis() / 1000).toString())
    }

    private fun checkAndDismissCriticalBattertyDialog() {
        // Dismisses the fragment only while it is still added, and clears the reference in every
        // case.
        criticalBatteryDialogFragment?.let { fragment ->
            if (fragment.isAdded) {
                fragment.dismiss()
            }
        }
        criticalBatteryDialogFragment = null
    }

    private fun observeCredentialError() {
        // A true emission hides progress, resets the kit and logs out with true. False is ignored.
        mViewModel.isCredentialError.observe(this) { isCredentialsError ->
            if (isCredentialsError) {
                hideProgressDialog()
                mViewModel.resetKit(true, true)
                logOut(true)
            }
        }
    }

    private fun observeDisconnectReason() {
        mViewModel.bioDevice.observe(this) { device ->
            device?.let {
                // The toast appears only in debug mode, and only for a device that is disconnected
                // or reconnecting with a disconnection reason greater than 0.
                val isDebugModeEnabled = mViewModel.preference.debugMode.get()
                if (isDebugModeEnabled) {
                    if ((device.deviceState == DeviceState.DISCONNECTED || device.deviceState == DeviceState.CONNECTING)
                        && device.disconnectionReason > 0
                    ) {
                        Toast.makeText(
                            this,
                            getString(
                                R.string.device_disconnected_toast_message,
                                device.disconnectionReason
                            ),
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The intent extra read in onCreate to set shouldStartScan; when it is missing the value
         * is false.
         */
        const val KEY_SHOULD_START_SCANNING = "key_should_start_scanning"
    }
}
