/*
 * Drives the onboarding screen where a user enters a registration code. verifyGroupId first runs
 * the optional GDR check and stops if it fails, then calls the onboarding repository; each outcome
 * stores settings and posts a Resource to a LiveData that the screen observes. The
 * ServiceConnection holds the bound BioService binder and registers a callback, and both GDR
 * success and the callback depend on that binder. The bioHubId preference value -1 marks an id not
 * yet fetched. initTrueTime retries NTP sync in the background.
 */
package com.dalrenia.biomobileplus.android.onboarding

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.enums.MonitoringTypes
import com.dalrenia.biomobileplus.android.onboarding.api.models.GDRIdentifier
import com.dalrenia.biomobileplus.android.onboarding.api.models.GDRResponseStatus
import com.dalrenia.biomobileplus.android.onboarding.models.GetRegisterClient
import com.dalrenia.biomobileplus.android.onboarding.models.GroupIdVerificationCall
import com.dalrenia.biomobileplus.android.onboarding.models.OnboardingPreferenceModel
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository
import com.dalrenia.biomobileplus.android.onboarding.repository.OnboardingRepository
import com.dalrenia.biomobileplus.android.preferences.UserPreference
import com.dalrenia.biomobileplus.android.utils.GDRHelper
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.Utils
import com.dalrenia.biomobileplus.android.utils.setBioHubIdAsCrashlyticsUserId
import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Injected ViewModel whose LiveData results outlive configuration changes; the preference models
 * are public so the screen can read the stored values.
 */
class OnboardingViewModel @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    private val gdrRepository: GDRRepository,
    private val resourceProvider: ResourceProvider,
    private val bioAnalytics: BioAnalytics,
    private val gdrHelper: GDRHelper,
    val preference: OnboardingPreferenceModel,
    val userPreference: UserPreference,
) : ViewModel() {

    /**
     * Read-only view of the binder; it is null before the service connects and after it
     * disconnects, so every call through it is skipped then.
     */
    val bioServiceBinder: BioService.BioServiceBinder?
        get() = _bioServiceBinder

    private var _bioServiceBinder: BioService.BioServiceBinder? = null

    /**
     * Nullable payloads let clearGroupIdVerification and clearGDRResponse reset the streams, so a
     * new observer does not get an old result replayed.
     */
    private val _groupIdVerification = MutableLiveData<Resource<GetRegisterClient, String>?>()
    private val _gdrResponse = MutableLiveData<Resource<Unit, String>?>()


    val groupIdVerification: LiveData<Resource<GetRegisterClient, String>?>
        get() = _groupIdVerification

    val gdrResponse: LiveData<Resource<Unit, String>?>
        get() = _gdrResponse


    /**
     * Passed to bindService by the screen; the binder, its callback and any pending hub id request
     * exist only while this connection is live.
     */
    val mServiceConnection = object : ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName?) {
            _bioServiceBinder = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast requires the bound service to return a BioServiceBinder; a different or
            // null binder makes it throw.
            _bioServiceBinder = service as BioService.BioServiceBinder
            setDalreNiaCallback()
            // Asks the service for the hub id only when none is stored yet; the answer arrives
            // later through onBioHubIdReceived.
            if (preference.bioHubId.get() == -1L) {
                bioServiceBinder?.getBioHubId()
            }
        }
    }

    private val mDalreNiaCallback: DalreNiaCallback = object : DalreNiaCallback {
        override fun onConnectionStateChanged(newState: ConnectionState) {
            // Not required
        }

        // Stores the id so the -1 checks stop firing, and tags crash reports with it.
        override fun onBioHubIdReceived(bioHubId: Long) {
            preference.bioHubId.set(bioHubId)
            setBioHubIdAsCrashlyticsUserId(bioHubId)
        }
    }

    fun setDalreNiaCallback() {
        bioServiceBinder?.setBioServiceCallback(mDalreNiaCallback)
    }

    fun verifyGroupId(groupId: String) {
        viewModelScope.launch {
            // The GDR step runs first and posts its own result; if it returns false, the
            // registration code is never sent for verification.
            if (!callGDREndPointIfRequired(groupId)) return@launch

            when (val apiCall = onboardingRepository.verifyGroupId(groupId)) {
                is GroupIdVerificationCall.Success -> handleGroupVerificationSuccess(apiCall)
                is GroupIdVerificationCall.Error -> handleGroupVerificationFailure(apiCall)
                is GroupIdVerificationCall.CodeDeactivatedError -> handleGroupIdDeactivation(
                    apiCall
                )
            }
        }
    }

    /**
     * Returns true when verification may go on. With GDR turned off, it posts success at once so
     * observers of gdrResponse still get a result.
     */
    private suspend fun callGDREndPointIfRequired(regCode: String): Boolean {
        if (!gdrHelper.isGDREnabled()) {
            _gdrResponse.value = Resource.Success(Unit)
            return true
        }

        val gdrResponse =
            gdrRepository.callGDRAndCacheResponse(GDRIdentifier.REG_CODE, regCode)

        return when (gdrResponse) {
            is GDRResponseStatus.GDRSuccess -> {
                // After a GDR success with no stored hub id, asks the service to reset and fetch
                // one; this is skipped if the binder is not connected.
                if (preference.bioHubId.get() == -1L) {
                    bioServiceBinder?.resetAndUpdateBioHubId()
                }
                _gdrResponse.value = Resource.Success(Unit)
                true
            }

            is GDRResponseStatus.GDRFailed -> {
                // A rejected code reuses error code 1.1, the same code the screen gets for an HTTP
                // 404 from verification.
                _gdrResponse.value = Resource.Error("1.1")
                return false
            }

            is GDRResponseStatus.GDRError -> {
                // A GDR call that errors posts a different error value than a rejected code, so
                // the screen can tell the two apart.
                _gdrResponse.value = Resource.Error("")
                return false
            }
        }
    }

    private fun handleGroupVerificationSuccess(response: GroupIdVerificationCall.Success) {
        val groupIdVerifyResponse = response.groupIdVerifyResponse
        // Settings are stored before the success is posted, so observers that react to it read the
        // new values.
        userPreference.storeCommonUserConfig(groupIdVerifyResponse)
        groupIdVerifyResponse.data.attributes.let {
            preference.discontinueServicesEnabled.set(it.userDiscontinue)
            preference.dailySurveyReminder.set(it.conversa)
            // Any nonzero fixed wear duration means FIXED monitoring, e.g. 14 gives FIXED and 0
            // gives EXTENDED.
            val monitoringType = if (it.fixedWearDuration != 0) {
                MonitoringTypes.FIXED.name
            } else {
                MonitoringTypes.EXTENDED.name
            }
            preference.patientMonitoringType.set(monitoringType)
        }

        _groupIdVerification.value = Resource.Success(groupIdVerifyResponse)
        // Logs the HTTP status with the analytics event, e.g. 200 goes into the
        // api_success_with_code text.
        logEvent(
            "verify_reg_code_response",
            resourceProvider.getString(
                R.string.api_success_with_code,
                response.statusCode.toString()
            )
        )
    }

    // Maps a failed verification to error code 1.1 (HTTP 404) or 1.2 and logs it
    private fun handleGroupVerificationFailure(response: GroupIdVerificationCall.Error) {
        val errorCode: String
        val errorMsg = if (response.statusCode == 404) {
            errorCode = "1.1"
            resourceProvider.getString(
                R.string.api_verify_reg_code_error_1_1,
                errorCode,
                response.statusCode.toString()
            )
        } else {
            errorCode = "1.2"
            resourceProvider.getString(
                R.string.api_verify_reg_code_error_1_2,
                errorCode, response.statusCode.toString()
            )
        }
        _groupIdVerification.value = Resource.Error(errorCode)
        logEvent("verify_reg_code_response", errorMsg)
    }

    /**
     * Only the first error entry is checked: "1.3" keeps its own code and message. A null, empty
     * or any other code, e.g. "2.0", falls back to 1.2.
     */
    private fun handleGroupIdDeactivation(response: GroupIdVerificationCall.CodeDeactivatedError) {
        val message: String
        val biomobileErrorCode = response.data.errors.firstOrNull()?.biomobileErrorCode
        val errorCode: String
        if (biomobileErrorCode.isNullOrEmpty()) {
            errorCode = "1.2"
            message = resourceProvider.getString(
                R.string.api_verify_reg_code_error_1_2,
                errorCode, response.statusCode.toString()
            )
        } else {
            when (biomobileErrorCode) {
                "1.3" -> {
                    errorCode = "1.3"
                    message = resourceProvider.getString(
                        R.string.api_verify_reg_code_error_1_3,
                        errorCode, response.statusCode.toString()
                    )
                }

                else -> {
                    errorCode = "1.2"
                    message = resourceProvider.getString(
                        R.string.api_verify_reg_code_error_1_2,
                        errorCode, response.statusCode.toString()
                    )
                }
            }
        }
        _groupIdVerification.value = Resource.Error(errorCode)
        logEvent("verify_reg_code_response", message)
    }

    fun clearGroupIdVerification() {
        _groupIdVerification.value = null
    }

    fun clearGDRResponse() {
        _gdrResponse.value = null
    }

    /**
     * Passes the code to the service; nothing happens if the binder is not connected.
     */
    fun updateRegCode(regCode: String) {
        bioServiceBinder?.updateRegCode(regCode)
    }

    /**
     * Enabled only at exactly six characters; "12345" and "1234567" both give false.
     */
    fun shouldEnableButton(userInput: String): Boolean {
        return userInput.length == 6
    }

    fun logEvent(eventName: String, eventMessage: String) {
        bioAnalytics.logEvent(eventName, eventMessage)
    }

    fun logScreenEvent(screenName: String) {
        // Uses the three-argument overload so the screen name goes in as a named parameter of
        // screen_view.
        bioAnalytics.logEvent("screen_view", "screen_name", screenName)
    }

    /**
     * Since attempts is checked with <= 5 before it is incremented, up to six syncs are tried,
     * with 5 seconds between failures. onResult runs on the IO dispatcher, so UI callers must
     * switch threads themselves.
     */
    fun initTrueTime(onResult: (Boolean) -> Unit = {}) {
        val maxAttempts = 5
        viewModelScope.launch(Dispatchers.IO) {
            var isNtpTimeSynced = false
            var attempts = 0
            while (isNtpTimeSynced.not() && attempts <= maxAttempts) {
                attempts++
                isNtpTimeSynced = syncNtpTime()
                Timber.d("NTP time sync Status: $isNtpTimeSynced, attempts: $attempts")
                if (!isNtpTimeSynced) {
                    // Wait for 5 seconds before trying NTP again
                    delay(5_000)
                }
            }
            onResult(isNtpTimeSynced)
        }
    }

    /**
     * Turns any exception from the sync into false so the retry loop goes on rather than
     * cancelling the coroutine.
     */
    private fun syncNtpTime(): Boolean {
        return try {
            Utils.initTrueTime()
            Timber.d("NTP Time Synced: ${Utils.currentTimeInString()}")
            true
        } catch (e: Exception) {
            Timber.e(e, "TrueTime initialization failed.")
            false
        }
    }

}
