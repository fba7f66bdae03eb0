/*
 * Drives the dashboard screen. It binds to BioService through serviceConnection and installs
 * mDalreNiaCallback, which turns device, scan, sync, history and firmware events into LiveData
 * fields and preference writes, and it restarts scanning whenever connection state, errors or
 * order data allow it. Server calls for order, relationship, tips, timezones, reports, token, chat
 * link and discharge run in viewModelScope through the repositories, publish a Resource, and log
 * an analytics event built from the status code. Monitoring progress is derived from preference
 * dates that handleGetOrderSuccessResponse writes. Until onServiceConnected runs, every
 * binder-dependent member does nothing or returns a default, and a 600 status is routed to
 * isCredentialError.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.bioreport.models.BioReportFileResponse
import com.dalrenia.biomobileplus.android.bioreport.models.BioReportResponseCall
import com.dalrenia.biomobileplus.android.bioreport.models.BioReportsListResponse
import com.dalrenia.biomobileplus.android.bioreport.models.GetBioReportFileCall
import com.dalrenia.biomobileplus.android.bioreport.models.GetBioReportsListCall
import com.dalrenia.biomobileplus.android.common.CommonPreferenceModel
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.SharedRepository
import com.dalrenia.biomobileplus.android.common.SharedViewModel
import com.dalrenia.biomobileplus.android.common.SingleLiveEvent
import com.dalrenia.biomobileplus.android.dashboard.models.ConversaAttribute
import com.dalrenia.biomobileplus.android.dashboard.models.ConversaData
import com.dalrenia.biomobileplus.android.dashboard.models.ConversaReponseModel
import com.dalrenia.biomobileplus.android.dashboard.models.ConversaRequestModel
import com.dalrenia.biomobileplus.android.dashboard.models.DashboardPreferenceModel
import com.dalrenia.biomobileplus.android.dashboard.models.DiscontinueMonitoringInfoListCall
import com.dalrenia.biomobileplus.android.dashboard.models.DiscontinueMonitoringSupportInfo
import com.dalrenia.biomobileplus.android.dashboard.models.GetConversaChatLinkCall
import com.dalrenia.biomobileplus.android.dashboard.models.GetOrderCall
import com.dalrenia.biomobileplus.android.dashboard.models.GetTipsListCall
import com.dalrenia.biomobileplus.android.dashboard.models.GetTokenCall
import com.dalrenia.biomobileplus.android.dashboard.models.TokenAttribute
import com.dalrenia.biomobileplus.android.dashboard.models.TokenData
import com.dalrenia.biomobileplus.android.dashboard.models.TokenRequestModel
import com.dalrenia.biomobileplus.android.dashboard.models.TopTenListItems
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.enums.BioDashboardVersion
import com.dalrenia.biomobileplus.android.enums.DeviceBatteryHealth
import com.dalrenia.biomobileplus.android.enums.PatientDataConfigType
import com.dalrenia.biomobileplus.android.fcm.BioFCMService
import com.dalrenia.biomobileplus.android.fcm.IFCMTokenCallback
import com.dalrenia.biomobileplus.android.onboarding.models.PatientDataConfigModel
import com.dalrenia.biomobileplus.android.pairing.models.GetOrderResponse
import com.dalrenia.biomobileplus.android.timezone.TimezoneListCall
import com.dalrenia.biomobileplus.android.timezone.models.TimezoneInfo
import com.dalrenia.biomobileplus.android.timezone.models.TimezoneListResponse
import com.dalrenia.biomobileplus.android.utils.BioLogExportUtil
import com.dalrenia.biomobileplus.android.utils.BioMobileNotificationManager
import com.dalrenia.biomobileplus.android.utils.BioRelationship
import com.dalrenia.biomobileplus.android.utils.BioReportUtils
import com.dalrenia.biomobileplus.android.utils.NotificationManager
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.Utils
import com.dalrenia.biomobileplus.android.utils.formatTime
import com.dalrenia.biomobileplus.android.utils.getEmailBodyField
import com.dalrenia.biomobileplus.android.utils.getZoneIdAndUTCOffset
import com.dalrenia.biomobileplus.android.utils.isPastDate
import com.dalrenia.biomobileplus.android.utils.setBioHubIdAsCrashlyticsUserId
import com.dalrenia.biomobileplus.android.utils.toDisplayString
import com.dalrenia.biomobileplus.android.utils.toLocalDateFromUTC
import com.dalrenia.biomobileplus.android.utils.toRawBioId
import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceDeactivationResult
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.EventType
import com.dalrenia.sdk.enums.ScanMode
import com.dalrenia.sdk.exceptions.BISError
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.BioEvent
import com.dalrenia.sdk.models.ScannedDevice
import com.dalrenia.sdk.models.UserDeviceInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Passes the shared repository, resource provider, common preferences and analytics up to
 * SharedViewModel; preference and resourceProvider are public, so views can read stored values and
 * strings directly.
 */
class DashboardViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val sharedRepository: SharedRepository,
    private val dashboardRepository: DashboardRepository,
    val resourceProvider: ResourceProvider,
    private val bioAnalytics: BioAnalytics,
    val preference: DashboardPreferenceModel,
    private val bioMobileNotificationManager: BioMobileNotificationManager,
    private val remoteConfig: FirebaseRemoteConfig,
    commonPreferenceModel: CommonPreferenceModel
) : SharedViewModel(sharedRepository, resourceProvider, commonPreferenceModel, bioAnalytics) {

    /**
     * Loaded in init from the stored debugMode flag and set to true only by enableDebugMode.
     */
    private val _debugModeEnable = MutableLiveData(false)
    /**
     * One-shot event pairing the first bio id of a generated CSV with its file Uri, set from
     * onDeviceHistoryCSVGenerated.
     */
    private val _shareDeviceHistory = SingleLiveEvent<Pair<String, Uri?>>()
    private val _bioDevice = MutableLiveData<BioDevice>()
    /**
     * Holds Loading while history is requested or filtered, Success with the filtered events, or
     * Error(0) when either the received history or the filtered result is empty.
     */
    private val _filteredDeviceHistory = MutableLiveData<Resource<List<BioEvent>, Int>>()
    private val _lastSyncTime = MutableLiveData<Long>()
    private val _scanning = MutableLiveData<Boolean>()
    private val _error = MutableLiveData<Boolean>()
    /**
     * One-shot, so each order result is delivered once to observers; startScan also reads its
     * current value and will not scan while it holds an Error.
     */
    private val _orderResponse = SingleLiveEvent<Resource<GetOrderResponse, Int>>()
    private val _conversaLink = MutableLiveData<Resource<ConversaReponseModel, Int>>()
    private val _tipsList = MutableLiveData<Resource<List<TopTenListItems>, Int>>()
    private val _deleteLogs = SingleLiveEvent<Boolean>()
    /**
     * Starts from the stored hub id, which stays at the -1 sentinel until onBioHubIdReceived
     * stores a real one.
     */
    private val _bioHubId = MutableLiveData(preference.bioHubId.get())
    private val _timezoneList = MutableLiveData<Resource<TimezoneListResponse, Int>>()
    private val _connectionState = MutableLiveData<ConnectionState>()
    private val _discontinueMonitoringSupportInfo =
        SingleLiveEvent<Resource<DiscontinueMonitoringSupportInfo, Int>>()
    private val _firmwareProgress = MutableLiveData<Double>()
    private val _isCredentialError = SingleLiveEvent<Boolean>()
    /**
     * Reset to null at the start of each token request, then set to the whole GetTokenCall result,
     * so observers can tell Success, ServerError and Error apart.
     */
    private var _getTokenResponse = MutableLiveData<GetTokenCall>()
    private var _discontinueServicesResponse = SingleLiveEvent<Resource<Any, String>>()
    /**
     * Raw history from the last non-empty onDeviceHistoryReceived; each delivery replaces the
     * contents rather than adding to them.
     */
    val mDeviceHistoryList: MutableList<BioEvent> = mutableListOf()
    private val _deviceBatteryHealth = MutableLiveData<DeviceBatteryHealth>()
    private var _bioReportsList = MutableLiveData<Resource<BioReportsListResponse, Int>>()
    private var _bioReportsSignedUrl = SingleLiveEvent<Resource<BioReportFileResponse, Int>>()
    /**
     * File saved by downloadBioReport, or null when the download request fails; exposed to views
     * as bioReportUri.
     */
    private var _bioReportFile = SingleLiveEvent<File>()
    var bioReportUri: LiveData<File> = _bioReportFile
    /**
     * True from a successful device deactivation until the follow-up getOrder finishes, whatever
     * its outcome.
     */
    private val _showLoading = MutableLiveData(false)

    /**
     * When true, the next scan targets the last known device; cleared once a scan starts.
     */
    var shouldStartScan = false

    /**
     * Flag set when a device is discovered during the current scan.
     */
    var foundDevice: Boolean = false

    /**
     * Flag indicating that the user has been logged out; scans are not started.
     */
    var isUserLoggedOut = false

    /**
     * Cleared after a successful getTimezones; nothing in this class sets it to true.
     */
    var shouldFetchTimezone = false

    /**
     * Assigned only when the coroutine in findCurrentTimezone runs; reading defaultTimezone or
     * calling isTimezoneUTCOffsetDifferent before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _defaultTimezone: TimezoneInfo
    val defaultTimezone: TimezoneInfo
        get() = _defaultTimezone

    /**
     * Time of the previous tap, paired with a count of taps that each came within one second of
     * the one before; only checkAndEnableDebugMode uses them.
     */
    private var mPreviousClickTime: Long = 0
    private var mValidClickCount = 0

    val bioReports: LiveData<Resource<BioReportsListResponse, Int>>
        get() = _bioReportsList

    val bioReportSignedUrl: LiveData<Resource<BioReportFileResponse, Int>>
        get() = _bioReportsSignedUrl

    val filteredDeviceHistory: LiveData<Resource<List<BioEvent>, Int>>
        get() = _filteredDeviceHistory

    val bioDevice: LiveData<BioDevice>
        get() = _bioDevice

    val shareDeviceHistory: LiveData<Pair<String, Uri?>>
        get() = _shareDeviceHistory

    val error: LiveData<Boolean>
        get() = _error

    val orderResponse: LiveData<Resource<GetOrderResponse, Int>>
        get() = _orderResponse

    val tipsList: LiveData<Resource<List<TopTenListItems>, Int>>
        get() = _tipsList

    val conversaLink: LiveData<Resource<ConversaReponseModel, Int>>
        get() = _conversaLink

    val discontinueMonitoringSupportInfo: LiveData<Resource<DiscontinueMonitoringSupportInfo, Int>>
        get() = _discontinueMonitoringSupportInfo

    val scanning: LiveData<Boolean>
        get() = _scanning

    val deleteLogs: LiveData<Boolean>
        get() = _deleteLogs

    val debugModeEnable: LiveData<Boolean>
        get() = _debugModeEnable

    /**
     * Binder of the connected BioService, null while the service is disconnected.
     */
    private var mBioServiceBinder: BioService.BioServiceBinder? = null

    val serviceConnection: ServiceConnection
        get() = _serviceConnection

    val firmwareProgress: LiveData<Double>
        get() = _firmwareProgress

    /**
     * Queried for the last known static id; the result is an empty string while no service is
     * bound.
     */
    val firmwarePlatformVersion: String
        get() {
            return mBioServiceBinder?.getFirmwarePlatformVersion(preference.lastKnownStaticId.get())
                .orEmpty()
        }

    /**
     * Falls back to an empty name and version 0 while no service is bound.
     */
    val targetSDKVersion: Pair<String, Int>
        get() {
            return mBioServiceBinder?.targetSDKVersion ?: Pair("", 0)
        }

    val configurationName: String
        get() {
            return mBioServiceBinder?.getDeviceConfigurationName(preference.lastKnownStaticId.get())
                .orEmpty()
        }

    val bioHubId: LiveData<Long>
        get() = _bioHubId

    val timezoneList: LiveData<Resource<TimezoneListResponse, Int>>
        get() = _timezoneList

    val discontinueServicesResponse: LiveData<Resource<Any, String>>
        get() = _discontinueServicesResponse

    val deviceBatteryHealth: LiveData<DeviceBatteryHealth>
        get() = _deviceBatteryHealth

    val showLoading: LiveData<Boolean>
        get() = _showLoading

    /**
     * Current connection state of the BioService.
     */
    val connectionState: LiveData<ConnectionState>
        get() = _connectionState

    /**
     * The view binds with this connection; the binder is cached here, and every member that uses
     * it checks it for null first.
     */
    private val _serviceConnection = object : ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName?) {
            // With the binder dropped, later binder calls become no-ops until the service connects
            // again.
            mBioServiceBinder = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mBioServiceBinder = (service as BioService.BioServiceBinder)
            mBioServiceBinder?.also { bioServiceBinder ->
                bioServiceBinder.setScanMode(ScanMode.NORMAL)
                setDalreNiaCallback()
                getPairedBioDeviceInfo()
                startScan()

                // Copies the binder's current scan and connection state into LiveData, so
                // observers have values before any callback arrives.
                _scanning.value = bioServiceBinder.isScanning
                _connectionState.value = bioServiceBinder.connectionState

                // Crashlytics user id handled
                if (preference.bioHubId.get() == -1L) {
                    bioServiceBinder.getBioHubId()
                } else {
                    checkAndSetCrashlyticsUserId()
                }
            }
        }
    }

    /**
     * Activates Remote Config values pushed in real time, so later getString calls such as those
     * in getBioDashboardVersionFromConfig read them; failures are only logged.
     */
    private val mRemoteConfigUpdateListener = object : ConfigUpdateListener {
        override fun onUpdate(configUpdate: ConfigUpdate) {
            Timber.d("Updated keys: " + configUpdate.updatedKeys)
            remoteConfig.activate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.d("Updated the remote config with latest data")
                } else {
                    Timber.d("Error while updating remote config data")
                }
            }
        }

        override fun onError(error: FirebaseRemoteConfigException) {
            Timber.d("Config update error with code: " + error.code + ", " + error)
        }
    }

    /**
     * Registers mDalreNiaCallback on the bound service; does nothing while the binder is null.
     */
    private fun setDalreNiaCallback() =
        mBioServiceBinder?.setBioServiceCallback(mDalreNiaCallback)


    /**
     * Service callback registered in onServiceConnected; each event becomes a LiveData update, a
     * preference write or a follow-up call.
     */
    private val mDalreNiaCallback = object : DalreNiaCallback {

        override fun onConnectionStateChanged(newState: ConnectionState) {
            _connectionState.value = newState
            // Every state change retries startScan, which itself requires the READY state,
            // completed pairing and a logged-in user.
            startScan()
        }

        override fun onBioDeviceDiscovered(bioDevice: BioDevice) {
            // Only raises the flag; onScanStarted lowers it again for the next scan.
            foundDevice = true
        }

        override fun onBioDeviceStateChanged(bioDevice: BioDevice) {
            // Publishes only when the device state differs from the current one, so repeated
            // events in the same state do not re-notify observers; the firmware and battery
            // handling below still runs on every event.
            if (_bioDevice.value?.deviceState != bioDevice.deviceState) {
                _bioDevice.value = bioDevice
            }
            bioDevice.firmware?.let {
                preference.firmwareVersion.set(it)
            }
            checkAndShowBatteryWarning(bioDevice)
        }

        override fun onBioSyncProgressChanged(bioDevice: BioDevice) {
            // Unlike state changes, every sync progress event is published without comparing
            // states.
            _bioDevice.value = bioDevice
        }

        override fun onLastSyncTimeReceived(bioId: String, lastSyncTime: Long) {
            _lastSyncTime.value = lastSyncTime
        }

        override fun onScanStarted() {
            foundDevice = false
            _scanning.value = true
            // A pending targeted scan is consumed as soon as any scan starts, so the next
            // startScan falls back to a general scan.
            if (shouldStartScan) {
                shouldStartScan = false
            }
        }

        override fun onScanStopped() {
            _scanning.value = false
        }

        override fun onBioHubIdReceived(bioHubId: Long) {
            preference.bioHubId.set(bioHubId)
            // The id is stored before _bioHubId is set, so applicationId and
            // checkAndSetCrashlyticsUserId read the same value from preferences.
            bioHubId.setBioHubIdAsCrashlyticsUserId()
            _bioHubId.value = preference.bioHubId.get()
        }

        override fun onFirmwareUpdateProgressChanged(
            bioDevice: BioDevice,
            firmwareName: String,
            progress: Double
        ) {
            _firmwareProgress.value = progress
        }

        override fun onDeviceHistoryReceived(deviceHistory: List<BioEvent>) {
            if (deviceHistory.isNotEmpty()) {
                // History is replaced only when the list is non-empty; an empty list leaves
                // mDeviceHistoryList untouched and publishes Error(0).
                mDeviceHistoryList.clear()
                mDeviceHistoryList.addAll(deviceHistory)
                filterDeviceHistory()
            } else {
                _filteredDeviceHistory.value = Resource.Error(0)
            }
        }

        override fun onDeviceHistoryCSVGenerated(bioIds: List<String>, fileUri: Uri?) {
            // Only the first bio id is forwarded, together with the file Uri.
            _shareDeviceHistory.value = Pair(bioIds.first(), fileUri)
        }

        override fun onError(error: BISError) {
            Timber.d("BIS Error received : $error")
            // On error code 1018 scanning is restarted
            if (error.errorCode == 1018) {
                startScan()
            }
        }

        override fun onDeviceDeactivationSuccessful(
            bioDevice: BioDevice,
            deviceDeactivationResult: DeviceDeactivationResult
        ) {
            Timber.d("Device deactivation callback received $deviceDeactivationResult")
            // Shows loading and refreshes the order; getOrder hides loading again when it
            // finishes, whether it succeeds or fails.
            _showLoading.value = true
            getOrder()
        }
    }

    /**
     * FCM token update listener: registers the new token via the SDK.
     */
    private val fcmTokenCallback = object : IFCMTokenCallback {
        override fun onNewTokenGenerated(token: String) {
            mBioServiceBinder?.registerFCMToken(token)
        }
    }

    /**
     * Loads debug mode from preferences and registers the Remote Config and FCM token listeners;
     * tokens are forwarded to the SDK only while a binder is bound.
     */
    init {
        _debugModeEnable.value = preference.debugMode.get()
        remoteConfig.addOnConfigUpdateListener(mRemoteConfigUpdateListener)
        BioFCMService.registerFCMTokenCallback(fcmTokenCallback)
    }

    fun resetKit(clearPairedDevices: Boolean = false, clearDeviceHistory: Boolean = false) {
        // Clearing shouldStartScan stops startScan from targeting the device that is being reset.
        shouldStartScan = false
        mBioServiceBinder?.reset(clearPairedDevices, clearDeviceHistory)
    }

    private fun enableDebugMode() {
        preference.debugMode.set(true)
        _debugModeEnable.value = true
    }

    /**
     * Follows the same rule as onServiceConnected: a known id goes straight to Crashlytics, while
     * -1 asks the service, whose answer arrives in onBioHubIdReceived.
     */
    private fun checkAndSetCrashlyticsUserId() {
        if (preference.bioHubId.get() != -1L) {
            preference.bioHubId.get().setBioHubIdAsCrashlyticsUserId()
        } else {
            mBioServiceBinder?.getBioHubId()
        }
    }

    /**
     * Counts rapid taps. The first tap, or any tap more than 1000 ms after the previous one,
     * restarts the count at 1; a quicker tap adds one. For example, taps at 0, 400 and 900 ms
     * count 1, 2 and 3, while a next tap at 2000 ms resets the count to 1. Debug mode turns on
     * exactly when the count reaches 10, so further quick taps in the same streak do not call
     * enableDebugMode again.
     */
    fun checkAndEnableDebugMode() {
        val currentMillis = System.currentTimeMillis()
        if (mPreviousClickTime == 0L || currentMillis - mPreviousClickTime > 1000) {
            mValidClickCount = 1 // Reset count if click isn't valid
        } else {
            mValidClickCount++
        }
        mPreviousClickTime = currentMillis
        if (mValidClickCount == 10) {
            enableDebugMode()
        }
    }

    /**
     * Publishes the tips chosen by getTipsFromRegistrationCode, or Error with the status code;
     * both outcomes are logged as tips_response.
     */
    fun fetchTipsList() {
        viewModelScope.launch {
            var logMessage = ""
            when (val response = dashboardRepository.getTipsList()) {
                is GetTipsListCall.Success -> {
                    logMessage = resourceProvider.getString(
                        R.string.api_success_with_code,
                        response.statusCode.toString()
                    )
                    val tipsList = getTipsFromRegistrationCode(response)
                    _tipsList.value = Resource.Success(tipsList)
                }
                is GetTipsListCall.Error -> {
                    logMessage = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "7.1",
                        response.statusCode.toString()
                    )
                    _tipsList.value = Resource.Error(response.statusCode)
                }
            }
            logEvent("tips_response", logMessage)
        }
    }

    /**
     * @param response : We receive tips response from the API
     *                 For the current registration id, user will receive tips OR list as per the default section.
     */
    private fun getTipsFromRegistrationCode(response: GetTipsListCall.Success): List<TopTenListItems> {
        // Returns the userTipsList of the first collection entry whose registrationCodeList
        // contains the stored registration id. If no entry matches, or the matching entry has an
        // empty list, the default tips are returned instead. For example, entries for codes [A]
        // and [B, C] with stored id C give the second entry's tips.
        val userTipsItems = response.tipsListResponse.topTenList.userTipsCollection
        var tipsList: List<TopTenListItems> = emptyList()
        if (userTipsItems.isNotEmpty()) {
            for (tipsData in userTipsItems) {
                if (tipsData.registrationCodeList.contains(preference.lastKnownRegistrationId.get())) {
                    tipsList = tipsData.userTipsList
                    break
                }
            }
        }
        return tipsList.ifEmpty {
            response.tipsListResponse.topTenList.defaultTips.defaultTipsList
        }
    }

    /**
     * Publishes the paired device, or requests the last sync time when no device is paired.
     */
    fun getPairedBioDeviceInfo() {
        // When a device is paired, it is published and its battery is checked; otherwise only a
        // last sync time request is made, answered through onLastSyncTimeReceived.
        mBioServiceBinder?.apply {
            pairedDevice?.let {
                _bioDevice.value = it
                checkAndShowBatteryWarning(it)

            } ?: getLastSyncTime(preference.lastKnownStaticId.get())
        }
    }

    /**
     * The service builds the CSV; its bio id and Uri come back through onDeviceHistoryCSVGenerated
     * into shareDeviceHistory.
     */
    fun exportDeviceHistoryToCSV() {
        mBioServiceBinder?.generateDeviceHistoryCSV(
            listOf(
                Pair(preference.lastKnownStaticId.get(), preference.lastKnownDeviceId.get())
            )
        )
    }

    /**
     * Returns false while unbound or once the user has dismissed the alert, because
     * disabledNotificationDialog sets notificationAlert. Otherwise it returns true if either the
     * SDK channel or the clearance notification channel is disabled.
     */
    fun isNotificationDisabled(context: Context): Boolean {
        return mBioServiceBinder?.let {
            !preference.notificationAlert.get() && (it.isNotificationChannelDisabled || bioMobileNotificationManager.isNotificationDisabled(
                context.getString(R.string.clearance_notification_channel_id)
            ))
        } ?: false
    }

    /**
     * Scans only when the service is READY, the user is logged in, pairing is done and the last
     * order result is not an Error; it also stops once monitoring has ended and the device is
     * deactivated. A pending shouldStartScan starts a targeted scan built from the stored static
     * id, bio id, device id and hospital-to-home flag. Otherwise a general manual scan starts, but
     * only if none is already running.
     */
    fun startScan() {
        if (mBioServiceBinder?.connectionState == ConnectionState.READY && !isUserLoggedOut && preference.pairingDone.get() && orderResponse.value !is Resource.Error<*, *>) {
            if (isMonitoringEnded() && _bioDevice.value?.isDeviceDeactivated == true) {
                return
            }
            if (shouldStartScan) {
                mBioServiceBinder?.startScan(
                    listOf(
                        UserDeviceInfo.Builder()
                            .bioId(preference.lastKnownStaticId.get())
                            .sessionId(preference.lastKnownBioId.get())
                            .deviceId(preference.lastKnownDeviceId.get())
                            .isHospitalToHomeUser(preference.isHospitalToHome.get())
                            .build()
                    ), isManualScan = true
                )
            } else if (mBioServiceBinder?.isScanning == false) {
                mBioServiceBinder?.startScan(isManualScan = true)
            }
        }
    }

    /**
     * Marks pairing as not done, keeps the previous bioId in a preference and clears the
     * paired device preferences, then resets the kit for the new device.
     */
    fun updatePrefForReplaceFlow() {
        preference.apply {
            // previousBioId must be copied before lastKnownBioId is deleted on the next lines, or
            // the old id would be lost.
            previousBioId.set(lastKnownBioId.get())
            pairingDone.set(false)
            lastKnownBioId.delete()
            lastKnownStaticId.delete()
            lastKnownDeviceId.delete()
            modifyOrder.delete()
            pairedBioIdsOfHuman.delete()
            clearanceNotification.delete()
            lastClearanceNotificationScheduledAt.delete()
            relationshipUpdated.delete()
            firmwareVersion.delete()
            selectedDeviceType.delete()
        }
        // Passes true for both clear flags, so the service drops its paired devices and device
        // history for the replacement.
        resetKit(clearPairedDevices = true, clearDeviceHistory = true)
    }

    /**
     * The answer arrives in onLastSyncTimeReceived and is published through lastSyncTime.
     */
    fun requestLastSyncTime() {
        mBioServiceBinder?.let {
            it.getLastSyncTime(preference.lastKnownBioId.get())
        }
    }

    val lastSyncTime: LiveData<Long>
        get() = _lastSyncTime

    fun disabledNotificationDialog() {
        preference.notificationAlert.set(true)
    }

    /**
     * Runs after updateRelationShip when no order exists yet. On success it marks orderCreated and
     * calls getOrder. On a failure that is not a credential error, it resets the kit, clears
     * pairing preferences and sets error to response.first, which is false in that branch.
     */
    fun createOrder() {
        // The email is sent only when one is stored
        val emailList =
            if (preference.userEmailId.get().isNotEmpty()) listOf(preference.userEmailId.get()) else emptyList()

        viewModelScope.launch {
            val response = sharedRepository.createOrder(emailList)
            // The response pairs a success flag with a status code, and each branch yields the
            // text that is logged at the end.
            val logMessage = if (response.first) {
                preference.orderCreated.set(true)
                val message = resourceProvider.getString(
                    R.string.api_success_with_code,
                    response.second.toString()
                )
                getOrder()
                message
            } else {
                val message = resourceProvider.getString(
                    R.string.api_server_error_with_code,
                    "6.2",
                    response.second.toString()
                )
                if (!isCredentialError(response.second)) {
                    resetKit(clearPairedDevices = true, clearDeviceHistory = false)
                    clearPairingPreferences()
                    _error.value = response.first
                }
                message
            }
            logEvent("create_order_response", logMessage)
        }
    }

    /**
     * Helper method to clear pairing related preferences
     */
    private fun clearPairingPreferences() {
        // Deletes only the bio id, static id and pairing flag, fewer keys than
        // updatePrefForReplaceFlow removes.
        preference.apply {
            lastKnownBioId.delete()
            lastKnownStaticId.delete()
            pairingDone.delete()
        }
    }

    /**
     * Creates the relationship on the server. On success it records relationshipUpdated and calls
     * createOrder only while orderCreated is false, so later calls do not request another order. A
     * failure that is not a credential error undoes pairing the same way createOrder does.
     */
    fun updateRelationShip() {
        viewModelScope.launch {
            val response =
                sharedRepository.updateRelationship(BioRelationship.CREATE_RELATIONSHIP)
            val logMessage = if (response.first) {
                preference.relationshipUpdated.set(true)
                val message = resourceProvider.getString(
                    R.string.api_success_with_code,
                    response.second.toString()
                )
                if (!preference.orderCreated.get()) {
                    createOrder()
                }
                message
            } else {
                val message = resourceProvider.getString(
                    R.string.api_server_error_with_code,
                    "6.1",
                    response.second.toString()
                )
                if (!isCredentialError(response.second)) {
                    resetKit(clearPairedDevices = true, clearDeviceHistory = false)
                    clearPairingPreferences()
                    _error.value = response.first
                }
                message
            }
            logEvent("update_relationship_response", logMessage)
        }
    }

    fun discontinueServices() {
        // Loading is published at once, before the request starts. Success carries a placeholder
        // object, and an error that is not a credential error publishes the fixed code text.
        _discontinueServicesResponse.value = Resource.Loading()
        viewModelScope.launch {
            val response = dashboardRepository.dischargeOrder()
            val logMessage = if (response.first) {
                val message =
                    resourceProvider.getString(
                        R.string.api_success_with_code,
                        response.second.toString()
                    )
                _discontinueServicesResponse.value = Resource.Success(Any())
                message
            } else {
                if (!isCredentialError(response.second))
                    _discontinueServicesResponse.value = Resource.Error(
                        "12.2"
                    )
                resourceProvider.getString(
                    R.string.api_server_error_with_code,
                    "12.2",
                    response.second.toString()
                )
            }
            logEvent("discharge_order_response", logMessage)
        }
    }

    fun getConversaChatLink() {
        // Cleared first so observers do not act on a previous link. The request asks for a Chat
        // link built from the client id, patient id and registration id.
        _conversaLink.value = null
        val tokenAttribute =
            ConversaAttribute(
                preference.clientId.get(),
                preference.patientId.get(),
                preference.lastKnownRegistrationId.get()
            )
        val data = ConversaData("Chat", tokenAttribute)
        val conversaRequestModel = ConversaRequestModel(data)
        viewModelScope.launch {
            var logMessage = ""
            when (val response =
                dashboardRepository.getConversaChatLink(conversaRequestModel)) {
                is GetConversaChatLinkCall.Success -> {
                    logMessage = resourceProvider.getString(
                        R.string.api_success_with_code,
                        response.statusCode.toString()
                    )
                    _conversaLink.value = Resource.Success(
                        response.conversaResponse
                    )
                }
                is GetConversaChatLinkCall.Error -> {
                    logMessage = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "5.1",
                        response.statusCode.toString()
                    )
                    // On a credential error, only isCredentialError is raised and conversaLink
                    // stays null.
                    if (!isCredentialError(response.statusCode))
                        _conversaLink.value = Resource.Error(response.statusCode)
                }
            }
            logEvent("conversa_response", logMessage)
        }
    }

    /**
     * Hospital-to-home users are looked up by externalId, others by patientId, and the bio id is
     * sent in raw form. The shouldStartScan parameter shadows the field and is only passed on to
     * handleGetOrderSuccessResponse. showLoading is cleared afterwards whatever the outcome.
     */
    fun getOrder(shouldStartScan: Boolean = true) {
        viewModelScope.launch {
            val patientId: String = if (preference.isHospitalToHome.get()) {
                preference.externalId.get()
            } else {
                preference.patientId.get()
            }

            var logMessage = ""
            when (val response = sharedRepository.getOrder(
                patientId = patientId,
                bioId = preference.lastKnownBioId.get().toRawBioId(),
                deviceType = preference.selectedDeviceType.get()
            )) {
                is GetOrderCall.Success -> {
                    logMessage = resourceProvider.getString(
                        R.string.api_success_with_code,
                        response.statusCode.toString()
                    )
                    // Preferences are written before orderResponse is published, so observers
                    // already see the new dates and wear duration.
                    handleGetOrderSuccessResponse(response, shouldStartScan)
                    _orderResponse.value = Resource.Success(response.data)
                }
                is GetOrderCall.Error -> {
                    logMessage = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "8.1",
                        response.statusCode.toString()
                    )
                    if (!isCredentialError(response.statusCode))
                        logMessage = resourceProvider.getString(
                            R.string.api_server_error_with_code,
                            "8.1",
                            response.statusCode.toString()
                        )
                    _orderResponse.value = Resource.Error(response.statusCode)
                }
            }
            _showLoading.value = false
            logEvent("get_order_response", logMessage)
        }
    }

    private fun handleGetOrderSuccessResponse(
        response: GetOrderCall.Success,
        shouldStartScan: Boolean
    ) {
        val orderAttributes = response.data.data.attributes
        val orderRelationship = response.data.data.relationships
        val deviceActivationDates =
            orderRelationship?.device?.getDeviceActivationData?.getDeviceActivationDateAttributes?.deviceActivation?.deviceActivationDates.orEmpty()
        // isMonitoringEnded is read before the preferences are overwritten, so the check at the
        // end can detect an order that moved the end date forward. For example, a stored discharge
        // two days ago and a new discharge next week give true before and false after, and
        // startScan runs.
        val isMonitoringEnded = isMonitoringEnded()
        preference.apply {
            orderId.set(orderAttributes.orderId)
            // Stores the zone id and the UTC offset in minutes joined by '|', which
            // getZoneIdAndUTCOffset later splits.
            selectedTimezone.set("${orderAttributes.timeZone}|${orderAttributes.utcOffsetMinutes}")
            orderAttributes.dischargeDateTime?.let { dischargeDateTime.set(it) }
            if (deviceActivationDates.isNotEmpty()) {
                // The activation date is looked up by the raw form of the stored bio id; with no
                // match, the previously stored activation date is kept.
                val activationDate =
                    deviceActivationDates[preference.lastKnownBioId.get().toRawBioId()]
                activationDate?.let { activationDateTime.set(activationDate) }
            }
            wearDuration.set(orderAttributes.wearDuration)
        }
        if (shouldStartScan && isMonitoringEnded && !isMonitoringEnded()) {
            startScan()
        }
    }

    /**
     * Compares only the UTC offset in minutes, not the zone id, so two zones with the same offset
     * count as equal. defaultTimezone must already be set by findCurrentTimezone.
     */
    fun isTimezoneUTCOffsetDifferent() : Boolean {
        Timber.d("User's Selected timezone is ${preference.selectedTimezone.get().getZoneIdAndUTCOffset().first} and  Offset: ${preference.selectedTimezone.get().getZoneIdAndUTCOffset().second}")
        Timber.d("Current timezone is ${_defaultTimezone.timeZoneId} and offset is ${_defaultTimezone.timezoneAttributes.utcOffsetMinutes}")
        return preference.selectedTimezone.get().getZoneIdAndUTCOffset().second != _defaultTimezone.timezoneAttributes.utcOffsetMinutes
    }

    fun logEvent(eventName: String, eventMessage: String) {
        bioAnalytics.logEvent(eventName, eventMessage)
    }

    /**
     * Logged as the standard Firebase screen_view event, with the screen name as its parameter.
     */
    fun logScreenEvent(screenName: String) {
        bioAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, FirebaseAnalytics.Param.SCREEN_NAME, screenName)
    }

    fun deleteLogs(context: Context) {
        viewModelScope.launch {
            // Publishes whatever BioLogExportUtil.deleteLogs returns as a one-shot event.
            _deleteLogs.value = BioLogExportUtil.deleteLogs(context,dispatchers)
        }
    }

    fun isSelectedZoneIdChanged(): Boolean {
        // True when no timezone is stored yet or the stored value contains '#'.
        return preference.selectedTimezone.get().isEmpty() || preference.selectedTimezone.get().contains("#")
    }

    /**
     * Get available timezone list via API.
     */
    fun getTimezones() {
        viewModelScope.launch {
            // On success it clears shouldFetchTimezone and runs TimezoneStore with the list on the
            // IO dispatcher, waiting for it to finish before Success is published. Errors publish
            // the status code.
            _timezoneList.value = Resource.Loading()
            val logMessage: String = when (val response = sharedRepository.getTimezones()) {
                is TimezoneListCall.Success -> {
                    val message = resourceProvider.getString(
                        R.string.api_success_with_code,
                        response.statusCode.toString()
                    )
                    shouldFetchTimezone = false
                    val timezoneList = response.data
                    withContext(dispatchers.io()) {
                        TimezoneStore(this@DashboardViewModel, timezoneList).run()
                    }
                    _timezoneList.value = Resource.Success(timezoneList)

                    message
                }
                is TimezoneListCall.Error -> {
                    val message = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "9.1",
                        response.statusCode.toString()
                    )

                    _timezoneList.value = Resource.Error(response.statusCode)
                    message
                }

            }
            logEvent("get_available_timezone_response", logMessage)
        }
    }

    // Finds the current timezone from the list of values available in a local file
    fun findCurrentTimezoneFromFile(timezoneFilePath: String) {
        viewModelScope.launch {
            // Runs the loader inside viewModelScope and hands it this view model.
            TimezoneFileLoader(timezoneFilePath, this@DashboardViewModel).run()
        }
    }

    // Finds the default timezone from the given list of values
    fun findCurrentTimezone(timeZoneInfoList: List<TimezoneInfo>) {
        viewModelScope.launch {
            // A match by zone id wins; the search by UTC offset runs only when that match is null.
            var defaultTimezone: TimezoneInfo? = Utils.getTimezoneFromZoneId(timeZoneInfoList)
            if (defaultTimezone == null) {
                defaultTimezone = Utils.findTimezoneFromUTCOffset(timeZoneInfoList)
            }
            _defaultTimezone = defaultTimezone
        }
    }

    /**
     * A status of 600 counts as a credential error: it posts true to isCredentialError and returns
     * true. createOrder, updateRelationShip, discontinueServices and getConversaChatLink then skip
     * their own error handling. postValue means observers may receive the value slightly later, on
     * the main thread.
     */
    private fun isCredentialError(responseCode: Int): Boolean {
        return if (responseCode == 600) {
            isCredentialError.postValue(true)
            true
        } else {
            false
        }
    }

    val isCredentialError: SingleLiveEvent<Boolean>
        get() = _isCredentialError

    fun filterDeviceHistory() {
        // Runs DeviceHistoryFilter on the IO dispatcher into a fresh list and waits for it. An
        // empty result publishes Error(0), the same as an empty history.
        viewModelScope.launch {
            _filteredDeviceHistory.value = Resource.Loading()
            val resultList = mutableListOf<BioEvent>()
            withContext(dispatchers.io()) {
                DeviceHistoryFilter(resultList, this@DashboardViewModel).run()
            }
            if (resultList.isNotEmpty()) {
                _filteredDeviceHistory.value = Resource.Success(resultList)
            } else {
                _filteredDeviceHistory.value = Resource.Error(0)
            }
        }
    }

    fun getDeviceHistory() {
        _filteredDeviceHistory.value = Resource.Loading()
        // The history arrives later in onDeviceHistoryReceived, which either filters it or reports
        // Error(0).
        mBioServiceBinder?.getDeviceHistory(preference.lastKnownStaticId.get())
    }

    fun getBioDashboardVersionFromConfig(): BioDashboardVersion {
        // Any value other than "v2", in any letter case and including an empty one, yields V1.
        val version = remoteConfig.getString("biodashboard_version")
        return if (version.equals(BioDashboardVersion.V2.name, ignoreCase = true)) {
            BioDashboardVersion.V2
        } else {
            BioDashboardVersion.V1
        }
    }

    fun getAlertWatchUrlFromConfig(): String {
        val domain = remoteConfig.getString("alert_watch_url")
        val path = remoteConfig.getString("alert_watch_url_path")
        Timber.d("AlertWatch remote config domain: $domain, path: $path")
        val defaultPath =
            "https://alert-watch.example/view/LaunchRequest.ashx?redirect=true"
        // The fallback is used when either key is empty; otherwise domain and path are joined and
        // placed into the alert_watch_webview_url string.
        return if (domain.isEmpty() || path.isEmpty()) {
            defaultPath
        } else {
            resourceProvider.getString(R.string.alert_watch_webview_url, domain + path)
        }
    }

    fun getTokenForAlertWatch() {
        // Cleared before the request, which uses a fixed body apart from its "Token" type; the log
        // text takes the status code, or the error code for Error.
        _getTokenResponse.value = null
        val tokenAttribute =
            TokenAttribute()
        val data = TokenData(tokenAttribute)
        val getTokenRequestModel = TokenRequestModel(requestData = data, "Token")
        viewModelScope.launch {
            val response = dashboardRepository.getTokenForAlertWatch(getTokenRequestModel)
            val logMessage: String = when (response) {
                is GetTokenCall.Success -> {
                    resourceProvider.getString(
                        R.string.api_success_with_code,
                        response.statusCode.toString()
                    )
                }
                is GetTokenCall.ServerError -> {
                    resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "10.1",
                        response.statusCode.toString()
                    )
                }
                is GetTokenCall.Error -> {
                    resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "10.1",
                        response.errorCode.toString()
                    )
                }
            }
            _getTokenResponse.value = response
            logEvent("alert_watch_token_response", logMessage)
        }
    }

    val getTokenResponse: LiveData<GetTokenCall>
        get() = _getTokenResponse

    /**
     * Reorders the passed list in place and returns it, because newFilteredList is the same list
     * object. If the stored bio id is found, that item is removed, the rest are sorted, and it is
     * put back at index 0; without a match, every sort key is false and the stable sort keeps the
     * order. For example, [A, B, C] with stored id B becomes [B, A, C].
     */
    fun getScannedDeviceFilteredList(scannedDeviceList: ArrayList<ScannedDevice>): ArrayList<ScannedDevice> {
        var newFilteredList = scannedDeviceList
        val existingBioId = preference.lastKnownBioId.get()
        val index = scannedDeviceList.indexOfFirst { it.bioId == existingBioId }
        // Keeping the existing device as top item.
        if (index != -1) {
            val item = scannedDeviceList[index]
            scannedDeviceList.remove(item)
            newFilteredList.sortByDescending { it.bioId == existingBioId }
            newFilteredList.add(0, item)
        } else {
            newFilteredList.sortByDescending { it.bioId == existingBioId }
        }
        return newFilteredList
    }

    /**
     * With Conversa disabled, the clearance notification is cancelled and its preferences are
     * removed. Otherwise a notification is scheduled only when pairing is done, daily survey
     * reminders are on and none is recorded yet. Its trigger time is then stored, so later calls
     * skip scheduling until updatePrefForReplaceFlow deletes that preference.
     */
    fun scheduleClearanceNotificationIfRequired() {
        val conversaEnabled = preference.isConversaEnabled.get()
        val pairingDone = preference.pairingDone.get()
        val dailySurveyReminder = preference.dailySurveyReminder.get()
        val clearanceNotificationIsEmpty = preference.clearanceNotification.get().isEmpty()
        if (!conversaEnabled) {
            NotificationManager.cancelNotification(resourceProvider.context)
            preference.clearanceNotification.delete()
            preference.lastClearanceNotificationScheduledAt.delete()
        } else if (pairingDone && clearanceNotificationIsEmpty && dailySurveyReminder) {
            val notificationTime = Utils.getClearanceNotificationTimeInMillis(false, true)
            NotificationManager.scheduleNotification(
                resourceProvider.context,
                triggerTime = notificationTime
            )
            preference.clearanceNotification.set(notificationTime.toString())
        }
    }

    fun getDiscontinueMonitoringInfoList() {
        viewModelScope.launch {
            _discontinueMonitoringSupportInfo.value = Resource.Loading()
            val logMessage: String
            when (val response = dashboardRepository.getDiscontinueMonitoringInfoList()) {
                is DiscontinueMonitoringInfoListCall.Success -> {
                    logMessage = resourceProvider.getString(
                        R.string.api_success_with_code,
                        response.statusCode.toString()
                    )
                    val collectionData =
                        response.discontinueMonitoringInfoListResponse.collection
                    val defaultDischargeOrderSupportInfo =
                        response.discontinueMonitoringInfoListResponse.defaultSupportInfo
                    var dischargeOrderSupportInfo: DiscontinueMonitoringSupportInfo? = null
                    // Picks the support info of the first collection item whose regCodes contain
                    // the stored registration id, and falls back to defaultSupportInfo when no
                    // item matches.
                    if (collectionData.isNotEmpty()) {
                        for (collectionDataItem in collectionData) {
                            if (preference.lastKnownRegistrationId.get() in collectionDataItem.regCodes) {
                                dischargeOrderSupportInfo =
                                    collectionDataItem.discontinueMonitoringSupportInfo
                                break
                            }
                        }
                    }
                    _discontinueMonitoringSupportInfo.value = Resource.Success(
                        dischargeOrderSupportInfo ?: defaultDischargeOrderSupportInfo
                    )
                }
                is DiscontinueMonitoringInfoListCall.Error -> {
                    logMessage = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "12.3",
                        response.statusCode.toString()
                    )
                    _discontinueMonitoringSupportInfo.value =
                        Resource.Error(response.statusCode)
                }
            }
            logEvent("discharge_order_info_list_response", logMessage)
        }
    }

    /**
     * Reading this property has a side effect. With the -1 sentinel it asks the service for the
     * hub id, which arrives via onBioHubIdReceived; otherwise it republishes the stored id. Either
     * way it returns the same bioHubId LiveData.
     */
    val applicationId: LiveData<Long>
        get() {
            if (preference.bioHubId.get() == -1L) {
                mBioServiceBinder?.getBioHubId()
            } else {
                _bioHubId.value = preference.bioHubId.get()
            }
            return bioHubId
        }

    /**
     * Method to get the completed days of the monitoring.
     * @return count of completed days based on the discharge date and wearDuration
     */
    private fun calculateCompletedDays(): Int? {
        // Takes the whole days between the discharge date and this time yesterday as days left,
        // caps them at wearDuration, and returns wearDuration minus that. For example,
        // wearDuration 14 and a discharge 5 days from now give a 6-day difference, so 8 days are
        // completed; a discharge 3 days ago gives -2, so 16 are completed. Returns null when no
        // discharge date is stored or it cannot be parsed.
        var completedDays = preference.dischargeDateTime.get().let {
            if (it.isNotEmpty()) {
                val activationDateTime =
                    it.toLocalDateFromUTC("yyyy-MM-dd'T'HH:mm:ss")
                activationDateTime?.let { activationDate ->
                    val today = Calendar.getInstance().apply {
                        // Moving the reference time back one day makes the discharge day itself
                        // count as one day still to go.
                        add(Calendar.DAY_OF_MONTH, -1)
                    }.timeInMillis
                    val diff = activationDate.time - today
                    var noOfDays = TimeUnit.MILLISECONDS.toDays(diff).toInt()
                    if (noOfDays > preference.wearDuration.get()) {
                        noOfDays = preference.wearDuration.get()
                    }
                    noOfDays
                }
            } else {
                null
            }
        }
        if (completedDays != null) {
            completedDays = preference.wearDuration.get() - completedDays
        }
        return completedDays
    }

    /**
     * Method to get the current day of the monitoring.
     * @return completed days based on the current activation date.
     */
    fun calculateInProgressDays(): Int? {
        // Counts whole days since activation plus one, so the activation day is day 1 and a point
        // 36 hours later is day 2. Returns null without a parseable activation date.
        return preference.activationDateTime.get().let {
            if (it.isNotEmpty()) {
                val activationDateTime =
                    it.toLocalDateFromUTC("yyyy-MM-dd'T'HH:mm:ss")
                activationDateTime?.let { activationDate ->
                    val today = Calendar.getInstance()
                    val diff = today.timeInMillis - activationDate.time
                    TimeUnit.MILLISECONDS.toDays(diff).toInt() + 1
                }
            } else {
                null
            }
        }
    }

    /**
     * Method to get current activation date.
     */
    fun getStartDateOfMonitoringDay(): String? {
        // Formats the activation date as "MMM d, yyyy" and returns the pending label when none is
        // stored; a stored but unparseable date yields null.
        return preference.activationDateTime.get().let {
            if (it.isNotEmpty()) {
                val activationDateTime =
                    it.toLocalDateFromUTC("yyyy-MM-dd'T'HH:mm:ss")
                activationDateTime?.formatTime("MMM d, yyyy")
            } else {
                resourceProvider.getString(R.string.pending_activation_date)
            }
        }
    }

    /**
     * @return true if at most 3 days of the wearDuration remain.
     */
    fun isMonitoringEnding(): Boolean {
        // wearDuration minus completed days is the number of days remaining. The result is true
        // when at most 3 remain, including after the end; for example, 11 of 14 completed gives
        // true.
        return calculateCompletedDays()?.let { preference.wearDuration.get() - it <= 3 } ?: false
    }

    /**
     * @return true if the completed days reach the wearDuration.
     */
    fun isMonitoringEnded(): Boolean {
        // True once completed days reach wearDuration, such as the 16 of 14 when the discharge has
        // already passed. False when no discharge date is stored.
        return calculateCompletedDays()?.let { it >= preference.wearDuration.get() } ?: false
    }

    /**
     * The year is shown only when the discharge falls in a later calendar year than the current
     * one. An empty or unparseable date gives the placeholder label.
     */
    fun getMonitoringEndDate(): String {
        val date = preference.dischargeDateTime.get()
        val dateFormatter = "MMM d"
        val dateYearFormatter = "MMM d, yyyy"
        val parsedDate = date.toLocalDateFromUTC("yyyy-MM-dd'T'HH:mm:ss")
        val year = parsedDate?.toDisplayString("yyyy")?.toInt()
        var monitoringEnd: String? = null
        year?.let {
            monitoringEnd = if (year > Calendar.getInstance()[Calendar.YEAR]) {
                parsedDate.toDisplayString(dateYearFormatter)
            } else {
                parsedDate.toDisplayString(dateFormatter)
            }
        }
        return if (date.isEmpty() || monitoringEnd.isNullOrEmpty()) {
            resourceProvider.getString(R.string.eol_tile_place_holder_label)
        } else {
            monitoringEnd ?: resourceProvider.getString(R.string.eol_tile_place_holder_label)
        }
    }

    fun getRemainingDays(): Int? {
        // The same count of remaining days that isMonitoringEnding tests; it turns negative once
        // the discharge date has passed, for example -2 for 16 of 14.
        return calculateCompletedDays()?.let {
            preference.wearDuration.get() - it
        }
    }

    fun getCompletedDays(): String {
        val emptyPlaceHolder = resourceProvider.getString(R.string.eol_tile_place_holder_label)
        // Typed Any because either the number or the placeholder text is passed into the
        // days_completed_label format.
        val completedDays: Any = calculateCompletedDays() ?: emptyPlaceHolder

        val wearDuration = getDisplayWearDuration()

        return resourceProvider.getString(R.string.days_completed_label, completedDays, wearDuration)
    }

    fun calculateMonitoringProgress(): Int {
        return calculateCompletedDays()?.let {
            // An integer percentage rounded down, so 8 of 14 days gives 57. Returns 0 when no
            // discharge date is stored.
            it * 100 / preference.wearDuration.get()
        } ?: 0
    }

    fun getDisplayWearDuration(): String {
        val wearDuration = preference.wearDuration.get()
        // A stored -1 is shown as the placeholder label.
        return if (wearDuration == -1) {
            resourceProvider.getString(R.string.eol_tile_place_holder_label)
        } else {
            wearDuration.toString()
        }
    }

    fun showMonitoringStartPrompt(): Boolean {
        val showWelcomeFlag = preference.showMonitoringStartPrompt.get()
        // True only after at least one completed day and before the last three days, and only
        // while the stored prompt flag is set.
        return calculateCompletedDays()?.let { !isMonitoringEnding() && it > 0 && showWelcomeFlag }
            ?: false
    }

    fun showMonitoringEndPrompt(): Boolean {
        val showMonitoringEndingFlag = preference.showMonitoringEndingPrompt.get()
        return isMonitoringEnding() && showMonitoringEndingFlag
    }

    fun shouldShowYourInformationTile(): Int {
        val patientDataPreference =
            preference.patientDataConfig.get<PatientDataConfigModel>()
        // Hides the tile when no patient data config is stored or all five fields are OFF; any
        // other combination shows it.
        return patientDataPreference?.let {
            if (patientDataPreference.firstName == PatientDataConfigType.OFF
                && patientDataPreference.lastName == PatientDataConfigType.OFF
                && patientDataPreference.dob == PatientDataConfigType.OFF
                && patientDataPreference.phoneNumber == PatientDataConfigType.OFF
                && patientDataPreference.zipCode == PatientDataConfigType.OFF
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } ?: View.GONE
    }

    /**
     * Holds filter types and their active state (true means active).
     * All the filters are active by default.
     */
    val mDeviceHistoryFilters: MutableMap<EventType, Boolean> = mutableMapOf(
        EventType.SCAN to true,
        EventType.CONNECTED to true,
        EventType.DISCONNECTED to true,
        EventType.OTA to true,
        EventType.SYNC to true,
        EventType.ERROR to true,
        EventType.APP_TERMINATED to true,
        EventType.FIRMWARE_WAKE to true,
        EventType.FCM_NOTIFICATION to true,
        EventType.GCP_AUTH to true,
        EventType.NO_PERMISSION to true,
        EventType.MAX_PACKET_SIZE to true
    )

    /**
     * Reset event types and their active state (true means active).
     * All the event types are active by default.
     */
    fun resetEventFilters() {
        // replaceAll keeps the same twelve keys and sets each value back to true; types missing
        // from the map are not added.
        mDeviceHistoryFilters.replaceAll { _, _ -> true }
    }

    fun fetchBioReports() {
        _bioReportsList.value = Resource.Loading()
        // The bio id is read before launch, so the request uses the id stored at call time.
        val bioId = preference.lastKnownBioId.get()
        viewModelScope.launch {
            val logMessage: String
            when (val response =
                dashboardRepository.getBioReports(bioId.toRawBioId())) {
                is GetBioReportsListCall.Success -> {
                    _bioReportsList.value = Resource.Success(response.bioReportResponse)
                    logMessage = resourceProvider.getString(
                        R.string.api_success_with_code,
                        response.statusCode.toString()
                    )
                }
                is GetBioReportsListCall.Error -> {
                    _bioReportsList.value = Resource.Error(response.statusCode)
                    logMessage = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "15.1",
                        response.statusCode.toString()
                    )
                }
            }
            logEvent("bio_report_response", logMessage)
        }

    }

    fun fetchBioReportSignedUrl(date: String) {
        _bioReportsSignedUrl.value = Resource.Loading()
        // The date is passed through unchanged; the signed URL response is published for the
        // caller, which can then download the file with downloadBioReport.
        val bioId = preference.lastKnownBioId.get()
        viewModelScope.launch {
            val logMessage: String
            when (val response = dashboardRepository.fetchPdfUrl(
                bioId = bioId.toRawBioId(),
                date = date
            )) {
                is GetBioReportFileCall.Success -> {
                    _bioReportsSignedUrl.value = Resource.Success(response.bioReportResponse)
                    logMessage = resourceProvider.getString(
                        R.string.api_success_with_code,
                        response.statusCode.toString()
                    )
                }
                is GetBioReportFileCall.Error -> {
                    _bioReportsSignedUrl.value = Resource.Error(response.statusCode)
                    logMessage = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "15.2",
                        response.statusCode.toString()
                    )

                }
            }
            logEvent("bio_report_url_response", logMessage)
        }
    }

    fun downloadBioReport(context: Context, fileName: String, url: String) {
        viewModelScope.launch {
            val logMessage: String
            when (val response =
                dashboardRepository.downloadBioReport(url)) {
                is BioReportResponseCall.Success -> {
                    val inputStream = response.bioReportResponse.byteStream()
                    // Saves the response stream through BioReportUtils under the given file name,
                    // using the supplied dispatchers, and publishes the resulting file.
                    val bioReportFile = BioReportUtils.saveReport(
                        context = context,
                        bioReportFileName = fileName,
                        data = inputStream,
                        dispatcher = dispatchers
                    )
                    _bioReportFile.value = bioReportFile
                    logMessage = resourceProvider.getString(
                        R.string.api_success_with_code,
                        response.statusCode.toString()
                    )
                }
                is BioReportResponseCall.Error -> {
                    logMessage = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "15.3",
                        response.statusCode.toString()
                    )
                    _bioReportFile.value = null
                }
            }
            logEvent("bio_report_download_response", logMessage)
        }
    }

    /**
     * Clears the last shown time of the critical battery modal once that date has passed.
     * */
    private fun checkAndUpdateBatteryHealthPreference() {
        // The stored value is a number kept as text, and an empty string means no time is
        // recorded. Once that time lies on a past date, the value is cleared.
        preference.criticalBatteryLastShownTime.get().also { lastShownTime ->
            if (lastShownTime.isNotEmpty()) {
                Timber.d("Critical battery modal was last shown on ${lastShownTime.toLong().formatTime("yyyy-MM-dd")}")
                if (lastShownTime.toLong().isPastDate()) {
                    preference.criticalBatteryLastShownTime.set("")
                }
            }
        }
    }

    /**
     * Saves the battery level and updates the battery health when the device disconnects
     * or a rechargeable device finishes syncing.
     * */
    private fun checkAndShowBatteryWarning(bioDevice: BioDevice) {
        // The battery level is recorded on every disconnect, but on a finished sync only for the
        // rechargeable device type.
        if (bioDevice.deviceState == DeviceState.DISCONNECTED || (bioDevice.deviceState == DeviceState.SYNC_FINISHED && preference.selectedDeviceType.get() == "biobutton_rechargeable")) {
            preference.lastKnownDeviceBattery.set(bioDevice.battery)
            updateBatteryHealth(bioDevice.battery)
        }
    }

    /**
     * Notify the UI about device battery health
     * */
    fun updateBatteryHealth(battery: Int = -1) {
        // Only the rechargeable device type gets a health state. A battery of -1, the default,
        // means the last stored level is used. The first matching range wins: 0 to 10 is CRITICAL
        // and also clears an outdated last-shown time, 11 to 20 is LOW, and 21 to 100 is GOOD. Any
        // other value leaves the state unchanged; for example, 10 gives CRITICAL and 20 gives LOW.
        if (preference.selectedDeviceType.get() != "biobutton_rechargeable") return

        val batteryLevel = if (battery > -1) {
            battery
        } else {
            preference.lastKnownDeviceBattery.get()
        }
        if (batteryLevel in 0 until 11) {
            checkAndUpdateBatteryHealthPreference()
            _deviceBatteryHealth.value = DeviceBatteryHealth.CRITICAL
        } else if (batteryLevel in 10 until 21) {
            _deviceBatteryHealth.value = DeviceBatteryHealth.LOW
        } else if (batteryLevel in 20..100) {
            _deviceBatteryHealth.value = DeviceBatteryHealth.GOOD
        }
    }

    /**
     * Prepares the delete account email body with the user information.
     */
    fun getDeleteAccountEmailBody(): String {
        // Joins the request text, the support marker text and the user details, in that order.
        return resourceProvider.getString(R.string.please_send_email_and_our_team_will_delete_account)
            .plus(resourceProvider.getString(R.string.contact_support_email_do_not_delete))
            .plus(getDeleteAccountInfo())
    }

    private fun getDeleteAccountInfo(): String {
        // Fills in the email, client id and static id, each passed through getEmailBodyField.
        return resourceProvider.getString(
            R.string.delete_account_email_user_info,
            preference.userEmailId.get().getEmailBodyField(),
            preference.clientId.get().getEmailBodyField(),
            preference.lastKnownStaticId.get().getEmailBodyField()
        )
    }

    /**
     * Getter method for NTP time,
     * @return return the real time on the phone if ntp time is not available
     */
    fun getNTPTimeInMillis(): Long {
        return mBioServiceBinder?.getNTPTimeInMillis() ?: System.currentTimeMillis()
    }

    /**
     * Getter method for connection mode,
     * @return true if it is connected mode else return false
     */
    fun isConnectedMode(): Boolean {
        return mBioServiceBinder?.isConnectedMode ?: false
    }
}
