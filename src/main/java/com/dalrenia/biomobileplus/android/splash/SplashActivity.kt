/*
 * Shows a splash layout, then picks the screen the user goes to next from stored preferences,
 * credential and order results, and the paired device's state. On each resume while online, it
 * registers its LiveData observers once and starts a coroutine. That coroutine waits three
 * seconds, reschedules the log upload alarm, verifies the stored registration id, fetches remote
 * config and checks for app updates. When an update result arrives outside that wait, credentials
 * are requested, and their result drives the branching into onboarding, pairing, onboarding slides
 * or dashboard. Every branch ends in navigateToNextScreen, which starts the target with its parent
 * stack and finishes this activity.
 */
package com.dalrenia.biomobileplus.android.splash

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.dalrenia.biomobileplus.android.BaseActivity
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.auth.CredentialsTask
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity
import com.dalrenia.biomobileplus.android.databinding.ActivitySplashBinding
import com.dalrenia.biomobileplus.android.enums.AppUpgradeType
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.error.ErrorActivity
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity
import com.dalrenia.biomobileplus.android.onboardingslides.OnboardingSlidesActivity
import com.dalrenia.biomobileplus.android.pairing.PairingActivity
import com.dalrenia.biomobileplus.android.uploadlogs.UploadLogAlarmManager
import com.dalrenia.biomobileplus.android.utils.NotificationManager
import com.dalrenia.biomobileplus.android.utils.NotificationReceiver
import com.dalrenia.biomobileplus.android.utils.isBioServiceRunning
import com.dalrenia.biomobileplus.android.utils.isInternetAvailable
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceState
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

class SplashActivity : BaseActivity() {

    /**
     * Set to true when credentials fail while a humanId is stored, and never cleared afterwards;
     * the service-bound observer logs out only while this is true.
     */
    private var isCredentialsError = false

    // States of app updates that we are interested in and need to handle
    override var appUpgradeStateToMonitor : List<AppUpgradeType> = listOf(AppUpgradeType.IMMEDIATE_UPDATE, AppUpgradeType.FLEXIBLE_UPDATE)
    /**
     * True only while the splash coroutine is suspended in its delay; onUpdateAvailabilityReceived
     * skips the credentials request while it holds.
     */
    private var isDelayInPlace = false
    /**
     * Keeps onResume from adding the three observers again on later resumes; duplicates would each
     * react to the same emission and could navigate more than once.
     */
    private var areObserversAdded = false

    /**
     * Holds the builder from the most recent navigateToNextScreen call.
     */
    private var taskStackBuilder : TaskStackBuilder? = null
    /**
     * Runs on the main dispatcher, with a SupervisorJob so one failing child does not cancel the
     * others; onDestroy cancels it, which also stops a pending splash delay.
     */
    private val uiScope by lazy {
        CoroutineScope(dispatchers.main() + SupervisorJob())
    }

    /**
     * Rescheduled both after the splash delay and on every update-availability callback.
     */
    @Inject
    lateinit var uploadLogsAlarmManager: UploadLogAlarmManager
    companion object {
        /**
         * Splash wait in milliseconds before verification, remote config and the update check
         * begin.
         */
        private  const val SPLASH_TIME_OUT = 3000L
    }
    
    /**
     * Created on first access through the injected factory, so viewModelFactory must already be
     * set when onCreate first touches mViewModel.
     */
    private val mViewModel by viewModels<SplashViewModel> { viewModelFactory }

    /**
     * Unsynchronised lazy: it is only read on the main thread, in onCreate and the attempt
     * observer.
     */
    private  val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate, since activity result launchers must be registered before the activity
     * is started; the group-check error observer launches through it.
     */
    private lateinit var mIntentLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    /**
     * Hands the base activity only the internet error state to watch.
     */
    override fun getErrorStatesToMonitor(): List<ErrorState> {
        return listOf(ErrorState.INTERNET)
    }

    override fun provideFragmentFactory() {
       // No-op
    }

    /**
     * Reads whatever intent is current, so onNewIntent must call setIntent first. The listeners
     * are bound to this activity. It runs from onStart, from online resumes and from new intents,
     * so the same link can be stored more than once with the same value. Example: a link with path
     * segments ["register", "ABC123"] stores "ABC123" as the deep link code.
     */
    private fun receiveDynamicLink() {
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this) {
            it?.let { data ->
                Timber.d("Received dynamic link ${data.link}")
                data.link?.let { link ->
                    //Get only last part of link
                    val registrationCode = link.pathSegments[link.pathSegments.size-1]
                    Timber.d("Registration code from dynamic link is $registrationCode")
                    mViewModel.preference.deepLinkCode.set(registrationCode)
                }
            }
        }.addOnFailureListener(this) { e ->
            Timber.d("Failed to handle dynamic registration code link $e")
        }
    }

    /**
     * Preference migration runs before anything else here reads preferences, and the launcher is
     * registered before the error observer can need it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mViewModel.migratePreferenceToEncryptedPReference(applicationContext)
        addGDRObserver()
        registerOnActivityResultForServiceDiscoveryFailure()
    }

    /**
     * Offline, nothing is scheduled and the observers are not added. Every online resume launches
     * another splash coroutine and asks for the dynamic link again.
     */
    override fun onResume() {
        super.onResume()
        val screenName = getString(R.string.splash_screen)
        mViewModel.logScreenEvent(screenName)
        if (isInternetAvailable()) {
            if (!areObserversAdded) {
                observeGetOrderResponse()
                observeCredentialsTask()
                observeGetCredentialsAttempts()
                areObserversAdded = true
            }
            scheduleScreenChange()
            receiveDynamicLink()
        }
    }

    override fun onStart() {
        super.onStart()
        receiveDynamicLink()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the launching intent so receiveDynamicLink parses the link that just arrived.
        setIntent(intent)
        receiveDynamicLink()
    }

    override fun onPause() {
        super.onPause()
        // Unbinds only when the service is running and the view model holds a binder, meaning a
        // connection from bindService was made.
        if (isBioServiceRunning() && mViewModel.bioServiceBinder != null) {
            unbindService(mViewModel.mServiceConnection)
        }
    }

    override fun onDestroy() {
        // Cancels pending coroutines before the base class tears down.
        uiScope.cancel()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Auth0 LiveData is cleared only when stopping offline; online stops keep it.
        if ( !isInternetAvailable()) {
            mViewModel.clearAuth0LiveData()
        }
    }

    /**
     * Handles only Resource.Error: it hides the progress dialog and opens the error screen for
     * service discovery failure with the stored registration id. The screen is launched through
     * mIntentLauncher so its result reaches handleIntentLauncherResult. Null and other results are
     * ignored.
     */
    private fun addGDRObserver() {
        mViewModel.gdrResponse.observe(this) { result ->
            if (result == null) {
                return@observe
            }
            when (result) {
                is Resource.Error -> {
                    hideProgressDialog()
                    val registrationId = mViewModel.preference.registrationId.get()
                    ErrorActivity.startActivityForResult(
                        context = this,
                        intentLauncher = mIntentLauncher,
                        errorState = ConnectionState.SERVICE_DISCOVERY_FAILED,
                        regCode = registrationId
                    )
                }

                else -> {
                    //no-op
                }
            }
        }
    }

    private fun registerOnActivityResultForServiceDiscoveryFailure() {
        mIntentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                handleIntentLauncherResult(result)
            }
    }

    /**
     * RESULT_OK retries the group verification with the registration id stored at that moment; any
     * other result code does nothing.
     */
    private fun handleIntentLauncherResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            uiScope.launch {
                val registrationId = mViewModel.preference.registrationId.get()
                mViewModel.verifyGroupId(registrationId)
            }
        }
    }

    /**
     * Steps run in order inside one coroutine. Verification happens only when online and a
     * registration id is stored. fetchRemoteConfig suspends until the fetch finishes, so
     * checkForAppUpdate always starts after remote config has succeeded or failed.
     */
    private fun scheduleScreenChange() = uiScope.launch {
        isDelayInPlace = true
        delay(SPLASH_TIME_OUT)
        isDelayInPlace = false
        uploadLogsAlarmManager.checkAndRescheduleAlarm()

        val registrationId = mViewModel.preference.registrationId.get()
        if (isInternetAvailable() && registrationId.isNotEmpty()) {
            mViewModel.verifyGroupId(registrationId)
        }
        fetchRemoteConfig()
        checkForAppUpdate()
    }

    /**
     * Only Success and Error are handled; any other credentials state leaves the screen as is.
     */
    private fun observeCredentialsTask() {
        mViewModel.credentialsResponse.observe(this) { credentialsTask ->
            when (credentialsTask) {
                is CredentialsTask.Success -> {
                    handleCredentialsSuccess()
                }

                is CredentialsTask.Error -> {
                    handleCredentialsError()
                }

                else -> {
                    //No-op
                }
            }
        }
    }
    private fun observeGetCredentialsAttempts() {
        mViewModel.getCredentialsAttempt.observe(this) { attempt ->
            if(attempt == 2){
                binding.tvFetchCredentials.text = getString(R.string.second_retry_label)
            }
        }
    }

    /**
     * Receives the result of getOrder from handleUserLoginNavigation. An error falls back to
     * pairing. Success goes to slides, or to the dashboard with key_fetch_get_order_api false,
     * where the credential-success path passes true.
     */
    private fun observeGetOrderResponse() {
        mViewModel.orderResponse.observe(this) { result ->
            when (result) {
                is Resource.Error -> {
                    checkAndNavigateToPairing()
                }

                is Resource.Success -> {
                    if(!mViewModel.preference.hasSeenOnboardingSlides.get())
                        navigateToNextScreen(OnboardingSlidesActivity::class.java)
                    else
                    navigateToNextScreen(
                        DashBoardActivity::class.java,
                        bundleOf("startDestination" to "start_destination_dashboard",
                            "key_fetch_timezone_list" to true,
                            "key_fetch_get_order_api" to false)
                    )
                }

                else -> {
                    //no-op
                }
            }
        }
    }

    /**
     * With no humanId, the user is sent to login. With a humanId but pairing not done, any stored
     * paired bio ids also send the user to login; otherwise handleUserLoginNavigation decides.
     * With pairing done, the service is bound if running, then slides or the dashboard follow.
     */
    private fun handleCredentialsSuccess() {
        Timber.i("Got the auth0 credentials.   ${mViewModel.preference.humanId.get()}")
        if (mViewModel.preference.humanId.get().isEmpty()) {
            navigateToNextScreen(
                OnboardingActivity::class.java,
                bundleOf("startDestination" to "start_destination_login")
            )
        } else {
            if (!mViewModel.preference.pairingDone.get()) {
                val hasBioIdPaired = mViewModel.preference.pairedBioIdsOfHuman.get().isNotEmpty()
                if (hasBioIdPaired) {
                    navigateToNextScreen(
                        OnboardingActivity::class.java,
                        bundleOf("startDestination" to "start_destination_login")
                    )
                } else {
                    handleUserLoginNavigation()
                }
            } else {
                if (isBioServiceRunning()) {
                    bindService()
                }
                if(!mViewModel.preference.hasSeenOnboardingSlides.get())
                    navigateToNextScreen(OnboardingSlidesActivity::class.java)
                else
                    navigateToNextScreen(
                        DashBoardActivity::class.java, bundleOf("startDestination" to "start_destination_dashboard",
                        "key_fetch_timezone_list" to true,
                        "key_fetch_get_order_api" to true)
                    )
            }
        }
    }

    /**
     * With the service running, the decision waits on lastSyncTime after binding. Otherwise an
     * order is fetched only for fresh pairing with no order id and a known bio id. Example:
     * orderId "", lastKnownBioId "X", pairingMode "fresh_pairing" calls getOrder; the same values
     * with "replacement_pairing" go to checkAndNavigateToPairing.
     */
    private fun handleUserLoginNavigation() {
        if (isBioServiceRunning()) {
            bindService()
            addLastSyncTimeObserver()
        } else {
            val orderId = mViewModel.userPreference.orderId.get()
            val pairedBioId = mViewModel.userPreference.lastKnownBioId.get()
            val pairingMode = mViewModel.userPreference.pairingMode.get()

            if (orderId.isEmpty() && ( pairedBioId.isNotEmpty()
                        && pairingMode == "fresh_pairing")) {
                mViewModel.getOrder()
            } else {
                checkAndNavigateToPairing()
            }
        }
    }

    /**
     * Replacement pairing always opens pairing without extras. Otherwise the first matching
     * condition picks the start destination, checked in order: about-you screen, empty timezone,
     * then scanning. With no match, no extras are passed.
     */
    private fun checkAndNavigateToPairing() {
        if (mViewModel.preference.pairingMode.get() == "replacement_pairing") {
            navigateToNextScreen(PairingActivity::class.java)
        } else {
            var startDestination = ""
            if (mViewModel.shouldShowAboutYouScreen()) {
                startDestination = "start_destination_about_you"
            } else if (mViewModel.preference.timezoneValue.get().isEmpty()) {
                startDestination = "start_destination_enter_timezone"
            } else if (mViewModel.isScanning) {
                startDestination = "start_destination_biobutton_id"
            }
            if (startDestination.isNotEmpty()) {
                navigateToNextScreen(
                    PairingActivity::class.java,
                    bundleOf("startDestination" to startDestination)
                )
            } else {
                navigateToNextScreen(PairingActivity::class.java)
            }
        }
    }

    /**
     * Both branches with a stored humanId end in doLogout, either directly or once the service
     * reports bound.
     */
    private fun handleCredentialsError() {
        Timber.i("Unable to get the auth0 credentials.")
        // if we have humanId it means human have paired button using registration code.
        if (mViewModel.preference.humanId.get().isNotEmpty()) {
            // Let the service do logout.
            isCredentialsError = true
            if (isBioServiceRunning()) {
                addServiceBoundObserver()
                bindService()
            } else {
                doLogout()
            }
        } else {
            // No humanId, so continue with the user pairing flow
            navigateOnCredentialError()
        }
    }

    /**
     * An unverified group opens onboarding with no extras. Otherwise terms come first, then the
     * location information screen, then login. Example: terms accepted, SDK 29 and information not
     * yet shown leads to start_destination_location_permission_information.
     */
    private fun navigateOnCredentialError() {
        var startDestination: String?
        val userPreference = mViewModel.preference
        // True for SDK levels up to and including R (30); above that, the location information
        // screen is skipped.
        val legacyVersionMoreThanR = Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
        val bundle: Bundle? = if (!userPreference.isGroupVerified.get()) {
            startDestination = null
            null
        } else {
            if (!userPreference.termsAndCondition.get()) {
                startDestination = "start_destination_terms_condition"
                bundleOf("startDestination" to startDestination)
            } else if (legacyVersionMoreThanR &&
                !userPreference.isLocationPermissionInformationShown.get()
            ) {
                startDestination = "start_destination_location_permission_information"
                bundleOf("startDestination" to startDestination)
            } else {
                startDestination = "start_destination_login"
                bundleOf("startDestination" to startDestination)
            }
        }
        navigateToNextScreen(
                OnboardingActivity::class.java,
                bundle
        )
    }

    /**
     * Registered before bindService is called, so the bound state produced by that bind reaches
     * this observer; it acts only after a credentials error.
     */
    private fun addServiceBoundObserver() {
        mViewModel.serviceBound.observe(this) {
            if (it == true && isCredentialsError) {
                mViewModel.reset()
                doLogout()
            }
        }
    }

    /**
     * A positive sync time means the service has paired. Replacement pairing without modifyOrder
     * resets the view model and targets customer support. Any other case marks pairing completed.
     * A zero or negative time falls back to the device state or to pairing.
     */
    private fun addLastSyncTimeObserver() {
        mViewModel.lastSyncTime.observe(this) { syncTime ->
            if (syncTime > 0L) {
                // if there is sync time we are sure the service has paired.
                val bundle = if (mViewModel.preference.pairingMode.get() ==
                    "replacement_pairing" && !mViewModel.preference.modifyOrder.get()) {
                    // For replacement pairing without order id, Human is already paired with
                    // another device. After sync it means human has replaced the button. So
                    // process should exit from here only. We will show customer support
                    // option to human
                    mViewModel.reset()
                    bundleOf("startDestination" to "start_destination_customer_support")
                } else {
                    mViewModel.pairingCompleted()
                    null
                }
                // The customer support bundle is passed only to the dashboard; when the slides
                // open instead, it is dropped.
                if(!mViewModel.preference.hasSeenOnboardingSlides.get())
                    navigateToNextScreen(OnboardingSlidesActivity::class.java)
                else
                navigateToNextScreen(DashBoardActivity::class.java, bundle)
            } else {
                val device = mViewModel.pairedDevice
                if (device != null) {
                    checkDeviceStateAndNavigate(device.deviceState)
                } else {
                    checkAndNavigateToPairing()
                }
            }
        }
    }

    /**
     * Connecting and configuring states resume at device found for hospital-to-home, or at the
     * button id otherwise. Firmware and activation states resume at firmware update, and
     * pre-activation resumes at activating device. Any other state goes to pairing if pairing is
     * not done, or to slides or the dashboard.
     */
    private fun checkDeviceStateAndNavigate(deviceState : DeviceState) {
        when (deviceState) {
            DeviceState.CONNECTING, DeviceState.CONFIGURING_DEVICE, DeviceState.CONNECTED,
            DeviceState.CHECKING_CONFIGURATION -> {
                val startDestination = if (mViewModel.preference.isHospitalToHome.get()) {
                    "start_destination_device_found"
                } else {
                    "start_destination_biobutton_id"
                }
                navigateToNextScreen(PairingActivity::class.java,
                    bundleOf("startDestination" to startDestination))
            }
            DeviceState.FIRMWARE_VERIFICATION, DeviceState.ACTIVATING_DEVICE,
            DeviceState.FIRMWARE_UPDATE_CHECKING, DeviceState.FIRMWARE_DOWNLOADING,
            DeviceState.FIRMWARE_INSTALLING  -> {
                navigateToNextScreen(PairingActivity::class.java,
                                bundleOf("startDestination" to "start_destination_firmware_update"))
            }
            DeviceState.PRE_ACTIVATING_DEVICE -> {
                navigateToNextScreen(PairingActivity::class.java,
                    bundleOf("startDestination" to "start_destination_activating_device"))
            }
            else  -> {
                if (!mViewModel.preference.pairingDone.get()) {
                    checkAndNavigateToPairing()
                }
                else{
                if(!mViewModel.preference.hasSeenOnboardingSlides.get())
                    navigateToNextScreen(OnboardingSlidesActivity::class.java)
                else
                    navigateToNextScreen(DashBoardActivity::class.java, bundleOf("startDestination" to "start_destination_dashboard",
                        "key_fetch_timezone_list" to true))
                }}
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; connection callbacks go to the view model's
     * mServiceConnection.
     */
    private fun bindService() {
        bindService(
            Intent(this, BioService::class.java), mViewModel.mServiceConnection,
            BIND_AUTO_CREATE
        )
    }

    /**
     * Disables the notification receiver without killing the app, clears credentials, resets user
     * preferences and cancels the notification. navigateOnCredentialError then reads the flags as
     * they stand after that reset.
     */
    private fun doLogout() {
        val activity = this
        //Disable notification receiver on logout
        val receiver = ComponentName(activity, NotificationReceiver::class.java)

        packageManager.setComponentEnabledSetting(receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        mViewModel.clearAuth0Credentials(activity)
        mViewModel.userPreference.reset(true)
        NotificationManager.cancelNotification(activity)
        navigateOnCredentialError()
    }

    /**
     * The parent stack declared for the target becomes its back stack, and finish removes the
     * splash, so Back never returns here.
     */
    private fun navigateToNextScreen(activity: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, activity)
        bundle?.let {
            intent.putExtras(it)
        }
        taskStackBuilder = TaskStackBuilder.create(applicationContext)
            .addNextIntentWithParentStack(intent)
        taskStackBuilder?.startActivities()
        finish()
    }

    /**
     * Resumes with whether the fetch succeeded; the caller ignores that value. If uiScope is
     * cancelled first, the coroutine is cancelled and the later resume is dropped.
     */
    private suspend fun fetchRemoteConfig() = suspendCancellableCoroutine<Boolean> { cont ->
        // Fetch remote config.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d("Remote config is updated.")
                } else {
                    Timber.d("Remote config update failed.")
                }
                cont.resume(task.isSuccessful)
            }
    }

    /**
     * Reschedules the log alarm again. Credentials are requested only outside the splash wait, and
     * their result reaches the credentials observer added in onResume.
     */
    override fun onUpdateAvailabilityReceived() {
        uploadLogsAlarmManager.checkAndRescheduleAlarm()
        if(!isDelayInPlace) mViewModel.getAuth0Credentials(this)
    }
}
