/*
 * Fetches the list of timezones through the shared repository and publishes loading, success or
 * error states as LiveData. It also picks the user's own timezone from that list and writes the
 * list as JSON under the app's files directory. getTimezones drives this flow: on success it
 * starts the timezone lookup, writes the file on the IO dispatcher, then posts success and logs an
 * analytics event. getTimezoneInfoFromFile reads the stored list back later, and the chosen zone
 * goes to the preference model as one delimited string.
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
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.timezone.models.TimezoneInfo
import com.dalrenia.biomobileplus.android.timezone.models.TimezoneListResponse
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.Utils
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for entering the user's timezone.
 *
 * @param resourceProvider The resource provider.
 */
class EnterTimezoneViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val sharedRepository: SharedRepository,
    internal val resourceProvider: ResourceProvider,
    private val bioAnalytics: BioAnalytics,
    val preference: EnterTimezonePreferenceModel
) : ViewModel() {

    private val _timezoneList = MutableLiveData<Resource<TimezoneListResponse, Int>>()
    val timezoneList: LiveData<Resource<TimezoneListResponse, Int>>
        get() = _timezoneList

    // The ZoneInfo/UTCOffSet for the user's timezone.
    private lateinit var _usersTimezone: TimezoneInfo
    /**
     * Reading this before a successful getTimezones has run the lookup throws
     * UninitializedPropertyAccessException, because the backing field is lateinit.
     */
    val usersTimezone: TimezoneInfo
        get() = _usersTimezone

    fun getTimezones() {
        // Observers receive null here before Loading, so they must handle a null value.
        _timezoneList.value = null
        viewModelScope.launch {
            _timezoneList.value = Resource.Loading()
            val timezoneListCall = sharedRepository.getTimezones()
            when (timezoneListCall) {
                is TimezoneListCall.Success -> {
                    // The lookup runs in its own launched coroutine, so usersTimezone may not be
                    // assigned yet when this call returns.
                    findUsersTimezone(timezoneListCall.data.timeZoneList)
                    val successCode =
                        resourceProvider.getString(
                            R.string.api_success_with_code,
                            timezoneListCall.statusCode.toString()
                        )
                    val response = timezoneListCall.data
                    // The JSON write runs off the main thread, and Success is posted only after
                    // the write has finished.
                    withContext(dispatchers.io()) {
                        // Only the directory, ending in a separator, is passed on; the file name
                        // is chosen inside storeTimezoneJsonToFile.
                        val path = "${resourceProvider.context.filesDir}${File.separatorChar}"
                        val timezoneJsonString = Gson().toJson(response)
                        Utils.storeTimezoneJsonToFile(path, timezoneJsonString)
                    }
                    _timezoneList.value = Resource.Success(response)
                    logEvent("get_available_timezone_response", successCode)
                }
                is TimezoneListCall.Error -> {
                    val errorCode =
                        resourceProvider.getString(
                            R.string.api_server_error_with_code,
                            "9.1",
                            timezoneListCall.statusCode.toString()
                        )
                    // Only the status code reaches observers; the formatted message with "9.1"
                    // goes to analytics alone.
                    _timezoneList.value = Resource.Error(timezoneListCall.statusCode)
                    logEvent("get_available_timezone_response", errorCode)
                }
            }
        }
    }

    // Use zoneID to first search for user's timezone, if not found search using UTC offset
    private fun findUsersTimezone(timeZoneInfoList: List<TimezoneInfo>) {
        viewModelScope.launch {
            _usersTimezone = Utils.getTimezoneFromZoneId(timeZoneInfoList)
                ?: Utils.findTimezoneFromUTCOffset(timeZoneInfoList)
        }
    }

    /*
        Get the timezone json as a string from the file in app's private directory storage location.
     */
    fun getTimezoneInfoFromFile(): ArrayList<TimezoneInfo> {
        val finalTzList = arrayListOf<TimezoneInfo>()
        val context = resourceProvider.context
        val directory = "${context.filesDir}${File.separatorChar}"
        val fullPath = "${context.filesDir}${File.separatorChar}TimezoneList.json"
        // The existence check takes the directory, but the read uses the fixed name
        // TimezoneList.json. If the file is missing, or parsing gives null or no list, the method
        // returns an empty list.
        if (Utils.timezoneFileExists(directory)) {
            val timezoneJsonString = Utils.getTimezoneJsonFromFile(fullPath)
            val timezoneJson = Utils.toJsonObject(timezoneJsonString)
            timezoneJson?.timeZoneList?.let { finalTzList.addAll(it) }
        }
        return finalTzList
    }

    fun logEvent(eventName: String, eventMessage: String) {
        bioAnalytics.logEvent(eventName, eventMessage)
    }

    fun logScreenEvent(screenName: String) {
        // Sends the screen name under the parameter key "screen_name" of a "screen_view" event.
        bioAnalytics.logEvent("screen_view", "screen_name", screenName)
    }

    fun saveSelectedTimezone(zoneID: String, utcOffSet: String) {
        // Both parts are joined with a pipe, so zone "Europe/Paris" with offset "+01:00" is stored
        // as "Europe/Paris|+01:00".
        preference.selectedTimezone.set("$zoneID|$utcOffSet")
    }

    fun setUserProperty(propertyName: String, propertyValue: String) {
        bioAnalytics.setUserProperty(propertyName, propertyValue)
    }
}
