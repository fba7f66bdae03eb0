/*
 * Backs the onboarding slides screen and its link to the bound SDK service. When the service
 * connects, the connection object stores the binder, installs the SDK callback, publishes the
 * connection state and asks for a hub id if none is stored. The callback stores any hub id it
 * receives. Construction registers an FCM token callback that passes new tokens to the binder only
 * while one is held. getOnboardingSlidesJson loads slides, filters them by device type and feature
 * flags, sorts them by position and publishes them, and it keeps the filtered list that
 * isLastSlide measures.
 */
package com.dalrenia.biomobileplus.android.onboardingslides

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
import com.dalrenia.biomobileplus.android.common.SharedRepository
import com.dalrenia.biomobileplus.android.enums.DeviceType
import com.dalrenia.biomobileplus.android.enums.Features
import com.dalrenia.biomobileplus.android.fcm.BioFCMService
import com.dalrenia.biomobileplus.android.fcm.IFCMTokenCallback
import com.dalrenia.biomobileplus.android.onboardingslides.models.GetOnboardingSlidesCall
import com.dalrenia.biomobileplus.android.onboardingslides.models.OnboardingSlidesPreferenceModel
import com.dalrenia.biomobileplus.android.onboardingslides.models.SlideData
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.setBioHubIdAsCrashlyticsUserId
import com.dalrenia.sdk.DalreNiaCallback
import com.dalrenia.sdk.BioService
import com.dalrenia.sdk.enums.ConnectionState
import kotlinx.coroutines.launch
import javax.inject.Inject

class OnboardingSlidesViewModel @Inject constructor(private val sharedRepository: SharedRepository,
                                   private val bioAnalytics: BioAnalytics,
                                private val resourceProvider: ResourceProvider,
                                val onboardingSlidesPreference: OnboardingSlidesPreferenceModel) : ViewModel() {

    //binders
    private var mBioServiceBinder: BioService.BioServiceBinder? = null

    /**
     * The screen sets this value, and isFirstSlide and isLastSlide compare against it.
     */
    var currentSlidePosition = 0

    /**
     * Carries the slide list on success and the Int status code on error.
     */
    private val _onBoardingSlidesList = MutableLiveData<Resource<List<SlideData>, Int>>()
    private val _mConnectionStateChange = MutableLiveData<ConnectionState>()

    private val _serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast throws ClassCastException if the connected binder is of another type.
            mBioServiceBinder = service as BioService.BioServiceBinder
            // The callback is installed before the state is read, so later state changes also
            // reach _mConnectionStateChange.
            mBioServiceBinder?.setBioServiceCallback(mDalreNiaCallback)
            _mConnectionStateChange.setValue(mBioServiceBinder?.connectionState)
            // -1 marks a hub id that has not been stored yet; this branch requests the binder's id
            // only while none is stored.
            if (onboardingSlidesPreference.bioHubId.get() == -1L) {
                mBioServiceBinder?.getBioHubId()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mBioServiceBinder = null
        }
    }

    val onBoardingSlidesList: LiveData<Resource<List<SlideData>, Int>>
        get() = _onBoardingSlidesList

    val mConnectionStateChange: LiveData<ConnectionState>
        get() = _mConnectionStateChange

    val serviceConnection: ServiceConnection get() = _serviceConnection

    fun logScreenEvent(screenName: String) {
        bioAnalytics.logEvent("screen_view", "screen_name", screenName)
    }

    /**
     * This is declared after _serviceConnection, but it is only read when onServiceConnected runs,
     * by which time it is initialized.
     */
    private val mDalreNiaCallback: DalreNiaCallback = object : DalreNiaCallback {
        override fun onConnectionStateChanged(newState: ConnectionState) {
            _mConnectionStateChange.value = newState
        }

        override fun onBioHubIdReceived(bioHubId: Long) {
            // Once stored, later connections no longer call getBioHubId.
            onboardingSlidesPreference.bioHubId.set(bioHubId)
            setBioHubIdAsCrashlyticsUserId(bioHubId)
        }
    }

    private val fcmTokenCallback: IFCMTokenCallback = object : IFCMTokenCallback {
        override fun onNewTokenGenerated(token: String) {
            mBioServiceBinder?.registerFCMToken(token)
        }
    }

    /**
     * The init block comes after fcmTokenCallback, so a non-null callback is registered; moving it
     * above that property would register null.
     */
    init {
        BioFCMService.registerFCMTokenCallback(fcmTokenCallback)
    }

    fun getOnboardingSlidesJson() {
        viewModelScope.launch {
            // Loading is set synchronously inside viewModelScope, and the results below are
            // posted.
            _onBoardingSlidesList.value = Resource.Loading()
            when (val resp = sharedRepository.getOnboardingSlidesList()) {
                is GetOnboardingSlidesCall.Success -> {
                    val level = resourceProvider.getString(R.string.api_success_with_code, resp.statusCode.toString())
                    filteredList.clear()
                    // The new list replaces the field, so isLastSlide uses the size of the latest
                    // successful load.
                    filteredList = filterSlides(resp.onboardingSlidesResponse.slidesList)
                    _onBoardingSlidesList.postValue(Resource.Success(filteredList))
                    logEvent("onboarding_slides_list_response", level)
                }
                is GetOnboardingSlidesCall.Error -> {
                    val level = resourceProvider.getString(R.string.api_server_error_with_code, "14.1", resp.statusCode.toString())
                    _onBoardingSlidesList.postValue(Resource.Error(resp.statusCode))
                    logEvent("onboarding_slides_list_response", level)
                }
            }
        }
    }

    /**
     * Stays empty until the first success, so isLastSlide compares the position with -1 and is
     * false for position 0.
     */
    private var filteredList: MutableList<SlideData> = ArrayList()
    private fun filterSlides(slidesList: List<SlideData>?): MutableList<SlideData> {
        val popList = ArrayList<SlideData>()
        // If the lookup yields null, that null is what each slide's device list is checked
        // against.
        val userSelectedDevice: String? =
            DeviceType.invoke(onboardingSlidesPreference.userSelectedDeviceType.get())?.value?.second
        // A null slide list throws NullPointerException here, which fails the launched coroutine
        // before any result is posted.
        for (eachSlideData in slidesList!!) {
            if (eachSlideData.device.contains(userSelectedDevice)) {
                // Features that match no branch are dropped, and BIOREPORT slides need both report
                // flags set.
                when (Features.invoke(eachSlideData.featureName)) {
                    Features.DEFAULT -> popList.add(eachSlideData)
                    Features.CONVERSA -> if (onboardingSlidesPreference.isConversaEnabled.get()) popList.add(eachSlideData)
                    Features.ALERTWATCH -> if (onboardingSlidesPreference.isAlertWatchEnabled.get()) popList.add(eachSlideData)
                    Features.BIOREPORT -> if (onboardingSlidesPreference.isBioReportEnabled.get() &&
                            onboardingSlidesPreference.isInAppBioReportDownloadEnabled.get()) popList.add(eachSlideData)
                    else -> {
                    }
                }
            }
        }
        // Lists of zero or one slide are already ordered. Otherwise positions 3, 1, 2 become 1, 2,
        // 3.
        if (popList.size > 1) {
            popList.sortBy { it.position }
        }
        return popList
    }

    /**
     * With four filtered slides, only position 3 counts as last.
     */
    val isLastSlide: Boolean get() = currentSlidePosition == filteredList.size - 1

    val isFirstSlide: Boolean get() = currentSlidePosition == 0

    /**
     * Receives the formatted success or error string built in getOnboardingSlidesJson.
     */
    fun logEvent(eventName: String, eventMessage: String) {
        bioAnalytics.logEvent(eventName, eventMessage)
    }
}
