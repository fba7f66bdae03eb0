/*
 * Splash-stage view model that binds to BioService, exposes the service's state through LiveData
 * and runs the startup network steps. The service connection stores the binder on connect, then
 * installs the sync-time callback, copies the GDR configuration into preferences, asks for the
 * last sync time and fetches the FCM token, whose result comes back through onComplete.
 * verifyGroupId runs the GDR check before verifying the group id, getOrder writes order fields
 * into user preferences before publishing the result, and getAuth0Credentials publishes
 * credentials while an attempt counter ticks. Calls made through bioServiceBinder do nothing until
 * the service is connected, because the binder is null before onServiceConnected and after
 * onServiceDisconnected.
 */
package com.dalrenia.biomobileplus.android.splash

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.auth.Auth0SessionManager
import com.dalrenia.biomobileplus.android.auth.CredentialsTask
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.SharedRepository
import com.dalrenia.biomobileplus.android.common.SingleLiveEvent
import com.dalrenia.biomobileplus.android.dashboard.models.GetOrderCall
import com.dalrenia.biomobileplus.android.di.Auth0Provider
import com.dalrenia.biomobileplus.android.onboarding.api.models.GDRIdentifier
import com.dalrenia.biomobileplus.android.onboarding.api.models.GDRResponseStatus
import com.dalrenia.biomobileplus.android.onboarding.models.GroupIdVerificationCall
import com.dalrenia.biomobileplus.android.onboarding.models.PatientDataConfigModel
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository
import com.dalrenia.biomobileplus.android.pairing.models.GetOrderResponse
import com.dalrenia.biomobileplus.android.preferences.MigratePreference
import com.dalrenia.biomobileplus.android.preferences.UserPreference
import com.dalrenia.biomobileplus.android.splash.models.SplashPreferenceModel
import com.dalrenia.biomobileplus.android.utils.GDRHelper
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.hasAnyFieldEnabled
import com.dalrenia.biomobileplus.android.utils.isBioServiceRunning
import com.dalrenia.biomobileplus.android.utils.isValidURL
import com.dalrenia.biomobileplus.android.utils.toRawBioId
import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.BioService.BioServiceBinder
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.ScanMode
import com.dalrenia.sdk.models.BioDevice
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements OnCompleteListener<String> so the view model itself is the listener for the FCM token
 * task; every fetchFCMToken call ends in this class's onComplete.
 */
class SplashViewModel @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    val preference: SplashPreferenceModel,
    val userPreference: UserPreference,
    internal val encryptedPreference: SharedPreferences,
    private val resourceProvider: ResourceProvider,
    private val bioAnalytics: BioAnalytics,
    private val sharedRepository: SharedRepository,
    private val gdrRepository: GDRRepository,
    private val gdrHelper: GDRHelper
) : ViewModel(), OnCompleteListener<String> {

    /**
     * Written only by mServiceConnection; while it is null every safe call on it is skipped, so
     * isScanning reports false, pairedDevice and reset return null, and no FCM token is
     * registered.
     */
    var bioServiceBinder: BioServiceBinder? = null
        private set
    /**
     * Filled by the service callback; the public lastSyncTime is the same object typed as
     * read-only LiveData.
     */
    private val _lastSyncTime = MutableLiveData<Long>()
    val lastSyncTime = _lastSyncTime as LiveData<Long>

    /**
     * liveData field used to notify and observe the [onServiceConnected] and
     * [onServiceDisconnected] events of the [mServiceConnection]
     */
    private val _serviceBound = MutableLiveData<Boolean>()

    /**
     * Holds the latest getCredentials result; clearAuth0LiveData sets it back to null so observers
     * can tell that no result is pending.
     */
    private val _credentialsResponse = MutableLiveData<CredentialsTask?>()
    /**
     * Starts at 1 and is raised to 2 and then 3 by startRetryGetCredentialTimer, 20 seconds apart.
     */
    private val _getCredentialsAttempt = MutableLiveData(1)

    /**
     * The error side carries the order call's status code as an Int rather than a message.
     */
    private val _orderResponse = SingleLiveEvent<Resource<GetOrderResponse, Int>>()

    /**
     * Success(Unit) when GDR is disabled or the GDR call succeeds; Error with an empty message
     * when the GDR lookup fails or errors.
     */
    private val _gdrResponse = MutableLiveData<Resource<Unit, String>>()


    init {
        // When the service is already running, the token is fetched after binding instead, in
        // onServiceConnected, where the binder needed to register it exists.
        if (!resourceProvider.context.isBioServiceRunning())
            fetchFCMToken() // Fetch the FCM token directly when the service is not running.
    }

    /**
     * [BioService] callback implementation that publishes the last sync time
     */
    private val mDalreNiaCallback: DalreNiaCallback = object : DalreNiaCallback {
        // Only the time is kept; the reported bioId is not checked against the stored one.
        override fun onLastSyncTimeReceived(bioId: String, lastSyncTime: Long) {
            _lastSyncTime.value = lastSyncTime
        }

        // Connection state changes are ignored here.
        override fun onConnectionStateChanged(newState: ConnectionState) {
        }

    }

    /**
     * [ServiceConnection] instance to manage and manipulate [BioService]
     */
    val mServiceConnection = object : ServiceConnection {
        // After this, every call through bioServiceBinder is skipped until the next connection.
        override fun onServiceDisconnected(name: ComponentName) {
            bioServiceBinder = null
            _serviceBound.value = false
        }

        // The binder is set before the bound flag's observers run, and the callback before the GDR
        // config, sync time and FCM token are read, because each of those goes through
        // bioServiceBinder and would be skipped while it is null.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            bioServiceBinder = service as BioServiceBinder
            _serviceBound.value = true
            setDalreNiaCallback()
            fetchGdrConfiguration()
            // The reply is asynchronous and arrives through mDalreNiaCallback into lastSyncTime.
            bioServiceBinder?.getLastSyncTime(preference.lastKnownBioId.get())
            fetchFCMToken() // Fetch the FCM token so it can be registered with the service.
        }
    }

    val pairedDevice: BioDevice?
        get() = bioServiceBinder?.pairedDevice

    val credentialsResponse: LiveData<CredentialsTask?>
        get() = _credentialsResponse
    val getCredentialsAttempt: LiveData<Int>
        get() = _getCredentialsAttempt

    val serviceBound: LiveData<Boolean>
        get() = _serviceBound

    val isScanning: Boolean
        get() = bioServiceBinder?.isScanning ?: false

    val orderResponse: LiveData<Resource<GetOrderResponse, Int>>
        get() = _orderResponse

    val gdrResponse: LiveData<Resource<Unit, String>>
        get() = _gdrResponse

    /**
     * The token result is delivered to onComplete, since this view model is the listener.
     */
    private fun fetchFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(this)
    }

    /**
     * Launched in viewModelScope, so the call returns before the migration finishes and the work
     * is tied to this view model's lifetime.
     */
    fun migratePreferenceToEncryptedPReference(context: Context) {
        viewModelScope.launch {
            MigratePreference.migratePreferenceToEncryptedPreference(context, encryptedPreference)
        }
    }

    private fun setDalreNiaCallback() {
        bioServiceBinder?.setBioServiceCallback(mDalreNiaCallback)
    }

    /**
     * The pairing flag is stored even when no binder is bound and the scan mode change is skipped.
     */
    fun pairingCompleted() {
        bioServiceBinder?.setScanMode(ScanMode.NORMAL)
        preference.pairingDone.set(true)
    }

    /**
     * Stops before verifying when the GDR step returns false. On success the common user config is
     * stored. On a deactivated-code error, code "1.3" sets the flag true, any other non-empty code
     * sets it false, and a missing or empty code leaves it unchanged. Every other result changes
     * nothing.
     */
    suspend fun verifyGroupId(groupId: String) {
        if (!callGDREndPointIfRequired(groupId)) return
        onboardingRepository.verifyGroupId(groupId).apply {
            when (this) {
                is GroupIdVerificationCall.Success -> {
                    userPreference.storeCommonUserConfig(this.groupIdVerifyResponse)
                }

                is GroupIdVerificationCall.CodeDeactivatedError -> {
                    val errorCode = this.data.errors.firstOrNull()?.biomobileErrorCode
                    if (!errorCode.isNullOrEmpty()) {
                        preference.isGroupIdDeActivated.set(errorCode == "1.3")
                    }
                }
                else -> {
                    return
                }
            }
        }
    }

    fun getOrder() {
        viewModelScope.launch {
            // Hospital-to-home orders are looked up by external id, all others by patient id.
            val id =
                if (preference.isHospitalToHome.get()) userPreference.externalId.get() else userPreference.patientId.get()
            sharedRepository.getOrder(
                id,
                preference.lastKnownBioId.get().toRawBioId(),
                userPreference.selectedDeviceType.get()
            ).apply {
                val response = this
                val message = when (response) {
                    is GetOrderCall.Success -> {
                        val attrs = response.data.data.attributes
                        // Maps raw bio id to activation date; a null anywhere along the
                        // relationship chain gives an empty map.
                        val deviceActivationDateList: Map<String, String?> =
                            response.data.data.relationships?.device?.getDeviceActivationData?.getDeviceActivationDateAttributes?.deviceActivation?.deviceActivationDates
                                ?: emptyMap()
                        userPreference.apply {
                            orderId.set(attrs.orderId)
                            // Stored as zone and minute offset joined by a bar, for example
                            // "Europe/Paris|60".
                            selectedTimezone.set("${attrs.timeZone}|${attrs.utcOffsetMinutes}")
                            attrs.dischargeDateTime?.let {
                                dischargeDateTime.set(it)
                            }
                            if(deviceActivationDateList.isNotEmpty()) {
                                // Only the entry for the current device's raw id is stored; a
                                // missing key leaves activationDateTime unchanged.
                                deviceActivationDateList[lastKnownBioId.get().toRawBioId()]?.let {
                                    activationDateTime.set(it)
                                }
                            }
                            wearDuration.set(attrs.wearDuration)
                            pairingDone.set(true)
                            orderCreated.set(true)
                            // Published after the preferences are written, so observers reading
                            // them see the new order values.
                            _orderResponse.value = Resource.Success(response.data)
                        }
                        resourceProvider.getString(
                            R.string.api_success_with_code,
                            response.statusCode.toString()
                        )
                    }
                    is GetOrderCall.Error -> {
                        // Observers get only the status code; the logged message adds the fixed
                        // code "8.1".
                        _orderResponse.value = Resource.Error(response.statusCode)
                        resourceProvider.getString(
                            R.string.api_server_error_with_code,
                            "8.1",
                            response.statusCode.toString()
                        )
                    }
                    else -> ""
                }
                // Logged for every result; any GetOrderCall variant other than Success or Error
                // logs an empty message.
                bioAnalytics.logEvent("get_order_response", message)
            }

        }
    }

    /**
     * These getters read preferences on each access, so a session manager is always built from the
     * currently stored domain and client id.
     */
    private val auth0DomainURL: String
        get() = userPreference.registrationAuthURL.get()

    private val auth0ClientId: String
        get() = userPreference.auth0ClientId.get()

    private val auth0Provider: Auth0Provider
        get() = Auth0Provider.getInstance()

    private fun getAuth0SessionManager(context: Context): Auth0SessionManager {
        return auth0Provider.getAuth0SessionManager(
            context,
            auth0DomainURL,
            auth0ClientId
        )
    }

    /**
     * Starts the retry attempt timer and fetches credentials from the Auth0 session manager,
     * forcing a refresh when a human id is stored.
     */
    fun getAuth0Credentials(context: Context){
        viewModelScope.launch {
            // A forced refresh is requested whenever a human id is stored.
            val needForceGetCredentials = preference.humanId.get().isNotEmpty()
            // Started before the credentials call so the attempt counter advances while
            // getCredentials is suspended.
            startRetryGetCredentialTimer()
            _credentialsResponse.value = getAuth0SessionManager(context)
                .getCredentials(needForceGetCredentials)
        }
    }

    private suspend fun startRetryGetCredentialTimer(){
        // The inner launch returns at once, so this suspend function does not wait; the counter
        // becomes 2 after 20 seconds and 3 after 40 seconds, then the loop ends.
        viewModelScope.launch {
            var i = 1
            while (i < 3){
                delay(20000L)
                _getCredentialsAttempt.value = i+1
                i += 1
            }
        }
    }

    fun shouldShowAboutYouScreen(): Boolean {
        val patientDataConfigPreference = preference.patientDataConfig
        // A missing preference yields an empty string, which Gson parses to null, and the check
        // below then treats it as not enabled.
        val patientDataConfig = Gson().fromJson<PatientDataConfigModel>(
            patientDataConfigPreference.preference.getString(patientDataConfigPreference.key, ""),
            object : TypeToken<PatientDataConfigModel?>() {}.type)
        // True only for non-hospital-to-home users whose config enables at least one field and who
        // have not yet updated their info.
        return if (!preference.isHospitalToHome.get() && patientDataConfig?.hasAnyFieldEnabled() == true && !preference.updateYourInfo.get()){
            true
        } else
            false

    }

    fun reset() = bioServiceBinder?.reset()

    fun clearAuth0Credentials(context: Context) {
        getAuth0SessionManager(context).clearCredentials()
    }

    fun clearAuth0LiveData() {
        _credentialsResponse.value = null
    }

    /**
     * On failure the previously stored token is kept. On success the token is always stored, but
     * it is registered with the service only when the service is running and a binder is bound.
     */
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Timber.w("Fetching FCM registration token failed", task.exception)
            return
        }
        task.result.apply {
            Timber.d("Firebase Token: $this")
            userPreference.fcmToken.set(toString())
            if (resourceProvider.context.isBioServiceRunning())
                bioServiceBinder?.registerFCMToken(this)
        }
    }

    fun logScreenEvent(screenName: String) {
        bioAnalytics.logEvent(
            "screen_view",
            "screen_name", screenName
        )
    }

    fun fetchGdrConfiguration() {
        // The pair is the server URL and the registration code; both are saved only when the URL
        // is non-empty and valid and the code is non-empty, otherwise preferences stay untouched.
        bioServiceBinder?.gdrConfiguration.also { pair ->
            Timber.d("Fetching GDR configuration in splash: $pair")
            if (pair != null) {
                val shdnUrl: String = pair.first
                val regCode: String = pair.second
                if (shdnUrl.isNotEmpty() && shdnUrl.isValidURL() && regCode.isNotEmpty()) {
                    gdrRepository.saveGDRConfigInPrefs(shdnUrl, regCode)
                }
            }
        }
    }

    /**
     * Returns whether verifyGroupId may go on. With GDR disabled it publishes success and
     * continues. With both the server URL and region already set it continues without publishing
     * anything. Otherwise it looks up GDR by registration code.
     */
    private suspend fun callGDREndPointIfRequired(regCode: String): Boolean {
        if (!gdrHelper.isGDREnabled()) {
            _gdrResponse.value = Resource.Success(Unit)
            return true
        }
        if (!(gdrHelper.getGDRServerURL().isBlank() || gdrHelper.getServerRegion().isBlank())) {
            return true
        }
        return when (gdrRepository.callGDRAndCacheResponse(GDRIdentifier.REG_CODE, regCode)) {
            is GDRResponseStatus.GDRSuccess -> {
                // A stored hub id of -1 marks it as unset, so the service is asked to reset and
                // update it; this is skipped when no binder is bound.
                if (preference.bioHubId.get() == -1L) bioServiceBinder?.resetAndUpdateBioHubId()
                _gdrResponse.value = Resource.Success(Unit)
                true
            }

            is GDRResponseStatus.GDRFailed,
            is GDRResponseStatus.GDRError -> {
                // Returning false makes verifyGroupId stop before the group id call.
                _gdrResponse.value = Resource.Error("")
                false
            }
        }

    }
}
