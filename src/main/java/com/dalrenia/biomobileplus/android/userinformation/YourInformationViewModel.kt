/*
 * Loads the signed-in patient and sends edits of the patient's details through the shared
 * repository, exposing each call's state through LiveData as Loading, then Success or Error.
 * getMyPatient also stores the phone and postal country ISO codes from the response.
 * updatePatientInformation builds its request from form values, the selected countries and the
 * stored timezone. Every API outcome is logged as an analytics event whose message carries the
 * status code.
 */
package com.dalrenia.biomobileplus.android.userinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.SharedRepository
import com.dalrenia.biomobileplus.android.common.SingleLiveEvent
import com.dalrenia.biomobileplus.android.dashboard.models.GetMyPatientCall
import com.dalrenia.biomobileplus.android.dashboard.models.GetMyPatientResponse
import com.dalrenia.biomobileplus.android.onboarding.models.PatientDataConfigModel
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference
import com.dalrenia.biomobileplus.android.preferences.StringPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientDataConfig
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientId
import com.dalrenia.biomobileplus.android.preferences.annotations.SelectedTimezone
import com.dalrenia.biomobileplus.android.timezone.models.PatientAttributes
import com.dalrenia.biomobileplus.android.timezone.models.UpdatePatientData
import com.dalrenia.biomobileplus.android.timezone.models.UpdatePatientRequest
import com.dalrenia.biomobileplus.android.timezone.UpdatePatientCall
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.getZoneIdAndUTCOffset
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Relies on the superclass for the country state and logEvent; the three preferences are injected
 * with qualifiers that pick the patient id, the selected timezone and the stored patient config.
 */
class YourInformationViewModel @Inject constructor(
    private val sharedRepository: SharedRepository,
    private val resourceProvider: ResourceProvider,
    bioAnalytics: BioAnalytics,
    @PatientId val patientId: StringPreference,
    @SelectedTimezone val selectedTimezone: StringPreference,
    @PatientDataConfig val patientDataConfig: ObjectPreference,
) : UserInformationViewModel(sharedRepository, resourceProvider, bioAnalytics) {
    /**
     * Triggers the get patient API call.
     */
    fun getMyPatient() {
        viewModelScope.launch {
            _getPatient.value = Resource.Loading()
            val message =
                when (val apiBody = sharedRepository.getMyPatient()) {
                    is GetMyPatientCall.Success -> {
                        // Both ISO codes are stored before Success is posted, so an observer
                        // reacting to Success already finds them set.
                        phoneCountryIso =
                            apiBody.patientResponse.patientData.patientAttributes.phoneCountry

                        postalCodeCountryIso =
                            apiBody.patientResponse.patientData.patientAttributes.address.zipCountry
                        _getPatient.value = Resource.Success(apiBody.patientResponse)
                        resourceProvider.getString(
                            R.string.api_success_with_code,
                            apiBody.statusCode.toString(),
                        )
                    }
                    is GetMyPatientCall.Error -> {
                        // Error carries only the status code; the response body is not kept, and
                        // the ISO fields keep their earlier values.
                        _getPatient.value = Resource.Error(apiBody.statusCode)
                        resourceProvider.getString(
                            R.string.api_server_error_with_code,
                            "13.1",
                            apiBody.statusCode.toString(),
                        )
                    }
                }
            // Runs after either branch, so the event is logged whether the call succeeded or
            // failed; the message is a formatted string resource holding the status code.
            logEvent("get_patient_response", message)
        }
    }

    /**
     * Holds the last get-patient result, so an observer attached later, such as after a
     * configuration change, still receives it.
     */
    private val _getPatient = MutableLiveData<Resource<GetMyPatientResponse, Int>>()
    /**
     * Update results go through a SingleLiveEvent rather than a plain MutableLiveData and are
     * exposed read-only by getUpdatePatient.
     */
    private val _updatePatientInfo = SingleLiveEvent<Resource<Int, Int>>()
    fun getUpdatePatient(): LiveData<Resource<Int, Int>> = _updatePatientInfo
    val getPatient: LiveData<Resource<GetMyPatientResponse, Int>> get() = _getPatient

    /**
     * Builds an UpdatePatientRequest from form values and hands it to the overload below; null
     * arguments go into the attributes unchanged.
     */
    fun updatePatientInformation(
        firstName: String?,
        lastName: String?,
        dob: String?,
        phone: String?,
        zipCode: String?,
    ) {
        // Only the zone id part of the pair is sent with the patient.
        val utcOffsetInHours = getZoneIdAndUTCOffset(selectedTimezone.get()).first
        // These locals shadow the ISO fields set by getMyPatient and read phoneCountry and
        // postalCodeCountry instead; with no country selected, the ISO sent is null.
        val phoneCountryIso = phoneCountry?.iso
        val postalCodeCountryIso = postalCodeCountry?.iso
        val patientAttributes =
            PatientAttributes(
                timeZone = utcOffsetInHours,
                firstName = firstName,
                lastName = lastName,
                dob = dob,
                phoneNumber = phone,
                phoneCountry = phoneCountryIso,
                zipCode = zipCode,
                zipCountry = postalCodeCountryIso,
            )
        // The request wraps the attributes under a data object whose type is the literal Patient.
        val patientData = UpdatePatientData(
            type = "Patient",
            attributes = patientAttributes,
        )
        val updatePatientRequest = UpdatePatientRequest(data = patientData)
        updatePatientInformation(updatePatientRequest)
    }

    /**
     * Triggers the update patient API call.
     * @param updatePatientRequest the UpdatePatient model
     */
    fun updatePatientInformation(updatePatientRequest: UpdatePatientRequest) {
        // Loading is set on the calling thread before launching, so the UI can show progress
        // before the repository call starts.
        _updatePatientInfo.value = Resource.Loading()
        viewModelScope.launch {
            val message =
                when (val apiBody = sharedRepository.updateMyPatient(updatePatientRequest)) {
                    is UpdatePatientCall.Success -> {
                        _updatePatientInfo.value = Resource.Success(apiBody.statusCode)
                        resourceProvider.getString(
                            R.string.api_success_with_code,
                            apiBody.statusCode.toString(),
                        )
                    }
                    is UpdatePatientCall.Error -> {
                        // Only the status code is kept on failure; the event is still logged
                        // below.
                        _updatePatientInfo.value = Resource.Error(apiBody.statusCode)
                        resourceProvider.getString(
                            R.string.api_server_error_with_code,
                            "13.2",
                            apiBody.statusCode.toString(),
                        )
                    }
                }
            logEvent("update_your_info_response", message)
        }
    }

    /**
     * get the patient config details; null while none is stored.
     */
    val patientConfig: PatientDataConfigModel? =
        Gson().fromJson<PatientDataConfigModel>(
            patientDataConfig.preference.getString(patientDataConfig.key, ""),
            object : TypeToken<PatientDataConfigModel>() {}.type,
        )
}
