/*
 * Backs an error and retry screen for a bound background service, exposing connection state,
 * registration lookup results and gateway login results as LiveData. The service binder exists
 * only between onServiceConnected and onServiceDisconnected, and retries that go through it do
 * nothing outside that window. The service callback and the screen both write the same
 * connection-state LiveData, and the callback also stores the hub id in preferences. Gateway login
 * results appear only after retryBMOGatewayLoginToServer has registered its callback and started
 * the login.
 */
package com.dalrenia.biomobileplus.android.error

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.api.SessionManager
import com.dalrenia.biomobileplus.android.api.interfaces.IRetryLogin
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.onboarding.api.models.GDRIdentifier
import com.dalrenia.biomobileplus.android.onboarding.api.models.GDRResponseStatus
import com.dalrenia.biomobileplus.android.onboarding.repository.GDRRepository
import com.dalrenia.biomobileplus.android.utils.GDRHelper
import com.dalrenia.biomobileplus.android.utils.setBioHubIdAsCrashlyticsUserId
import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import javax.inject.Inject
import kotlinx.coroutines.launch

class ErrorViewModel @Inject constructor(
    private val bioAnalytics: BioAnalytics,
    private val gdrHelper: GDRHelper,
    private val gdrRepository: GDRRepository,
    private val sessionManager: SessionManager,
    private val errorPreferenceModel: ErrorPreferenceModel
) : ViewModel() {

    /**
     * Null before the service connects and again after it disconnects, so every safe call on it is
     * skipped in those periods.
     */
    private var mBioServiceBinder: BioService.BioServiceBinder? = null
    private var _connectionState = MutableLiveData<ConnectionState>()
    private val _gdrResponse = MutableLiveData<Resource<Unit, String>>()
    private val _gatewayLoginResponse = MutableLiveData<Resource<Unit, Unit>>()

    /**
     * LiveData.setValue must run on the main thread, so these updates rely on the service invoking
     * the callback there.
     */
    private val mDalreNiaCallback: DalreNiaCallback =
        object : DalreNiaCallback {
            override fun onConnectionStateChanged(newState: ConnectionState) {
                _connectionState.value = newState
            }

            override fun onBioHubIdReceived(bioHubId: Long) {
                // Once an id is stored, later connections no longer request it from the service.
                errorPreferenceModel.bioHubId.set(bioHubId)
                setBioHubIdAsCrashlyticsUserId(bioHubId)
            }
        }


    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            mBioServiceBinder = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast is to a non-null type, so it throws if the binder is null or of another
            // class.
            mBioServiceBinder = service as BioService.BioServiceBinder
            mBioServiceBinder?.setBioServiceCallback(mDalreNiaCallback)
            // Seeds observers with the service's current state instead of waiting for the next
            // change.
            _connectionState.value = mBioServiceBinder?.connectionState
            // No hub id stored yet: ask the service for it
            if (errorPreferenceModel.bioHubId.get() == -1L) {
                mBioServiceBinder?.getBioHubId()
            }
        }
    }

    val connectionState: LiveData<ConnectionState> get() = _connectionState

    val gdrResponse: LiveData<Resource<Unit, String>> get() = _gdrResponse

    val gatewayLogin: LiveData<Resource<Unit, Unit>> get() = _gatewayLoginResponse

    fun retrySyncTime() {
        mBioServiceBinder?.syncTimeWithServer()
    }

    fun retryGetConfigFromServer() {
        mBioServiceBinder?.getConfigFromServer()
    }

    fun retryGatewayLoginToServer() {
        mBioServiceBinder?.retryGatewayLoginToServer()
    }

    fun retryBMOGatewayLoginToServer() {
        // Registering before the login starts lets the callback receive this login's result.
        registerForGatewayLoginCallback()
        viewModelScope.launch {
            sessionManager.doLoginOrRefreshToken()
        }
    }

    /**
     * A non-empty code with GDR enabled calls the repository: success posts Success, failure or
     * error posts Error with an empty message, and any other status leaves the LiveData unchanged.
     * With GDR disabled it posts Success at once. An empty code hands the retry to the service and
     * posts nothing here.
     */
    fun retryGDRRequest(regCode: String) {
        viewModelScope.launch {
            when {
                regCode.isNotEmpty() -> {
                    if (gdrHelper.isGDREnabled()) {
                        when (gdrRepository.callGDRAndCacheResponse(
                            GDRIdentifier.REG_CODE, regCode
                        )) {
                            is GDRResponseStatus.GDRSuccess -> _gdrResponse.value =
                                Resource.Success(
                                    Unit
                                )
                            is GDRResponseStatus.GDRFailed, is GDRResponseStatus.GDRError -> {
                                _gdrResponse.value = Resource.Error("")
                            }
                            else -> Unit
                        }
                    } else {
                        _gdrResponse.value = Resource.Success(Unit)
                    }
                }
                else -> mBioServiceBinder?.retryGdr()
            }
        }
    }

    fun logEvent(eventName: String, eventMessage: String) {
        bioAnalytics.logEvent(eventName, eventMessage)
    }

    fun logScreenEvent(screenName: String) {
        // Uses a fixed event name and parameter key, with the screen name as the value.
        bioAnalytics.logEvent(
            "screen_view",
            "screen_name",
            screenName
        )
    }

    fun setConnectionState(errorState: ConnectionState) {
        // Writes the same LiveData as the service callback, so whichever write comes last is what
        // observers see.
        _connectionState.value = errorState
    }

    private fun registerForGatewayLoginCallback() {
        // Each call registers a new callback, and both outcomes are reported through the gateway
        // login LiveData.
        sessionManager.registerGatewayLoginFailureCallback(object : IRetryLogin {
            override fun onGatewayLoginSuccess() {
                _gatewayLoginResponse.value = Resource.Success(Unit)
            }

            override fun onGatewayLoginFailure() {
                _gatewayLoginResponse.value = Resource.Error(Unit)
            }

        })
    }
}
