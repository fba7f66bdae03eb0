/*
 * Runs the device pairing flow for the screen by binding to the device service, turning its
 * callbacks into LiveData and moving a pairing step from TURN_ON towards FINISH. Device state
 * changes drive the step, and the step decides how activation results and errors are handled. A
 * successful id verification starts a chain of server calls: a device relationship check, then an
 * order check. After activation in the UPDATE step, fresh pairing creates a relationship and an
 * order, while replacement pairing modifies the order, creates the new relationship and removes
 * the old one. Ids persist in the pairing preferences between steps, and non-credential server
 * failures reset the kit, clear the pairing flag and publish an error code.
 */
package com.dalrenia.biomobileplus.android.pairing

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.api.model.GenericApiErrorModel
import com.dalrenia.biomobileplus.android.common.CommonPreferenceModel
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.SharedRepository
import com.dalrenia.biomobileplus.android.common.SharedViewModel
import com.dalrenia.biomobileplus.android.common.SingleLiveEvent
import com.dalrenia.biomobileplus.android.enums.DeviceRelationshipStatus
import com.dalrenia.biomobileplus.android.enums.DeviceType
import com.dalrenia.biomobileplus.android.enums.FirmwareUpdateStates
import com.dalrenia.biomobileplus.android.enums.PairingScreenStep
import com.dalrenia.biomobileplus.android.fcm.BioFCMService
import com.dalrenia.biomobileplus.android.fcm.IFCMTokenCallback
import com.dalrenia.biomobileplus.android.onboarding.api.models.GetDeviceRelationShipCall
import com.dalrenia.biomobileplus.android.pairing.api.models.ModifyOrderCall
import com.dalrenia.biomobileplus.android.pairing.api.models.VerifyBioIdWithOrderCall
import com.dalrenia.biomobileplus.android.pairing.models.ModifyOrderAttributeData
import com.dalrenia.biomobileplus.android.pairing.models.ModifyOrderData
import com.dalrenia.biomobileplus.android.pairing.models.ModifyOrderRequest
import com.dalrenia.biomobileplus.android.pairing.models.PairingPreferenceModel
import com.dalrenia.biomobileplus.android.pairing.repository.PairingRepository
import com.dalrenia.biomobileplus.android.pairing.selectdevice.GetSelectDeviceListCall
import com.dalrenia.biomobileplus.android.pairing.selectdevice.SelectDeviceListResponse
import com.dalrenia.biomobileplus.android.utils.BioRelationship
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.setBioHubIdAsCrashlyticsUserId
import com.dalrenia.biomobileplus.android.utils.toRawBioId
import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.DeviceActivationResult
import com.dalrenia.sdk.enums.DeviceState
import com.dalrenia.sdk.enums.ScanMode
import com.dalrenia.sdk.exceptions.BISError
import com.dalrenia.sdk.models.BioDevice
import com.dalrenia.sdk.models.UserDeviceInfo
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * ViewModel for the pairing screens. `repository` serves pairing-specific calls (relationship
 * lookup, order check, order modification, device list), while `sharedRepository` serves
 * relationship updates and order creation. Every binder call in the class uses a safe call, so it
 * does nothing until the ServiceConnection below has been used to bind.
 */
class PairingViewModel @Inject constructor(
    internal val repository: PairingRepository,
    private val sharedRepository: SharedRepository,
    val resourceProvider: ResourceProvider,
    private val bioAnalytics: BioAnalytics,
    val preference: PairingPreferenceModel,
    commonPreferenceModel: CommonPreferenceModel
) : SharedViewModel(sharedRepository, resourceProvider, commonPreferenceModel, bioAnalytics) {

    /**
     * The pair is (success flag, error code string). The flag is false after relationship or order
     * failures. resetPairing sets it to statusCode == 204, so a 409 conflict gives (false, "4.5").
     */
    val finishingAPIError: LiveData<Pair<Boolean, String>>
        get() = _finishingAPIError

    val deviceRelationshipError: LiveData<DeviceRelationshipStatus>
        get() = _deviceRelationshipError

    val bioDevice: LiveData<BioDevice>
        get() = _bioDevice

    val firmwareUpdateProgress: LiveData<Double>
        get() = _firmwareUpdateProgress

    val firmwareUpdateStates: LiveData<FirmwareUpdateStates>
        get() = _firmwareUpdateStates

    val scanStopped: LiveData<Boolean>
        get() = _scanStopped

    val bioIdPairingError: LiveData<BISError>
        get() = _bioIdPairingError

    /**
     * Reads the binder's target platform version, or is empty while no service is bound.
     */
    val firmwareVersion: String
        get() = mBioServiceBinder?.targetPlatformVersion ?: ""

    val serviceConnection: ServiceConnection
        get() = _serviceConnection

    /**
     * Starts from the stored hub id. The code treats -1 as "not yet known" and asks the service
     * for the id once the connection is READY.
     */
    val getBioHubId: LiveData<Long>
        get() = _bioHubId

    val getConnectionStateChange: LiveData<ConnectionState>
        get() = mConnectionStateChange

    val currentPairingStep: LiveData<PairingScreenStep>
        get() = _currentPairingStep

    /**
     * A one-shot event carrying the device type reported by verification and true. It fires when
     * that type differs from the stored selected type.
     */
    val deviceTypeMismatchError: LiveData<Pair<String, Boolean>>
        get() = _deviceTypeMismatchError

    val verifyBioIdWithOrderError: LiveData<VerifyBioIdWithOrderCall>
        get() = _verifyBioIdWithOrderError

    val preDeviceActivationFailed: LiveData<Boolean>
        get() = _isPreDeviceActivationFailed

    val selectDeviceList: LiveData<Resource<List<String>, Int>>
        get() = _selectDeviceList

    val isScanning: LiveData<Boolean>
        get() = _isScanning

    /**
     * Fires whenever a server call returns STATUS_CODE_CREDENTIAL_ERROR. In that case the caller
     * skips its normal reset and error publishing.
     */
    val isCredentialError: SingleLiveEvent<Boolean>
        get() = _isCredentialError

    /**
     * Holds the code of the last error routed through onErrorReceived, or 0 for a null error.
     * resetPairingInfo puts it back to 0.
     */
    var bisErrorCode: Int = 0
        private set

    /**
     * Discovery sets this, and each scan start clears it, so it tells whether the current scan has
     * seen a device.
     */
    var deviceFound: Boolean = false
        private set

    /**
     * Null before onServiceConnected and after onServiceDisconnected. Calls made in those windows
     * are silently skipped.
     */
    private var mBioServiceBinder: BioService.BioServiceBinder? = null
    private val _bioDevice = MutableLiveData<BioDevice>()
    private val _firmwareUpdateProgress = MutableLiveData<Double>()
    private val _bioIdPairingError = MutableLiveData<BISError>()
    /**
     * Starts at NONE. It becomes FAILED through onErrorReceived during UPDATE, and SUCCESS only
     * after the last server step of a pairing path succeeds.
     */
    private val _firmwareUpdateStates = MutableLiveData(FirmwareUpdateStates.NONE)
    private val _scanStopped = MutableLiveData(false)
    private val _finishingAPIError = MutableLiveData<Pair<Boolean, String>>()
    private val _deviceRelationshipError = MutableLiveData<DeviceRelationshipStatus>()
    private var mConnectionStateChange = MutableLiveData<ConnectionState>()
    private val _bioHubId = MutableLiveData<Long>(preference.bioHubId.get())
    private val _isCredentialError = SingleLiveEvent<Boolean>()
    /**
     * Many handlers branch on this step, so an error or activation result means different things
     * depending on where the flow is.
     */
    private var _currentPairingStep = MutableLiveData(PairingScreenStep.TURN_ON)
    private val _deviceTypeMismatchError = SingleLiveEvent<Pair<String, Boolean>>()
    private val _verifyBioIdWithOrderError = MutableLiveData<VerifyBioIdWithOrderCall>()
    private val _isPreDeviceActivationFailed = MutableLiveData(false)
    private val _selectDeviceList = MutableLiveData<Resource<List<String>, Int>>()
    private var previousDeviceState = DeviceState.WAITING

    /**
     * Filled from the binder on the first firmware progress callback and used in the update
     * success event text, e.g. "1.2-1.3 success".
     */
    var latestFirmwareVersion = ""

    var currentFirmwareVersion = ""

    /**
     * Public and mutable. It is set true once the verified id passes the order check, or straight
     * away for hospital-to-home pairing.
     */
    val isBleInstructionVisible = MutableLiveData(false)
    private var _isScanning = MutableLiveData(false)

    var deviceActivationResult = DeviceActivationResult.UNKNOWN

    /**
     * Meant to be passed to a bind call. Connecting installs the callback before reading the
     * connection state and scan flag, so later changes reach the LiveData. It also switches the
     * scan mode to PAIRING and publishes any already paired device.
     */
    private val _serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            mBioServiceBinder = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mBioServiceBinder = service as BioService.BioServiceBinder
            mBioServiceBinder?.setBioServiceCallback(mDalreNiaCallback)
            mConnectionStateChange.value = mBioServiceBinder?.connectionState
            mBioServiceBinder?.setScanMode(ScanMode.PAIRING)
            _isScanning.value = mBioServiceBinder?.isScanning
            getPairedDevice()
            // Asks for the hub id only if none is stored and the link is already READY. Otherwise
            // onConnectionStateChanged makes the request when READY arrives.
            if (preference.bioHubId.get() == -1L && mConnectionStateChange.value == ConnectionState.READY) {
                mBioServiceBinder?.getBioHubId()
            }
        }
    }

    /**
     * The service calls these handlers. They update LiveData with .value, which LiveData only
     * permits on the main thread.
     */
    private val mDalreNiaCallback: DalreNiaCallback =
        object : DalreNiaCallback {

            override fun onConnectionStateChanged(newState: ConnectionState) {
                mConnectionStateChange.value = newState
                // Covers the case where READY arrives after binding, mirroring the check in
                // onServiceConnected.
                if (preference.bioHubId.get() == -1L && newState == ConnectionState.READY) {
                    mBioServiceBinder?.getBioHubId()
                }
            }

            override fun onBioDeviceDiscovered(bioDevice: BioDevice) {
                deviceFound = true
            }

            // Records the reported firmware before publishing the device. Only then does it map
            // the new device state onto a pairing step.
            override fun onBioDeviceStateChanged(bioDevice: BioDevice) {

                bioDevice.firmware?.let {
                    currentFirmwareVersion = it
                    preference.firmwareVersion.set(it)
                }
                _bioDevice.value = bioDevice

                checkAndUpdatePairingStep(bioDevice)
            }

            override fun onDeviceActivationFailed(bioDevice: BioDevice) {
                // The prefix comes from the current step: pre-activation text in ACTIVATE,
                // post-activation text in UPDATE, and empty otherwise. The empty case leaves a
                // leading space before the failure label.
                logEvent(
                    "device_activation_response",
                    getActivationStatePrefix() + " " + resourceProvider.getString(R.string.failure)
                )
                handleDeviceActivationFailure()
            }

            override fun onDeviceActivationSuccessful(
                bioDevice: BioDevice,
                activationResult: DeviceActivationResult
            ) {
                // Every result is stored and passed on to handleDeviceActivationDeactivation. Only
                // ACTIVATED is logged as a success event.
                deviceActivationResult = activationResult
                if (activationResult == DeviceActivationResult.ACTIVATED) {
                    logEvent(
                        "device_activation_response",
                        getActivationStatePrefix() + " " + resourceProvider.getString(R.string.api_success)
                    )
                }
                handleDeviceActivationDeactivation()
            }

            override fun onScanStarted() {
                _scanStopped.value = false
                deviceFound = false
            }

            override fun onScanStopped() {
                _isScanning.value = false
                _scanStopped.value = true
            }

            override fun onFirmwareUpdateProgressChanged(
                bioDevice: BioDevice,
                firmwareName: String,
                progress: Double
            ) {
                // Reads the target version only once per attempt, because later progress callbacks
                // find the field non-empty.
                if (latestFirmwareVersion.isEmpty()) {
                    latestFirmwareVersion = firmwareVersion
                }
                _firmwareUpdateProgress.value = progress
            }

            override fun onFirmwareUpdateFailed(bioDevice: BioDevice, error: BISError) {
                onErrorReceived(error)
            }

            override fun onFirmwareUpdateSuccessful(bioDevice: BioDevice) {
                val eventMessage =
                    "$currentFirmwareVersion-$latestFirmwareVersion " + resourceProvider.getString(
                        R.string.api_success
                    )
                bioAnalytics.logEvent(
                    "firmware_update_response",
                    bundleOf("response" to eventMessage)
                )
            }

            override fun onFirmwareUpdateAvailabilityReceived(
                bioDevice: BioDevice,
                isUpdateAvailable: Boolean,
                newPlatformVersion: String
            ) {
                // Builds "yes/no label-firmware". Calling toString on a null firmware yields the
                // text "null".
                val ota = if (isUpdateAvailable) {
                    resourceProvider.getString(R.string.yes_label) + "-" + bioDevice.firmware
                        .toString()
                } else {
                    resourceProvider.getString(R.string.no_label) + "-" + bioDevice.firmware
                        .toString()
                }
                bioAnalytics.logEvent("ota_available", ota)
            }

            override fun onError(error: BISError) {
                Timber.d("BIS Error received : $error")
                // The first group of codes is shown directly as a pairing error. The second group
                // goes through onErrorReceived, whose effect depends on the current step. 1018
                // restarts pairing, and all other codes are ignored.
                when (error.errorCode) {
                    1000, 1003, 1010 -> {
                        _bioIdPairingError.value = error
                    }

                    1004, 1005, 1011, 1012, 1014, 1015, 1019, 1021, 1022, 1023 -> {
                        onErrorReceived(error)
                    }

                    1018 -> {
                        startPairing()
                    }

                    else -> {}
                }
            }

            // Result of verifyStaticBioId. On success the session id becomes lastKnownBioId, which
            // all later server calls use in raw form. On failure the stored ids are wiped so a new
            // id must be verified. Both outcomes set the device type user property and log an
            // event.
            override fun onVerifyBioId(
                statusCode: Int,
                deviceId: String,
                deviceType: String,
                staticId: String,
                sessionId: String,
                error: BISError?
            ) {
                var eventMessage: String
                if (error == null) {
                    eventMessage = resourceProvider.getString(
                        R.string.api_success_with_code,
                        statusCode.toString()
                    )
                    preference.lastKnownBioId.set(sessionId)
                    preference.lastKnowDeviceId.set(deviceId)
                    // Hospital-to-home pairing skips the type check and adopts whatever type the
                    // device reports. A mismatch stops the flow here, before any relationship
                    // lookup.
                    if (preference.selectedDeviceType.get() != deviceType && !isHospitalToHomeForPairing) {
                        _deviceTypeMismatchError.value = Pair(deviceType, true)
                    } else {
                        preference.selectedDeviceType.set(deviceType)
                        getDeviceRelationship()
                    }
                } else {
                    // 404 is logged under code 3.1, and any other failure status under 3.3.
                    eventMessage = if (statusCode == 404) {
                        resourceProvider.getString(
                            R.string.api_verify_bioid_error_3_1,
                            "3.1",
                            statusCode.toString()
                        )
                    } else {
                        resourceProvider.getString(
                            R.string.api_verify_bioid_error_3_3,
                            "3.3",
                            statusCode.toString()
                        )
                    }
                    clearPairingPreferences(deleteLastKnownBioId = true)
                    _bioIdPairingError.value = error
                }
                setUserProperty("device_type", deviceType)
                logEvent("verify_bioid_response", eventMessage)
            }

            // Persists the id, tags crash reports with it, then republishes the stored value.
            override fun onBioHubIdReceived(bioHubId: Long) {
                preference.bioHubId.set(bioHubId)
                bioHubId.setBioHubIdAsCrashlyticsUserId()
                _bioHubId.value = preference.bioHubId.get()
            }
        }

    /**
     * Maps the current step to the text used in activation events: ACTIVATE gives the
     * pre-activation label, UPDATE the post-activation label, and any other step an empty string.
     */
    private fun getActivationStatePrefix(): String {
        return when (currentPairingStep.value) {
            PairingScreenStep.ACTIVATE -> resourceProvider.getString(R.string.pre_activation_status)

            PairingScreenStep.UPDATE -> resourceProvider.getString(R.string.post_activation_status)

            else -> {
                ""
            }
        }
    }

    /**
     * pairedBioIdsOfHuman is a comma-separated list. If it holds "A,B" and the raw last known id
     * is B, the device already belongs to this person, so the flow finishes without server calls.
     * Otherwise hospital-to-home goes to getMyPatient and other users create a relationship.
     */
    private fun handleFreshPairing() {
        if (preference.pairedBioIdsOfHuman.get().split(",")
                .contains(preference.lastKnownBioId.get().toRawBioId())
        ) {
            setNormalScanMode()
            preference.orderCreated.set(true)
            preference.relationshipUpdated.set(true)
            preference.pairingDone.set(true)
            _firmwareUpdateStates.value = FirmwareUpdateStates.SUCCESS
        } else {
            if (isHospitalToHomeForPairing) {
                getMyPatient()
            } else {
                updateRelationShip(BioRelationship.CREATE_RELATIONSHIP)
            }
        }
    }

    /**
     * Forwards each new push token to the service. A token that arrives while no binder is
     * connected is not forwarded.
     */
    private val fcmTokenCallback = object : IFCMTokenCallback {
        override fun onNewTokenGenerated(token: String) {
            mBioServiceBinder?.registerFCMToken(token)
        }
    }

    init {
        BioFCMService.registerFCMTokenCallback(fcmTokenCallback)
    }


    /**
     * Acts only in UPDATE. The step becomes FINISH before the server calls start, so a second
     * activation result cannot rerun the chain. Modes other than the two listed only change the
     * step.
     */
    fun handleDeviceActivationDeactivation() {
        when (currentPairingStep.value) {
            PairingScreenStep.UPDATE -> {
                updateCurrentPairingStep(PairingScreenStep.FINISH)
                when (preference.pairingMode.get()) {
                    "fresh_pairing" -> handleFreshPairing()
                    "replacement_pairing" -> modifyOrder()
                }
            }

            else -> {}
        }
    }

    /**
     * During ACTIVATE a failure raises the pre-activation flag. During UPDATE it is turned into
     * error 1013 so onErrorReceived marks the firmware update as FAILED. Other steps ignore it.
     */
    private fun handleDeviceActivationFailure() {
        when (currentPairingStep.value) {
            PairingScreenStep.ACTIVATE -> _isPreDeviceActivationFailed.value = true

            PairingScreenStep.UPDATE -> onErrorReceived(BISError.errorFor(1013))

            else -> {}
        }
    }

    /**
     * Disconnection counts as a failure only while pre-activation is in progress.
     */
    private fun handleDeviceDisconnectedState() {
        if (currentPairingStep.value == PairingScreenStep.ACTIVATE)
            _isPreDeviceActivationFailed.value = true
    }

    /**
     * Connection and configuration states move the step only for hospital-to-home users, to
     * DEVICE_FOUND. PRE_ACTIVATING_DEVICE gives ACTIVATE. Firmware states and ACTIVATING_DEVICE
     * give UPDATE. An activation result that follows ACTIVATING_DEVICE is therefore handled in
     * UPDATE, where handleDeviceActivationDeactivation acts on it.
     */
    private fun checkAndUpdatePairingStep(bioDevice: BioDevice) {
        when (bioDevice.deviceState) {
            DeviceState.CONNECTING,
            DeviceState.CONNECTED,
            DeviceState.CONFIGURING_DEVICE,
            DeviceState.CHECKING_CONFIGURATION -> {
                if (isHospitalToHomeForPairing) updateCurrentPairingStep(PairingScreenStep.DEVICE_FOUND)
            }

            DeviceState.PRE_ACTIVATING_DEVICE -> {
                updateCurrentPairingStep(PairingScreenStep.ACTIVATE)
            }

            DeviceState.FIRMWARE_UPDATE_CHECKING, DeviceState.FIRMWARE_DOWNLOADING, DeviceState.FIRMWARE_INSTALLING, DeviceState.FIRMWARE_VERIFICATION, DeviceState.ACTIVATING_DEVICE -> {
                updateCurrentPairingStep(PairingScreenStep.UPDATE)
            }

            DeviceState.DISCONNECTED -> handleDeviceDisconnectedState()

            else -> {}
        }
        previousDeviceState = bioDevice.deviceState
    }

    /**
     * During UPDATE, progress is reset to 0.0 along with the FAILED state, so the progress view
     * does not keep a stale value.
     */
    private fun onErrorReceived(error: BISError?) {
        bisErrorCode = error?.errorCode ?: 0
        when (currentPairingStep.value) {
            PairingScreenStep.ACTIVATE -> _isPreDeviceActivationFailed.value = true

            PairingScreenStep.UPDATE -> {
                _firmwareUpdateProgress.value = 0.0
                _firmwareUpdateStates.value = FirmwareUpdateStates.FAILED
            }

            else -> {}
        }
    }

    /**
     * Stores the static id first because startPairing and getPairingMessage read it later. The
     * outcome arrives in onVerifyBioId.
     */
    fun verifyBioButtonId(bioButtonID: String) {
        preference.lastKnownStaticId.set(bioButtonID)
        mBioServiceBinder?.verifyStaticBioId(bioButtonID)
    }

    /**
     * Replacement pairing always sends false for the hospital-to-home flag. Fresh pairing passes
     * isHospitalToHomeForPairing. The kit is reset and put back in PAIRING mode before starting,
     * using the ids saved by verifyBioButtonId and onVerifyBioId. Error 1018 also calls this.
     */
    fun startPairing() {
        val isHomeToHospital =
            if (preference.pairingMode.get() == "replacement_pairing") false
            else isHospitalToHomeForPairing
        mBioServiceBinder?.let {
            with(it) {
                reset(true, false)
                setScanMode(ScanMode.PAIRING)
                startPairing(
                    UserDeviceInfo.Builder()
                        .bioId(preference.lastKnownStaticId.get())
                        .deviceId(preference.lastKnowDeviceId.get())
                        .clientId(preference.clientId.get())
                        .isHospitalToHomeUser(isHomeToHospital)
                        .build()
                )
            }
        }
    }

    fun setNormalScanMode() {
        mBioServiceBinder?.setScanMode(ScanMode.NORMAL)
    }

    private fun getPairedDevice() {
        mBioServiceBinder?.pairedDevice?.let {
            _bioDevice.value = it
        }
    }

    /**
     * On success, relationshipUpdated is set and handleRelationShipResponse picks the next step. A
     * credential failure only raises the credential event. Any other failure resets the kit,
     * clears pairingDone and publishes (false, "4.2") for CREATE or (false, "4.6") for REMOVE. The
     * event name also depends on the relationship.
     */
    internal fun updateRelationShip(relationship: BioRelationship) {
        viewModelScope.launch {
            val (isSuccess, statusCode) = sharedRepository.updateRelationship(relationship)
            var eventMessage: String
            if (isSuccess) {
                preference.relationshipUpdated.set(true)
                handleRelationShipResponse(relationship)
                eventMessage = resourceProvider.getString(
                    R.string.api_success_with_code,
                    statusCode.toString()
                )
            } else {
                eventMessage = getRelationShipFailureMessage(relationship, statusCode)
                if (!isCredentialError(statusCode)) {
                    mBioServiceBinder?.reset()
                    clearPairingPreferences()
                    _finishingAPIError.value = Pair(
                        isSuccess, when (relationship) {
                            BioRelationship.CREATE_RELATIONSHIP -> "4.2"
                            BioRelationship.REMOVE_RELATIONSHIP -> "4.6"
                        }
                    )
                }
            }
            logEvent(getRelationEventType(relationship), eventMessage)
        }
    }

    /**
     * Clears the observable results of a previous attempt. The current pairing step is left as it
     * is.
     */
    fun resetPairingInfo() {
        _bioDevice.value = null
        _bioIdPairingError.value = null
        _deviceRelationshipError.value = null
        _firmwareUpdateStates.value = FirmwareUpdateStates.NONE
        _isPreDeviceActivationFailed.value = false
        bisErrorCode = 0
        deviceActivationResult = DeviceActivationResult.UNKNOWN
        resetPairingStatus()
    }

    fun updateCurrentPairingStep(pairingStep: PairingScreenStep) {
        _currentPairingStep.value = pairingStep
    }

    private fun getRelationShipFailureMessage(
        relationship: BioRelationship,
        statusCode: Int
    ): String {
        return if (relationship == BioRelationship.CREATE_RELATIONSHIP) {
            resourceProvider.getString(R.string.api_server_error_with_code, "4.2", statusCode)
        } else {
            resourceProvider.getString(R.string.api_server_error_with_code, "4.6", statusCode)
        }
    }

    private fun getRelationEventType(relationship: BioRelationship): String {
        return if (relationship == BioRelationship.CREATE_RELATIONSHIP) {
            "update_relationship_response"
        } else {
            "delete_relationship_response"
        }
    }

    /**
     * After a relationship call, fresh pairing continues to getMyPatient for hospital-to-home or
     * to createOrder otherwise. Replacement pairing continues in handleReplacementCall. Other
     * modes stop here.
     */
    private fun handleRelationShipResponse(relationship: BioRelationship) {
        when (preference.pairingMode.get()) {
            "fresh_pairing" -> {
                if (isHospitalToHomeForPairing) {
                    getMyPatient()
                } else {
                    createOrder()
                }
            }

            "replacement_pairing" -> handleReplacementCall(relationship)
        }
    }

    /**
     * Replacement chain: modifyOrder, then CREATE, then REMOVE when the new id differs from
     * previousBioId. The REMOVE success returns here and takes the else branch, since the mode is
     * still replacement_pairing. Finishing deletes the order id and switches the mode back to
     * fresh_pairing.
     */
    private fun handleReplacementCall(relationship: BioRelationship) {
        if (relationship == BioRelationship.CREATE_RELATIONSHIP && preference.lastKnownBioId
                .get() != preference.previousBioId
                .get()
        ) {
            updateRelationShip(BioRelationship.REMOVE_RELATIONSHIP)
        } else {
            setNormalScanMode()
            preference.orderId.delete()
            preference.pairingDone.set(true)
            preference.pairingMode.set("fresh_pairing")
            _firmwareUpdateStates.value = FirmwareUpdateStates.SUCCESS
        }
    }

    /**
     * pairingDone is always removed. The three stored ids are removed only when asked, as in the
     * failed verification path.
     */
    private fun clearPairingPreferences(deleteLastKnownBioId: Boolean = false) {
        if (deleteLastKnownBioId) {
            preference.lastKnownBioId.delete()
            preference.lastKnownStaticId.delete()
            preference.lastKnowDeviceId.delete()
        }
        preference.pairingDone.delete()
    }

    /**
     * A blank stored email sends an empty list rather than a list with an empty entry. Success
     * marks the order and pairing as done and ends the flow with SUCCESS. A failure that is not a
     * credential error resets everything under code 4.3.
     */
    private fun createOrder() {
        val emailIdList =
            if (preference.userEmailId.get().isNotEmpty()) listOf(
                preference.userEmailId.get()
            ) else emptyList()
        viewModelScope.launch {
            val createOrderCall: Pair<Boolean, Int>
            var eventMessage: String
            sharedRepository.createOrder(emailIdList).let {
                createOrderCall = it
                if (createOrderCall.first) {
                    eventMessage = resourceProvider.getString(
                        R.string.api_success_with_code,
                        createOrderCall.second.toString()
                    )
                    preference.orderCreated.set(true)
                    preference.pairingDone.set(true)
                    setNormalScanMode()
                    _firmwareUpdateStates.value = FirmwareUpdateStates.SUCCESS
                } else {
                    eventMessage = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "4.3",
                        createOrderCall.second.toString()
                    )
                    if (!isCredentialError(createOrderCall.second)) {
                        resetPairingOnApiFailure("4.3")
                    }
                }
                logEvent("create_order_response", eventMessage)
            }
        }
    }

    /**
     * Looks up who owns the verified id. Pairing goes on to the order check only if there is no
     * relationship or the relationship id equals the stored human id. Another owner gives
     * BIO_ID_IS_ALREADY_PAIRED. Errors give INTERNAL_SERVER_ERROR for 500 and SERVER_ERROR
     * otherwise, except credential errors, which only raise the credential event.
     */
    private fun getDeviceRelationship() {
        viewModelScope.launch {
            var eventMessage = ""
            repository.getDeviceRelationship(preference.lastKnownBioId.get().toRawBioId())
                .let {
                    when (it) {
                        is GetDeviceRelationShipCall.Success -> {
                            eventMessage = resourceProvider.getString(
                                R.string.api_success_with_code, it.statusCode.toString()
                            )
                            if (it.data.deviceRelationShipData.id == preference.humanId.get()) {
                                verifyBioIdWithOrder()
                            } else {
                                _deviceRelationshipError.value =
                                    DeviceRelationshipStatus.BIO_ID_IS_ALREADY_PAIRED
                            }
                        }

                        is GetDeviceRelationShipCall.NoRelationShipExists -> {
                            eventMessage = resourceProvider.getString(
                                R.string.api_success_with_code, it.statusCode.toString()
                            )
                            verifyBioIdWithOrder()
                        }

                        is GetDeviceRelationShipCall.RelationShipExistsWithOtherUser -> {
                            eventMessage = resourceProvider.getString(
                                R.string.api_server_error_with_code,
                                "3.6",
                                it.statusCode.toString()
                            )
                            _deviceRelationshipError.value =
                                DeviceRelationshipStatus.BIO_ID_IS_ALREADY_PAIRED
                        }

                        is GetDeviceRelationShipCall.Error -> {
                            if (!isCredentialError(it.statusCode)) {
                                if (it.statusCode == 500) {
                                    eventMessage = resourceProvider.getString(
                                        R.string.api_server_error_with_code,
                                        "3.8",
                                        it.statusCode.toString()
                                    )
                                    _deviceRelationshipError.value =
                                        DeviceRelationshipStatus.INTERNAL_SERVER_ERROR
                                } else {
                                    eventMessage = resourceProvider.getString(
                                        R.string.api_server_error_with_code,
                                        "3.6",
                                        it.statusCode.toString()
                                    )
                                    _deviceRelationshipError.value =
                                        DeviceRelationshipStatus.SERVER_ERROR
                                }
                            }
                        }
                    }
                }
            logEvent("get_device_relationship_response", eventMessage)
        }
    }

    /**
     * Without a request, the body carries the raw lastKnownBioId as the new id, type "Order" and
     * the stored order id. The call also sends the raw previousBioId. Success records the
     * modification and starts CREATE_RELATIONSHIP.
     */
    private fun modifyOrder(request: ModifyOrderRequest? = null) {
        viewModelScope.launch {
            val modifyOrderRequest = request ?: ModifyOrderRequest(
                ModifyOrderData(
                    attributes = ModifyOrderAttributeData(
                        bioId = preference.lastKnownBioId.get().toRawBioId()
                    ), type = "Order", id = preference.orderId.get()
                )
            )

            var eventMessage: String
            repository.modifyOrder(
                preference.orderId.get(),
                preference.previousBioId.get().toRawBioId(),
                modifyOrderRequest

            ).let {
                when (it) {
                    is ModifyOrderCall.Success -> {
                        preference.modifyOrder.set(true)
                        eventMessage = resourceProvider.getString(
                            R.string.api_success_with_code, it.status.toString()
                        )
                        updateRelationShip(BioRelationship.CREATE_RELATIONSHIP)
                    }

                    is ModifyOrderCall.ConflictError -> {
                        // A conflict is split by its body: a first error code of 4.9 is reported
                        // as 4.9, and anything else as 4.5. Non-conflict failures are also
                        // reported as 4.5.
                        if (isMonitoringPeriodOver(it.data)) {
                            eventMessage = resourceProvider.getString(
                                R.string.api_server_error_with_code,
                                "4.9",
                                it.status.toString()
                            )
                            resetPairing(it.status, "4.9")
                        } else {
                            eventMessage = resourceProvider.getString(
                                R.string.api_server_error_with_code,
                                "4.5",
                                it.statusCode.toString()
                            )
                            resetPairing(it.status, "4.5")
                        }
                    }

                    else -> {
                        eventMessage = resourceProvider.getString(
                            R.string.api_server_error_with_code,
                            "4.5",
                            it.status.toString()
                        )
                        resetPairing(it.status, "4.5")
                    }
                }
            }
            logEvent("modify_order_response", eventMessage)
        }
    }


    /**
     * Credential errors only raise the credential event. Other statuses reset the kit and publish
     * the code with a success flag that is true only for 204.
     */
    internal fun resetPairing(statusCode: Int, errorCode: String) {
        if (!isCredentialError(statusCode)) {
            mBioServiceBinder?.reset(true)
            clearPairingPreferences()
            _finishingAPIError.value = Pair(statusCode == 204, errorCode)
        }
    }

    /**
     * Same reset as resetPairing but without the credential check, always publishing false with
     * the given code.
     */
    fun resetPairingOnApiFailure(errorCode: String) {
        mBioServiceBinder?.reset(true)
        clearPairingPreferences()
        _finishingAPIError.value = Pair(false, errorCode)
    }

    companion object {
        /**
         * Response code that routes to the credential event instead of a pairing reset.
         */
        const val STATUS_CODE_CREDENTIAL_ERROR = 600
    }

    /**
     * Only the first error is examined. An empty list or a null or empty code gives false. Errors
     * [4.9, 4.5] give true, while [4.5, 4.9] give false.
     */
    internal fun isMonitoringPeriodOver(errorBody: GenericApiErrorModel): Boolean {
        return if (errorBody.errors.isEmpty() || errorBody.errors
                .first().biomobileErrorCode.isNullOrEmpty()
        ) {
            false
        } else {
            errorBody.errors.first().biomobileErrorCode == "4.9"
        }
    }

    fun logEvent(eventName: String, eventMessage: String) {
        bioAnalytics.logEvent(eventName, eventMessage)
    }

    /**
     * Uses reset(true, true), unlike startPairing, which uses reset(true, false).
     */
    fun resetKit() {
        mBioServiceBinder?.reset(true,true)
    }

    /**
     * Has a side effect as well as a result. It uses postValue, so the credential event can be
     * raised from any thread. Callers use the true result to skip their reset.
     */
    private fun isCredentialError(responseCode: Int): Boolean {
        if (responseCode == STATUS_CODE_CREDENTIAL_ERROR) {
            _isCredentialError.postValue(true)
            return true
        }
        return false
    }

    fun logScreenEvent(screenName: String) {
        bioAnalytics.logEvent("screen_view", "screen_name", screenName)
    }

    fun setUserProperty(propertyName: String, propertyValue: String) {
        bioAnalytics.setUserProperty(propertyName, propertyValue)
    }

    /**
     * Hospital-to-home pairing skips the server check and shows the Bluetooth instructions at
     * once. Otherwise an available id shows them. An id in use (3.9) or an error (3.10) resets the
     * kit and publishes the result for the screen.
     */
    private fun verifyBioIdWithOrder() {
        if (isHospitalToHomeForPairing) {
            isBleInstructionVisible.value = true
            return
        }
        viewModelScope.launch {
            var eventMessage: String
            repository.verifyBioIdWithOrder(preference.lastKnownBioId.get().toRawBioId()).let {
                when (it) {
                    is VerifyBioIdWithOrderCall.BioIdIsAvailable -> {
                        eventMessage = resourceProvider.getString(
                            R.string.api_success_with_code,
                            it.statusCode.toString()
                        )
                        isBleInstructionVisible.value = true
                    }

                    is VerifyBioIdWithOrderCall.BioIdAlreadyInUse -> {
                        eventMessage = resourceProvider.getString(
                            R.string.api_server_error_with_code,
                            "3.9",
                            it.statusCode.toString()
                        )
                        mBioServiceBinder?.reset()
                        _verifyBioIdWithOrderError.value = it
                    }

                    is VerifyBioIdWithOrderCall.Error -> {
                        eventMessage = resourceProvider.getString(
                            R.string.api_server_error_with_code,
                            "3.10",
                            it.statusCode.toString()
                        )
                        mBioServiceBinder?.reset()
                        _verifyBioIdWithOrderError.value = it
                    }
                }
                logEvent("verify_bio_id_with_order_response", eventMessage)
            }
        }
    }

    /**
     * Both button variants share one label, both sticker variants share another, and any other
     * type falls back to a generic device label.
     */
    private fun getDeviceTypeDisplayString(): String {
        return when (preference.selectedDeviceType.get()) {
            "biobutton",
            "biobutton_rechargeable" -> {
                resourceProvider.getString(R.string.label_biobutton)
            }

            "biosticker",
            "biosticker_ekg" -> {
                resourceProvider.getString(R.string.label_biosticker)
            }

            else -> resourceProvider.getString(R.string.device)
        }
    }

    fun getVerifyDeviceMessage(bioButtonID: String): String {
        return resourceProvider.getString(
            R.string.verifying_dialog_message, getDeviceTypeDisplayString(), bioButtonID
        )
    }

    /**
     * Hospital-to-home users get a plain scan instruction. Others get the device label and the
     * static id saved by verifyBioButtonId.
     */
    fun getPairingMessage(): String {
        return if (isHospitalToHomeForPairing) resourceProvider.getString(R.string.scan_for_device_instruction)
        else resourceProvider.getString(
            R.string.pairing_dialog_message,
            getDeviceTypeDisplayString(),
            preference.lastKnownStaticId.get()
        )
    }

    /**
     * Prefix for screen view names, empty for fresh pairing and any unknown mode.
     */
    fun getPairingScreenViewPrefix(): String {
        return when (preference.pairingMode.get()) {
            "replacement_pairing" -> "Replace-"
            "extend_monitoring" -> "ExtendMonitoring-"
            else -> ""
        }
    }


    /**
     * Publishes Loading first, then Error with the status code (logged as 16.1) or Success with
     * the list chosen by registration code.
     */
    fun getSelectedDeviceList() {
        viewModelScope.launch {
            _selectDeviceList.value = Resource.Loading()
            var eventMessage: String
            repository.getSelectDeviceList().let {
                when (it) {
                    is GetSelectDeviceListCall.Error -> {
                        eventMessage = resourceProvider.getString(
                            R.string.api_server_error_with_code, "16.1", it.statusCode.toString()
                        )
                        _selectDeviceList.value = Resource.Error(it.statusCode)
                    }

                    is GetSelectDeviceListCall.Success -> {

                        eventMessage = resourceProvider.getString(
                            R.string.api_success_with_code, it.statusCode.toString()
                        )
                        it.selectDeviceListResponse.let { selectDeviceListResponse ->
                            _selectDeviceList.value =
                                Resource.Success(
                                    getSelectedDeviceListFromResponse(
                                        selectDeviceListResponse
                                    )
                                )
                        }
                    }
                }
            }
            logEvent("select_device_list_response", eventMessage)
        }
    }

    /**
     * Compares the second part of the mapped device type value with the loaded list. It returns
     * false when the list or its data is null.
     */
    fun isDeviceTypePermitted(deviceType: String): Boolean {
        return selectDeviceList.value?.data?.contains(
            DeviceType.invoke(deviceType)?.value?.second
        ) ?: false
    }

    // Uses the device list of the first collection holding the last known registration code, else the default list
    private fun getSelectedDeviceListFromResponse(
        selectDeviceListResponse: SelectDeviceListResponse
    ): List<String> {
        // Collections are checked in response order, so if a code appears in several, the earliest
        // one wins.
        for (com in selectDeviceListResponse.selectDeviceList.collections) {
            if (com.regCodes.contains(preference.lastKnownRegistrationId.get())) {
                return com.device
            }
        }
        return selectDeviceListResponse.selectDeviceList.default.device
    }

    /**
     * True only for fresh pairing with the stored hospital-to-home flag set. Replacement and
     * extend-monitoring modes are never treated as hospital-to-home.
     */
    val isHospitalToHomeForPairing: Boolean
        get() = preference.isHospitalToHome.get() && preference.pairingMode
            .get() == "fresh_pairing"
}
