/*
 * Sends a patient time zone update through the shared repository and reports progress through
 * updatePatient: Loading first, then Success or Error carrying the call's status code. Only a
 * successful call stores the chosen zone in preference and sets the analytics country property.
 * Both outcomes then log an update_timezone_response event with a localized message built from the
 * status code.
 */
package com.dalrenia.biomobileplus.android.timezone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.SharedRepository
import com.dalrenia.biomobileplus.android.timezone.models.PatientAttributes
import com.dalrenia.biomobileplus.android.timezone.models.UpdatePatientData
import com.dalrenia.biomobileplus.android.timezone.models.UpdatePatientRequest
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.getCountryFromZoneId

import javax.inject.Inject

import kotlinx.coroutines.launch

class SelectCityTimezoneViewModel @Inject constructor(
    private val sharedRepository: SharedRepository,
    private val bioAnalytics: BioAnalytics,
    private val resourceProvider: ResourceProvider,
    val preference: TimezonePreferenceModel
) : ViewModel() {

  private val _updatePatient = MutableLiveData<Resource<Int, Int>>()
  val updatePatient: LiveData<Resource<Int, Int>> get() = _updatePatient

  fun updatePatient(timeZone: String, utcOffSet: String, request: UpdatePatientRequest? = null) {
    // Set directly before the coroutine starts, so observers see Loading before any result; a
    // direct value assignment must happen on the main thread.
    _updatePatient.value = Resource.Loading()
    viewModelScope.launch {
      // A request passed in by the caller is sent unchanged, and timeZone then only feeds the
      // stored preference and the country property.
      val requestModel = request ?: run {
        val attributes = PatientAttributes(timeZone)
        val data = UpdatePatientData("Patient", attributes)
        UpdatePatientRequest(data)
      }

      val eventMessage = when (val updatePatientCall = sharedRepository.updateMyPatient(requestModel)) {
        is UpdatePatientCall.Success -> {
          // Stored as zone, pipe, offset, hash: "Asia/Tokyo" and "+09:00" give
          // "Asia/Tokyo|+09:00#". This is written before Success is posted.
          preference.selectedTimezone.set("$timeZone|$utcOffSet#")
          _updatePatient.value = Resource.Success(updatePatientCall.statusCode)
          // update country user property
          bioAnalytics.setUserProperty("country", getCountryFromZoneId(timeZone))
          resourceProvider.getString(R.string.api_success_with_code, updatePatientCall.statusCode.toString())
        }
        is UpdatePatientCall.Error -> {
          _updatePatient.value = Resource.Error(updatePatientCall.statusCode)
          resourceProvider.getString(R.string.api_server_error_with_code, "9.2", updatePatientCall.statusCode.toString())
        }
      }
      // Runs after either branch and logs whichever message that branch returned.
      logEvent("update_timezone_response", eventMessage)
    }
  }

  fun logEvent(eventName: String, eventMessage: String) {
    bioAnalytics.logEvent(eventName, eventMessage)
  }

  fun logScreenEvent(screenName: String) {
    bioAnalytics.logEvent("screen_view", "screen_name", screenName)
  }
}
