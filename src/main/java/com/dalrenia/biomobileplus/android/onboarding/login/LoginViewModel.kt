/*
 * Drives the login and onboarding flow by binding to the bio service, handling its device
 * callbacks, and calling Auth0 and the repositories to create or fetch the user's "human" record
 * and to verify registration codes. Results reach the UI through LiveData, usually wrapped in
 * Resource as Loading, Success or Error, and most outcomes are also logged to analytics.
 * LoginPreferenceModel is the shared state between steps: callbacks and responses write to it, and
 * later calls read from it. For example, getMyHuman stores lastKnownBioId, which verifyBioId()
 * then sends to the service. Every method that uses the service does nothing until
 * serviceConnection has delivered a binder.
 */
package com.dalrenia.biomobileplus.android.onboarding.login

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.auth0.android.Auth0
import com.auth0.android.result.Credentials
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.auth.Auth0AuthenticationTask
import com.dalrenia.biomobileplus.android.auth.Auth0SessionManager
import com.dalrenia.biomobileplus.android.auth.CredentialsTask
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.di.Auth0Provider
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.onboarding.api.models.CreateHumanAttributes
import com.dalrenia.biomobileplus.android.onboarding.api.models.CreateHumanCall
import com.dalrenia.biomobileplus.android.onboarding.api.models.CreateHumanData
import com.dalrenia.biomobileplus.android.onboarding.api.models.CreateHumanRequest
import com.dalrenia.biomobileplus.android.onboarding.api.models.CreateHumanResponse
import com.dalrenia.biomobileplus.android.onboarding.api.models.GetMyHumanCall
import com.dalrenia.biomobileplus.android.onboarding.api.models.GetMyHumanResponse
import com.dalrenia.biomobileplus.android.onboarding.models.GetRegisterClient
import com.dalrenia.biomobileplus.android.onboarding.models.GroupIdVerificationCall
import com.dalrenia.biomobileplus.android.onboarding.models.LoginPreferenceModel
import com.dalrenia.biomobileplus.android.onboarding.models.PatientDataConfigModel
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository
import com.dalrenia.biomobileplus.android.preferences.UserPreference
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.hasAnyFieldEnabled
import com.dalrenia.biomobileplus.android.utils.isValidURL
import com.dalrenia.biomobileplus.android.utils.setBioHubIdAsCrashlyticsUserId
import com.dalrenia.biomobileplus.android.utils.toBioId
import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import com.dalrenia.sdk.enums.ScanMode
import com.dalrenia.sdk.exceptions.BISError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import javax.inject.Inject

/**
 * Error payloads differ by flow: human calls carry the HTTP status as Int?, while
 * registration-code verification carries a string error code such as "1.1".
 */
class LoginViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    internal val loginRepository: LoginRepository,
    private val onboardingRepository: OnboardingRepository,
    private val resourceProvider: ResourceProvider,
    private val bioAnalytics: BioAnalytics,
    val preference: LoginPreferenceModel,
    val userPreference: UserPreference,
    private val gdrRepository: GDRRepository
) :
    ViewModel() {

    /**
     * Only serviceConnection assigns this field. It is null before binding and after a disconnect,
     * and every use goes through a safe call, so binder requests are silently skipped while it is
     * null.
     */
    var bioServiceBinder: BioService.BioServiceBinder? = null
        private set

    private val _createHuman = MutableLiveData<Resource<CreateHumanResponse, Int?>>()
    private val _verifyBioIdError = MutableLiveData<BISError?>()
    private val _getMyHuman = MutableLiveData<Resource<GetMyHumanResponse, Int?>>()
    private val _authenticateUser = MutableLiveData<CredentialsTask>()
    /**
     * Nothing in this class reads this field; it is written only when token renewal fails inside
     * createHuman.
     */
    private val _refreshedCredentials = MutableLiveData<Auth0AuthenticationTask>()
    private val _registrationCodeVerification =
        MutableLiveData<Resource<GetRegisterClient, String>>()

    /**
     * Updated from the service callback with postValue, so the latest state is delivered on the
     * main thread.
     */
    private val _connectionState = MutableLiveData<ConnectionState>()
    val createHuman: LiveData<Resource<CreateHumanResponse, Int?>> get() = _createHuman
    val verifyBioIdError: LiveData<BISError?> get() = _verifyBioIdError
    val getMyHuman: LiveData<Resource<GetMyHumanResponse, Int?>> get() = _getMyHuman
    val authenticateUser: LiveData<CredentialsTask> get() = _authenticateUser
    val registrationCodeVerification: LiveData<Resource<GetRegisterClient, String>> get() = _registrationCodeVerification
    val connectionState: LiveData<ConnectionState> get() = _connectionState

    /**
     * Pass this to the service binding. On connect it registers the callback and switches the
     * service to pairing mode before reading the state. Only when the service is already READY
     * does it copy the GDR settings and, if needed, request the hub id.
     */
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            bioServiceBinder = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // A binder of any other type makes this cast throw ClassCastException.
            bioServiceBinder = service as BioService.BioServiceBinder
            bioServiceBinder?.setBioServiceCallback(mDalreNiaCallback)
            bioServiceBinder?.setScanMode(ScanMode.PAIRING)
            // postValue is used instead of value, so this line and the callback can run off the
            // main thread.
            _connectionState.postValue(bioServiceBinder?.connectionState)
            if (bioServiceBinder?.connectionState == ConnectionState.READY) {
                fetchGdrConfiguration()

                // -1L marks a hub id that has not been stored yet. The id arrives asynchronously
                // in onBioHubIdReceived, which persists it, so later connections skip this
                // request.
                if (preference.bioHubId.get() == -1L) {
                    bioServiceBinder?.getBioHubId()
                }
            }
        }
    }

    /**
     * Receives the answers to requests made through the binder, such as verifyBioId() and
     * getBioHubId().
     */
    private val mDalreNiaCallback = object : DalreNiaCallback {
        override fun onVerifyBioId(
            statusCode: Int,
            deviceId: String,
            deviceType: String,
            staticId: String,
            sessionId: String,
            error: BISError?
        ) {
            // sessionId is not passed on.
            verifyBioId(statusCode, deviceId, deviceType, staticId, error)
        }

        override fun onConnectionStateChanged(newState: ConnectionState) {
            _connectionState.postValue(newState)
        }

        override fun onBioHubIdReceived(bioHubId: Long) {
            preference.bioHubId.set(bioHubId)
            setBioHubIdAsCrashlyticsUserId(bioHubId)
        }
    }

    fun hasValidAuth0Credentials(auth0SessionManager: Auth0SessionManager): Boolean {
        return auth0SessionManager.hasValidCredentials()
    }

    private fun getAuth0Provider(): Auth0Provider {
        return Auth0Provider.getInstance()
    }

    private fun getAuth0DomainURL(): String {
        return userPreference.registrationAuthURL.get()
    }

    private fun getAuth0ClientId(): String {
        return userPreference.auth0ClientId.get()
    }

    /**
     * The domain and client id are re-read from userPreference on every call, so a changed
     * preference takes effect on the next instance.
     */
    fun getAuth0Instance(context: Context): Auth0 {
        return getAuth0Provider().getAuth0Instance(
            context,
            getAuth0DomainURL(),
            getAuth0ClientId()
        )
    }

    fun getAuth0SessionManager(context: Context): Auth0SessionManager {
        return getAuth0Provider().getAuth0SessionManager(
            context,
            getAuth0DomainURL(),
            getAuth0ClientId()
        )
    }

    /**
     * Re-attaches this view model's callback, for example after another component has replaced it
     * on the shared binder. It does nothing while unbound.
     */
    fun setBioServiceCallback() {
        bioServiceBinder?.setBioServiceCallback(mDalreNiaCallback)
    }

    /**
     * On success it stores the device identifiers and sets the order, relationship and pairing
     * flags to true. On error it stores nothing. Both paths publish the error, so observers read
     * null as success.
     */
    private fun verifyBioId(
        statusCode: Int,
        deviceId: String,
        deviceType: String,
        staticId: String,
        error: BISError?
    ) {
        val message = when (error) {
            null -> {
                preference.lastKnownDeviceId.set(deviceId)
                preference.lastKnownStaticId.set(staticId)
                preference.orderCreated.set(true)
                preference.relationshipUpdated.set(true)
                preference.pairingDone.set(true)
                preference.selectedDeviceType.set(deviceType)
                resourceProvider.getString(R.string.api_success_with_code, statusCode.toString())
            }
            else -> {
                // "2.3" is the fixed app error code for this failure, formatted together with the
                // status code.
                resourceProvider.getString(
                    R.string.api_verify_bioid_error_3_3,
                    "2.3",
                    statusCode.toString()
                )
            }
        }
        _verifyBioIdError.value = error
        setUserProperty("device_type", deviceType)
        logEvent("verify_bioid_response", message)
    }

    /**
     * The coroutine publishes whatever CredentialsTask the session manager returns, so observers
     * must check whether it holds success or failure.
     */
    fun getAuth0Credentials(context: Context) {
        viewModelScope.launch {
            val credentials = getAuth0SessionManager(context).getCredentials()
            _authenticateUser.value = credentials
        }
    }

    fun saveAuth0Credentials(context: Context, credentials: Credentials) {
        getAuth0SessionManager(context).saveCredentials(credentials = credentials)
    }

    fun clearAuth0Credentials(context: Context) {
        getAuth0SessionManager(context).clearCredentials()
    }

    /**
     * The deep-link code must be copied into lastKnownRegistrationId before it is deleted, because
     * verifyRegistrationCode reads the id from there. Swapping these two lines would lose the
     * code.
     */
    fun clearPreLoginPreferences() {
        preference.lastKnownRegistrationId.set(preference.deepLinkCode.get())
        preference.deepLinkCode.delete()
        preference.isGroupVerified.set(false)
    }

    /**
     * The configuration is destructured into a base URL and a realm value. It is saved only when
     * the URL is non-empty and valid and the second value is non-empty; otherwise the stored GDR
     * settings stay as they were.
     */
    fun fetchGdrConfiguration() {
        val gdrConfig = bioServiceBinder?.gdrConfiguration
        Timber.d("Fetching GDR configuration in login: $gdrConfig")
        if (gdrConfig != null) {
            val (baseUrl, realState) = gdrConfig
            if (baseUrl.length > 0 && baseUrl.isValidURL() && realState.length > 0) {
                gdrRepository.saveGDRConfigInPrefs(baseUrl, realState)
            }
        }
    }

    /**
     * Sends the stored lastKnownBioId. The result comes back asynchronously through onVerifyBioId.
     */
    fun verifyBioId() {
        bioServiceBinder?.verifyBioId(preference.lastKnownBioId.get())
    }

    /**
     * The subject is split on "|" and its last segment becomes patientId and externalId:
     * "auth0|abc" gives "abc", and a subject with no "|" is used whole. The request runs on the IO
     * dispatcher. The human id is stored and Success is posted only after the token is also
     * renewed.
     */
    fun createHuman(context: Context, subject: String, refreshToken: String) {
        val sub = subject.split("|")
        preference.patientId.set(sub.last())
        viewModelScope.launch {
            _createHuman.value = Resource.Loading()
            val createHumanCall =
                withContext(dispatchers.io()) {
                    // groupId is filled from the same registrationClientId preference as clientId.
                    val createHumanRequest = CreateHumanAttributes(
                        clientId = preference.registrationClientId.get(),
                        groupId = preference.registrationClientId.get(),
                        externalId = sub.last(),
                        isAdmin = false,
                        authId = subject
                    ).let {
                        CreateHumanData(
                            it, "Human"
                        )
                    }.let {
                        CreateHumanRequest(it)
                    }
                    loginRepository.createHuman(createHumanRequest)
                }
            when (createHumanCall) {
                is CreateHumanCall.Success -> {
                    val auth0SessionManager = getAuth0SessionManager(context)
                    // Renewal uses the refresh token supplied by the caller, not a stored one.
                    val renewToken = auth0SessionManager.renewToken(refreshToken)
                    val analyticsEventMessage = when (renewToken) {
                        is Auth0AuthenticationTask.Success -> {
                            val data = createHumanCall.data
                            preference.humanId.set(data.id)
                            preference.humanGroupId.set(data.groupId)
                            _createHuman.value = Resource.Success(createHumanCall.data)
                            setUserProperty("new_user", "true")
                            resourceProvider.getString(
                                R.string.api_success_with_code,
                                createHumanCall.statusCode.toString()
                            )
                        }
                        else -> {
                            // If renewal fails, _createHuman is set to Error. The failure is
                            // also reported through _refreshedCredentials.
                            _refreshedCredentials.value = Auth0AuthenticationTask.Error
                            // Even though the create call succeeded, renewal failure reports Error
                            // with the create call's status code, and humanId is left unset.
                            _createHuman.value = Resource.Error(createHumanCall.statusCode)
                            resourceProvider.getString(
                                R.string.api_server_error_with_code,
                                "2.1",
                                createHumanCall.statusCode.toString()
                            )
                        }
                    }
                    logEvent("create_human_response", analyticsEventMessage)
                }
                is CreateHumanCall.Error -> {
                    val eventMessage = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "2.1",
                        createHumanCall.statusCode.toString()
                    )
                    _createHuman.value = Resource.Error(createHumanCall.statusCode)
                    logEvent("create_human_response", eventMessage)
                }
                else -> {
                    logEvent("create_human_response", "")
                }
            }
        }
    }

    /**
     * Parses the subject the same way as createHuman. On success it stores the human id, the
     * external id, the first group if there is one, and the paired bio ids before publishing
     * Success.
     */
    fun getMyHuman(subject: String) {
        val sub = subject.split("|")
        preference.patientId.set(sub.last())
        viewModelScope.launch {
            _getMyHuman.value = Resource.Loading()
            when (val getMyHumanCall = loginRepository.getMyHuman()) {
                is GetMyHumanCall.Success -> {
                    // An empty group list leaves any previously stored humanGroupId in place.
                    if(getMyHumanCall.data.humanData.relationships.groups.isNotEmpty()) {
                        preference.humanGroupId.set(getMyHumanCall.data.humanData.relationships.groups.first())
                    }
                    preference.humanId.set(getMyHumanCall.data.humanData.id)
                    preference.externalId.set(getMyHumanCall.data.humanData.attributes.externalId)
                    // This also sets lastKnownBioId, which the service's verifyBioId() later uses.
                    savePairedBioIdsOfHuman(getMyHumanCall.data.humanData.relationships.bioIds)
                    val message = resourceProvider.getString(
                        R.string.api_success_with_code,
                        getMyHumanCall.statusCode.toString()
                    )
                    setUserProperty("new_user", "false")
                    _getMyHuman.value = Resource.Success(getMyHumanCall.data)
                    logEvent("get_human_response", message)
                }
                is GetMyHumanCall.Error -> {
                    val message = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "2.2",
                        getMyHumanCall.statusCode.toString()
                    )
                    _getMyHuman.value = Resource.Error(getMyHumanCall.statusCode)
                    logEvent("get_human_response", message)
                }
                else -> {
                    logEvent("get_human_response", "")
                }
            }
        }
    }

    /**
     * Stores the ids as one string with a comma after each id: ["a","b"] becomes "a,b,", and an
     * empty list becomes "". lastKnownBioId changes only when the list is non-empty, and then
     * takes the first id converted with toBioId.
     */
    private fun savePairedBioIdsOfHuman(bioIds: List<String>) {
        val stringBuilder = StringBuilder()
        for (i in bioIds.indices) {
            stringBuilder.append(bioIds[i]).append(",")
        }
        preference.pairedBioIdsOfHuman.set(stringBuilder.toString())
        if (bioIds.isNotEmpty()) {
            val lastKnownBioId = preference.lastKnownBioId
            lastKnownBioId.set(bioIds[0].toBioId())
        }
    }

    fun logEvent(eventName: String, eventMessage: String) {
        bioAnalytics.logEvent(eventName, eventMessage)
    }

    fun logScreenEvent(screenName: String) {
        // Screen views go under one event name, with the screen passed as the "screen_name"
        // parameter.
        bioAnalytics.logEvent("screen_view", "screen_name", screenName)
    }

    fun setUserProperty(propertyName: String, propertyValue: String) {
        bioAnalytics.setUserProperty(propertyName, propertyValue)
    }

    /**
     * Reads the raw JSON stored under the patient-data config key, with "" as the default. Gson
     * returns null for an empty string, so a missing config yields false. Malformed JSON makes
     * fromJson throw.
     */
    fun shouldShowAboutYouScreen(): Boolean {
        val gson = Gson()
        val type = object : TypeToken<PatientDataConfigModel>() {}.type
        val patientDataConfigPreference = preference.patientDataConfig
        val patientDataConfigJson = patientDataConfigPreference.preference
            .getString(patientDataConfigPreference.key, "")
        val patientDataConfig =
            gson.fromJson<PatientDataConfigModel>(patientDataConfigJson, type)
        return patientDataConfig?.let {
            it.hasAnyFieldEnabled()
        } ?: false
    }

    /**
     * The id comes from lastKnownRegistrationId, which clearPreLoginPreferences fills. Each branch
     * assigns analyticsMessage exactly once, as the val requires. An unexpected result only logs
     * an empty message and does not update the LiveData.
     */
    fun verifyRegistrationCode() {
        viewModelScope.launch {
            val registrationId = preference.lastKnownRegistrationId.get()
            val analyticsMessage: String
            when (val groupIdVerificationCall = onboardingRepository.verifyGroupId(registrationId)) {
                is GroupIdVerificationCall.Success -> {
                    _registrationCodeVerification.value =
                        Resource.Success(data = groupIdVerificationCall.groupIdVerifyResponse)
                    analyticsMessage = resourceProvider.getString(
                        R.string.api_success_with_code,
                        groupIdVerificationCall.statusCode.toString()
                    )
                }
                is GroupIdVerificationCall.Error -> {
                    val (biomobileErrorCode, errorMessage) = getRegCodeVerificationErrorData(
                        groupIdVerificationCall
                    )
                    _registrationCodeVerification.value = Resource.Error(biomobileErrorCode)
                    analyticsMessage = errorMessage
                }
                is GroupIdVerificationCall.CodeDeactivatedError -> {
                    val (biomobileErrorCode, errorMessage) = getRegCodeDeactivatedErrorData(
                        groupIdVerificationCall
                    )
                    _registrationCodeVerification.value = Resource.Error(biomobileErrorCode)
                    analyticsMessage = errorMessage
                }
                else -> {
                    analyticsMessage = ""
                }
            }
            logEvent("verify_reg_code_response", analyticsMessage)
        }
    }

    /**
     * Only the first server error is inspected. "1.3" maps to code 1.3 and its own message.
     * Anything else, including an empty error list where firstOrNull gives null, maps to "1.2".
     */
    private fun getRegCodeDeactivatedErrorData(it: GroupIdVerificationCall.CodeDeactivatedError): Pair<String, String> {
        val errorMessage: String
        val biomobileErrorCode: String = when (it.data.errors.firstOrNull()?.biomobileErrorCode) {
            null -> {
                errorMessage = resourceProvider.getString(
                    R.string.api_verify_reg_code_error_1_2,
                    "1.2",
                    it.statusCode.toString()
                )
                "1.2"
            }
            "1.3" -> {
                errorMessage = resourceProvider.getString(
                    R.string.api_verify_reg_code_error_1_3,
                    "1.3",
                    it.statusCode.toString()
                )
                "1.3"
            }
            else -> {
                errorMessage = resourceProvider.getString(
                    R.string.api_verify_reg_code_error_1_2,
                    "1.2",
                    it.statusCode.toString()
                )
                "1.2"
            }
        }
        return Pair(biomobileErrorCode, errorMessage)
    }

    /**
     * Maps status 404 to code "1.1" and every other status to "1.2". For example, 500 gives
     * ("1.2", the 1.2 message formatted with "1.2" and "500").
     */
    private fun getRegCodeVerificationErrorData(it: GroupIdVerificationCall.Error): Pair<String, String> {
        val biomobileErrorCode: String
        val errorMessage: String
        when (it.statusCode) {
            404 -> {
                biomobileErrorCode = "1.1"
                errorMessage = resourceProvider.getString(
                    R.string.api_verify_reg_code_error_1_1,
                    biomobileErrorCode,
                    it.statusCode.toString()
                )
            }
            else -> {
                biomobileErrorCode = "1.2"
                errorMessage = resourceProvider.getString(
                    R.string.api_verify_reg_code_error_1_2,
                    "1.2",
                    it.statusCode.toString()
                )
            }
        }
        return Pair(biomobileErrorCode, errorMessage)
    }
}
