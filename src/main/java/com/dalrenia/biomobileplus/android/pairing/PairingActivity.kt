/*
 * Hosts the device pairing flow. It picks the navigation graph's start screen from an intent
 * extra, starts BioService as a foreground service, and binds to it while visible. It observes the
 * view model's LiveData for connection state, credential errors and the biohub id. It also
 * implements the toolbar and pairing listener callbacks that pairing fragments call to drive the
 * shared header, footer, toolbar and progress overlay. The fragment factory is installed before
 * the layout is inflated, so the nav host and its fragments are built through it.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.dalrenia.biomobileplus.android.BaseActivity
import com.dalrenia.biomobileplus.android.IToolbarListener
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.databinding.ActivityPairingBinding
import com.dalrenia.biomobileplus.android.enums.AppUpgradeType
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.enums.PairingScreenStep
import com.dalrenia.biomobileplus.android.factories.FragmentProviderFactory
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager
import com.dalrenia.biomobileplus.android.utils.DialogUtil
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import timber.log.Timber
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.collections.listOf

class PairingActivity : BaseActivity(), IToolbarListener, IPairingListener {
    @Inject
    lateinit var fragmentProviderFactory: FragmentProviderFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory
    /**
     * The view model is created on first access using the injected factory, so mViewModel must not
     * be touched before viewModelFactory has been assigned.
     */
    private val mViewModel: PairingViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var uploadLogsAlarmManager: UploadLogAlarmManager

    /**
     * The nav controller is resolved on first access by finding the NavHostFragment in the
     * inflated layout. It is only valid after setContentView, and the cast throws if that id holds
     * some other fragment type.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * Thread-safety is turned off, so the binding must only be read from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPairingBinding.inflate(layoutInflater)
    }

    @Suppress("KDocMissingDocumentation")
    override fun getErrorStatesToMonitor(): List<ErrorState>
        {
            // Picks permission states by API level. Below 31 (S) it returns [LOCATION]. API 31–32
            // returns [BLUETOOTH_PERMISSION_ERROR]. API 33 and above returns
            // [BLUETOOTH_PERMISSION_ERROR, ALARM_REMINDER_PERMISSION_ERROR].
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                listOf(ErrorState.LOCATION)
            } else {
                mutableListOf<ErrorState>(ErrorState.BLUETOOTH_PERMISSION_ERROR).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        add(ErrorState.ALARM_REMINDER_PERMISSION_ERROR)
                    }
                }
            }
        }

    override var appUpgradeStateToMonitor: List<AppUpgradeType> = listOf(
        AppUpgradeType.IMMEDIATE_UPDATE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is set before setContentView, so the fragments created while the layout inflates go
        // through the injected factory rather than the default one.
        supportFragmentManager.fragmentFactory = fragmentProviderFactory
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        setupActionBarWithNavController(navController)

        // This runs after setupActionBarWithNavController above, because it replaces the graph and
        // rebinds the action bar to it.
        setStartDestination(intent?.extras)

        startService()

        if (mViewModel.preference.lastLogsUploadTime.get() == -1L) {
            // logs were never uploaded yet, so schedule the recurring upload alarm
            observeBioHubId()
        }
        observeConnectionState()
        observeCredentialError()
    }

    override fun provideFragmentFactory() {
        supportFragmentManager.fragmentFactory = fragmentProviderFactory
    }

    /**
     * Maps the "startDestination" extra to a destination id and, for the pair, activate, update
     * and device-found cases, records the matching pairing step first. The timezone and about-you
     * entries leave the step unchanged. A missing or unknown value starts at the welcome screen
     * for hospital-to-home pairing, otherwise at device selection. For example,
     * "start_destination_firmware_update" sets step UPDATE and starts at firmwareUpdateFragment.
     */
    private fun setStartDestination(extras: Bundle?) {
        val fragment = when (extras?.get("startDestination")) {
            "start_destination_biobutton_id" -> {
                mViewModel.updateCurrentPairingStep(PairingScreenStep.PAIR)
                R.id.bioButtonIdFragment
            }
            "start_destination_activating_device" -> {
                mViewModel.updateCurrentPairingStep(PairingScreenStep.ACTIVATE)
                R.id.activatingDeviceFragment
            }
            "start_destination_firmware_update" -> {
                mViewModel.updateCurrentPairingStep(PairingScreenStep.UPDATE)
                R.id.firmwareUpdateFragment
            }
            "start_destination_enter_timezone" -> {
                R.id.enterTimezoneFragment
            }
            "start_destination_about_you" -> {
                R.id.aboutYouFragment
            }
            "start_destination_device_found" -> {
                mViewModel.updateCurrentPairingStep(PairingScreenStep.DEVICE_FOUND)
                R.id.deviceFoundFragment
            }
            else -> {
                if (mViewModel.isHospitalToHomeForPairing) R.id.welcomeFragment
                else R.id.selectDeviceFragment
            }
        }
        with(navController) {
            val navGraph = navInflater.inflate(R.navigation.nav_pairing)
            navGraph.setStartDestination(fragment)
            // The intent extras become the arguments of the chosen start destination.
            setGraph(navGraph, intent.extras)
            setupActionBarWithNavController(this)
        }
    }

    override fun onStart() {
        super.onStart()
        val intent = Intent(this, BioService::class.java)
        // BIND_AUTO_CREATE creates the service if it is not running. The connection object lives
        // in the view model, so the same instance is passed to the matching unbind.
        bindService(intent, mViewModel.serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        // Each bind in onStart is balanced here, so the activity holds no binding while stopped.
        unbindService(mViewModel.serviceConnection)
    }

    /**
     * Only registered when logs were never uploaded. A biohub id of -1 means it could not be
     * fetched; any other value schedules the recurring upload alarm.
     */
    private fun observeBioHubId() {
        mViewModel.getBioHubId.observe(this) {
            if (it == -1L) {
                Timber.d("Could not fetch biohub id.")
            } else {
                uploadLogsAlarmManager.scheduleUploadLogsAlarm()
            }
        }
    }

    private fun observeConnectionState() {
        mViewModel.getConnectionStateChange.observe(this) {
            // The four setup states show the progress dialog and READY hides it. Every other
            // state, including any added later to ConnectionState, hides the dialog and routes to
            // the error screen for that state.
            when (it) {
                ConnectionState.START_GATEWAY_LOGIN,
                ConnectionState.START_SERVICE_DISCOVERY,
                ConnectionState.INITIALIZING,
                ConnectionState.TIME_SYNCING,
                -> showProgressDialog()
                ConnectionState.READY -> hideProgressDialog()
                else -> {
                    hideProgressDialog()
                    navigateToErrorScreen(it)
                }
            }
        }
    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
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

    override fun setNavigationIcon(resId: Int) {
        binding.appBar.toolbar.setNavigationIcon(resId)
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

    /**
     * Runs once per onCreate, before onStart binds. The service receives auto-scan disabled plus
     * the stored FCM token and last registration id. As a foreground-started service, it has to
     * call startForeground promptly.
     */
    private fun startService() {
        val intent = Intent(this, BioService::class.java)
        with(intent) {
            putExtra("EXTRA_AUTO_SCAN", false)
            putExtra("EXTRA_FCM_TOKEN", mViewModel.preference.fcmToken.get())
            putExtra("EXTRA_REG_CODE", mViewModel.preference.lastKnownRegistrationId.get())
        }
        startForegroundService(intent)
    }

    private fun observeCredentialError() {
        // On a credential error, the inline overlay is hidden and the kit reset before logging
        // out, so no pairing progress UI remains on screen.
        mViewModel.isCredentialError.observe(this) {
            if (it) {
                hidePairingFlowProgressDialog()
                mViewModel.resetKit()
                logOut(true)
            }
        }
    }

    /**
     * Shows a yes/no confirmation with an empty title. Yes logs a "button_click" event named
     * "<screenName>-<logout label>" (for example "SelectDevice-Log out" if the label resolves to
     * "Log out"), resets the kit and logs out. No only dismisses the dialog.
     */
    override fun doLogout(screenName: String) {
        DialogUtil.createAlertDialogWithTwoButtons(
            this,
            "",
            this.getString(R.string.select_device_logout_message),
            this.getString(R.string.yes_label),
            { _, _ ->
                run {
                    mViewModel.logEvent(
                        "button_click",
                        "$screenName-${this.getString(R.string.menu_logout)}"
                    )
                    mViewModel.resetKit()
                    logOut()
                }
            },
            this.getString(R.string.no_label),
            { dialog, _ ->
                run {
                    dialog.dismiss()
                }
            }
        ).show()
    }

    override fun showHeader() {
        binding.content.header.visibility = View.VISIBLE
    }

    override fun hideHeader() {
        binding.content.header.visibility = View.GONE
    }

    override fun showFooter() {
        binding.content.apply {
            // The same hospital-to-home flag that chooses the default start screen also chooses
            // the footer text.
            tvFooterMessage.text =
                if (mViewModel.isHospitalToHomeForPairing) getString(R.string.pairing_footer_message_h2h)
                else getString(R.string.pairing_footer_message)
            contentPairingFooter.visibility = View.VISIBLE
        }
    }

    override fun hideFooter() {
        binding.content.contentPairingFooter.visibility = View.GONE
    }

    override fun setHeader(step: PairingScreenStep) {
        binding.content.header.setHeader(step)
    }

    /**
     * This is an overlay inside the content layout, separate from the showProgressDialog used for
     * connection states. Repeated calls just replace the message.
     */
    override fun showPairingFlowProgressDialog(message: String) {
        binding.content.apply {
            clProgressBar.visibility = View.VISIBLE
            progressBarMessage.text = message
        }
    }

    override fun hidePairingFlowProgressDialog() {
        binding.content.clProgressBar.visibility = View.GONE
    }

    override fun getPairingStepFragment(pairingStep: PairingScreenStep): Int {
        // Because this exhaustive `when` is an expression, adding a PairingScreenStep constant
        // fails to compile until it is mapped here. The timezone and about-you screens have no
        // step.
        return when (pairingStep) {
            PairingScreenStep.TURN_ON -> R.id.turnOnYourDeviceFragment
            PairingScreenStep.PAIR -> R.id.bioButtonIdFragment
            PairingScreenStep.ACTIVATE -> R.id.activatingDeviceFragment
            PairingScreenStep.UPDATE -> R.id.firmwareUpdateFragment
            PairingScreenStep.FINISH -> R.id.finishingUpFragment
            PairingScreenStep.DEVICE_FOUND -> R.id.deviceFoundFragment
        }
    }
}
