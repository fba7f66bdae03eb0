/*
 * Base for screens that watch connectivity, location, Bluetooth-permission and alarm-permission
 * state and send the user to ErrorActivity when one of them fails. Each subclass names what to
 * watch in getErrorStatesToMonitor. onCreate attaches the matching LiveData observers, starts the
 * app-update check and registers this activity with SessionManager for gateway login results. The
 * connectivity observer records internetOn, and the location observer reads it before deciding
 * anything, so a lost internet connection holds back location errors. The progress dialog is
 * hidden before an error screen opens, and logOut clears credentials, preferences and
 * notifications and then returns to onboarding.
 */
package com.dalrenia.biomobileplus.android

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.api.SessionManager
import com.dalrenia.biomobileplus.android.api.interfaces.IRetryLogin
import com.dalrenia.biomobileplus.android.auth.Auth0SessionManager
import com.dalrenia.biomobileplus.android.di.Auth0Provider
import com.dalrenia.biomobileplus.android.enums.AppUpgradeType
import com.dalrenia.biomobileplus.android.enums.ErrorState
import com.dalrenia.biomobileplus.android.error.ErrorActivity
import com.dalrenia.biomobileplus.android.onboarding.OnboardingActivity
import com.dalrenia.biomobileplus.android.preferences.UserPreference
import com.dalrenia.biomobileplus.android.utils.ConnectivityLiveData
import com.dalrenia.biomobileplus.android.utils.LocationServiceLiveData
import com.dalrenia.biomobileplus.android.utils.NotificationManager
import com.dalrenia.biomobileplus.android.utils.NotificationReceiver
import com.dalrenia.biomobileplus.android.utils.PermissionUtil
import com.dalrenia.biomobileplus.android.utils.isApiLevel33OrHigher
import com.dalrenia.sdk.enums.ConnectionState
import javax.inject.Inject

abstract class BaseActivity : LoggerActivity(), IRetryLogin {

    @Inject
    lateinit var mBioAnalytics: BioAnalytics

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var userPreferences: UserPreference

    /**
     * Null until observeConnectivityState runs, which happens only when INTERNET is in the
     * monitored list.
     */
    private var mConnectivityLiveData: ConnectivityLiveData? = null

    /**
     * Assigned only when LOCATION is monitored; stopMonitoringLocationError reads it, so that
     * method relies on LOCATION having been in the list at onCreate.
     */
    private lateinit var mLocationLiveData: LocationServiceLiveData

    /**
     * Last value from the connectivity observer. It stays true when INTERNET is not monitored, so
     * the location observer then treats the internet as available.
     */
    private var internetOn = true

    private var gpsOn = true

    /**
     * Resolved on first use, which is the first location callback while internetOn is true; NONE
     * skips locking because LiveData delivers to observers on the main thread.
     */
    private val mBluetoothManager: BluetoothManager by lazy(LazyThreadSafetyMode.NONE) {
        getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    private val mAdapter: BluetoothAdapter by lazy(LazyThreadSafetyMode.NONE) {
        mBluetoothManager.adapter
    }

    /**
     * Subclasses choose which checks run; every observe method re-reads this list rather than
     * caching it.
     */
    abstract fun getErrorStatesToMonitor(): List<ErrorState>

    override var appUpgradeStateToMonitor: List<AppUpgradeType> = listOf(
        AppUpgradeType.FLEXIBLE_UPDATE,
        AppUpgradeType.IMMEDIATE_UPDATE, AppUpgradeType.UPDATE_IN_PROGRESS
    )

    /**
     * Each read goes through Auth0Provider.getInstance() and getAuth0SessionManager(this, null);
     * nothing is cached in this class.
     */
    private val auth0SessionManager: Auth0SessionManager
        get() = auth0Provider.getAuth0SessionManager(this, null)

    private val auth0Provider: Auth0Provider
        get() = Auth0Provider.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached first, then the update check runs, then gateway registration; the
        // Bluetooth permission check made here runs again on every onStart.
        startMonitoringErrorStatesIfAny()
        checkForAppUpdate()
        registerForGatewayLoginFailure()
    }

    override fun onStart() {
        super.onStart()

        // If API level is >= 31 and Bluetooth permission is missing and monitoring bluetooth state is active in
        // one of the classes then observeBluetoothPermissionError() function will show Bluetooth Permission Error.
        observeBluetoothPermissionError()
    }

    /*
     * To observe Connectivity and Location states.
     * */
    private fun startMonitoringErrorStatesIfAny() {
        // INTERNET and LOCATION attach LiveData observers, while the Bluetooth and alarm checks
        // run once now and test the list themselves.
        val errorList = getErrorStatesToMonitor()

        if (errorList.contains(ErrorState.INTERNET)) {
            observeConnectivityState()
        }

        if (errorList.contains(ErrorState.LOCATION)) {
            observeLocationState()
        }

        observeBluetoothPermissionError()
        observeAlarmAndReminderPermissionError()
    }

    private fun observeAlarmAndReminderPermissionError() {
        // Runs only on API 33+, with automatic log upload on and ALARM_REMINDER_PERMISSION_ERROR
        // monitored; the isAlarmReminderPermissionShown flag limits this error to a single
        // showing.
        if (getErrorStatesToMonitor().contains(ErrorState.ALARM_REMINDER_PERMISSION_ERROR)
            && isApiLevel33OrHigher() && userPreferences.automaticLogUpload.get()
        ) {
            val isShown = userPreferences.isAlarmReminderPermissionShown.get()
            if (!isShown)
                checkAndShowAlarmReminderPermissionError()
        }
    }

    private fun observeBluetoothPermissionError() {
        // Bluetooth runtime permissions start at API 31 (S), so earlier versions skip this check.
        if (getErrorStatesToMonitor().contains(ErrorState.BLUETOOTH_PERMISSION_ERROR)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        ) {
            checkAndShowBlePermissionError()
        }
    }

    // We need to pass this instance of activity to ConnectivityLiveData class
    // to register for network state change for that Activity context.
    private fun observeConnectivityState() {
        mConnectivityLiveData = ConnectivityLiveData(this@BaseActivity)
        // This activity is the lifecycle owner, so updates stop when it is destroyed.
        mConnectivityLiveData?.observe(this@BaseActivity, mConnectivityObserver)
    }

    private fun observeLocationState() {
        mLocationLiveData = LocationServiceLiveData(this@BaseActivity)
        mLocationLiveData.observe(this, mLocationObserver)
    }

    /*
    Callback for internet network state changed. If there is no internet, Error Activity is
    displayed to the user.
     */
    private val mConnectivityObserver = Observer<Boolean> { isConnected ->
        internetOn = isConnected
        // Only false opens the error screen; true just updates internetOn for the location
        // observer.
        if (!isConnected) {
            navigateToErrorScreen(ConnectionState.INTERNET_OFF)
        }
    }

    /**
     * Callback for location state changed. If there is no location, Error Activity is
     * displayed to the user.
     */

    private val mLocationObserver = Observer<Boolean> { isGpsEnabled ->
        gpsOn = isGpsEnabled
        // Location errors are raised only while the internet is up and the Bluetooth adapter is
        // enabled.
        if (internetOn && mAdapter.isEnabled) {
            val isPermissionGranted =
                PermissionUtil.hasRequiredPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            var isBgPermissionError = false

            // On API 29–30 only, background location counts as an error when it is neither granted
            // now nor recorded in backgroundAccessPermission as granted before.
            if (isAndroid10Or11()) {
                val isBgPermissionGranted =
                    PermissionUtil.hasRequiredPermission(
                        this,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                val hasUserGivenPermissionAtLeastOneTime =
                    userPreferences.backgroundAccessPermission.get()
                isBgPermissionError =
                    !isBgPermissionGranted && !hasUserGivenPermissionAtLeastOneTime
            }

            // Example: fine location granted, GPS on, Android 10, no background grant and the
            // preference false gives BACKGROUND_LOCATION; with GPS off the result is LOCATION
            // whatever the background state.
            if (isPermissionGranted && isGpsEnabled) {
                if (isBgPermissionError) {
                    hideProgressDialog()
                    ErrorActivity.start(this, ErrorState.BACKGROUND_LOCATION)
                }
            } else {
                hideProgressDialog()
                ErrorActivity.start(this, ErrorState.LOCATION)
            }
        }
    }

    /*
    We can call this function to stop monitoring Location state. Usually this is called
    after successful creation of Group when location permission is compulsory to create the group.
     */
    fun stopMonitoringLocationError() {
        // Only the location observer is removed; connectivity monitoring continues.
        mLocationLiveData.removeObserver(mLocationObserver)
    }

    private fun checkAndShowBlePermissionError() {
        if (!PermissionUtil.hasBluetoothPermissions(this)) {
            // The dialog is hidden only when a Bluetooth permission is missing and the error
            // screen is about to open.
            hideProgressDialog()
            ErrorActivity.start(this, ErrorState.BLUETOOTH_PERMISSION_ERROR)
        }
    }

    private fun checkAndShowAlarmReminderPermissionError() {
        if (!PermissionUtil.hasAlarmAndReminderPermission(this)) {
            hideProgressDialog()

            // The flag is set before the screen launches, so later checks skip this error even if
            // the permission is still denied.
            userPreferences.isAlarmReminderPermissionShown.set(true)
            ErrorActivity.start(this, ErrorState.ALARM_REMINDER_PERMISSION_ERROR)
        }
    }

    /*
        This function is created to navigate to Error screen from Fragment
        Extra steps like hiding progress dialog has been added in this function
         */
    fun navigateToErrorScreen(connectionState: ConnectionState) {
        hideProgressDialog()
        // hideProgressDialog has already run at this point, even for states that fall to the else
        // branch.
        when (connectionState) {

            ConnectionState.BLUETOOTH_OFF -> {
                // On API 31+ a missing Bluetooth permission takes precedence:
                // BLUETOOTH_PERMISSION_ERROR is shown in place of BLUETOOTH_OFF.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (!PermissionUtil.hasBluetoothPermissions(this)) {
                        ErrorActivity.start(this, ErrorState.BLUETOOTH_PERMISSION_ERROR)
                        return
                    }
                }
                ErrorActivity.start(this, connectionState)

            }
            ConnectionState.INTERNET_OFF,
            ConnectionState.TIME_SYNC_FAILED,
            ConnectionState.GET_CONFIG_FAILED,
            ConnectionState.BLE_STACK_FAILED,
            ConnectionState.GATEWAY_LOGIN_FAILED,
            ConnectionState.SERVICE_DISCOVERY_FAILED,
            -> {
                ErrorActivity.start(this, connectionState)
            }
            else -> {
                // Do nothing
            }
        }
    }

    protected fun logOut(isAutoLogout: Boolean = false) {
        val receiver = ComponentName(this, NotificationReceiver::class.java)
        // Disables NotificationReceiver so it stops receiving broadcasts after logout;
        // DONT_KILL_APP keeps the process alive while the setting changes.
        packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        // Credentials, preferences and the analytics registration property are cleared before
        // navigation, so onboarding opens signed out; isAutoLogout is passed straight to reset.
        auth0SessionManager.clearCredentials()
        userPreferences.reset(isAutoLogout)
        mBioAnalytics.setUserProperty(
            "registration_code",
            null
        )

        NotificationManager.cancelNotification(this)
        val onBoardingIntent = Intent(this, OnboardingActivity::class.java)
        startActivity(onBoardingIntent)
        // This activity is finished after onboarding is started.
        finish()
    }

    private fun registerForGatewayLoginFailure() {
        // Registers this activity as the IRetryLogin callback, so the two methods below can
        // receive gateway login results.
        sessionManager.registerGatewayLoginFailureCallback(this)
    }

    /**
     * A successful login needs no action here.
     */
    override fun onGatewayLoginSuccess() {
    }

    override fun onGatewayLoginFailure() {
        ErrorActivity.startActivityForBMOGatewayLoginFailure(this)
    }

    /**
     * True for API 29 and 30, from Q up to but not including S.
     */
    private fun isAndroid10Or11() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S

}
