/*
 * Loads the available timezones from the shared repository, turns them into rows for a timezone
 * picker, and saves the chosen timezone to the patient record. getTimezones publishes the fetched
 * list through getTimezoneList. The screen then passes that list and the current zone to
 * prepareTimeZoneList, which builds the top-level rows: the auto-detected timezone, one row per
 * continent prefix, and a no-city row for each id without a slash. That call also keeps a copy of
 * the list, which getCities later filters when a continent row is expanded, so prepareTimeZoneList
 * must run first. updatePatient sends the selection and, on success, stores it in the timezone
 * preference.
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
import com.dalrenia.biomobileplus.android.common.SingleLiveEvent
import com.dalrenia.biomobileplus.android.timezone.models.PatientAttributes
import com.dalrenia.biomobileplus.android.timezone.models.TimeZoneData
import com.dalrenia.biomobileplus.android.timezone.models.TimezoneInfo
import com.dalrenia.biomobileplus.android.timezone.models.UpdatePatientData
import com.dalrenia.biomobileplus.android.timezone.models.UpdatePatientRequest
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.Utils
import com.dalrenia.biomobileplus.android.utils.getCountryFromZoneId
import com.dalrenia.biomobileplus.android.utils.getTimeFromUTCOffset
import com.dalrenia.biomobileplus.android.utils.getZoneIdAndUTCOffset
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectContinentViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val bioAnalytics: BioAnalytics,
    private val sharedRepository: SharedRepository,
    private val preference: TimezonePreferenceModel
) : ViewModel() {

    /**
     * Single-shot events from updatePatient: Loading, then Success or Error, each carrying the
     * HTTP status code.
     */
    val updatePatient: LiveData<Resource<Int, Int>>
        get() = _updatePatient

    /**
     * Emits Loading, then either Success with the fetched list or Error with the status code.
     */
    val getTimezoneList: LiveData<Resource<List<TimezoneInfo>, Int>>
        get() = _getTimezoneList

    /**
     * Backed by a lateinit field, so reading it before findAutoDetectedTimezone has assigned it
     * throws UninitializedPropertyAccessException.
     */
    val autoDetectedTimezone: TimezoneInfo
        get() = _autoDetectedTimezone

    private val _getTimezoneList =
        MutableLiveData<Resource<List<TimezoneInfo>, Int>>()
    private lateinit var _autoDetectedTimezone: TimezoneInfo
    /**
     * Rows built by the latest prepareTimeZoneList call; each call replaces this list with a new
     * one.
     */
    private var mTimezoneList: ArrayList<TimeZoneData> = ArrayList<TimeZoneData>()
    /**
     * Copy of the list last passed to prepareTimeZoneList; getCities filters this copy, not the
     * LiveData value.
     */
    private var mTimezoneInfoList: ArrayList<TimezoneInfo> = ArrayList<TimezoneInfo>()

    fun getTimezones() {
        viewModelScope.launch {
            // Posted before the repository call so observers can show progress while the request
            // runs.
            _getTimezoneList.value = Resource.Loading()

            val apiResult = sharedRepository.getTimezones()
            val logMessage = when (apiResult) {
                is TimezoneListCall.Success -> {
                    // Picks the auto-detected zone from the fetched list before Success is posted.
                    findAutoDetectedTimezone(apiResult.data.timeZoneList)
                    val successMessage = resourceProvider.getString(
                        R.string.api_success_with_code, apiResult.statusCode.toString()
                    )
                    _getTimezoneList.value = Resource.Success(apiResult.data.timeZoneList)
                    successMessage
                }
                is TimezoneListCall.Error -> {
                    val errorMessage = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "9.1",
                        apiResult.statusCode.toString()
                    )
                    _getTimezoneList.value = Resource.Error(apiResult.statusCode)
                    errorMessage
                }
            }
            // Runs for both outcomes, so every fetch logs one response event.
            logEvent("get_available_timezone_response", logMessage)
        }
    }

    fun prepareTimeZoneList(
        zoneId: String, timeZoneInfoList: List<TimezoneInfo>
    ): List<TimeZoneData> {

        // Only the first element of the returned pair, the zone id, is used for matching below.
        val selectedZoneId = getZoneIdAndUTCOffset(zoneId)
        findAutoDetectedTimezone(timeZoneInfoList)

        // New lists on every call, so repeated calls do not stack duplicate rows.
        mTimezoneList = ArrayList<TimeZoneData>()
        mTimezoneInfoList = ArrayList<TimezoneInfo>()
        mTimezoneInfoList.addAll(timeZoneInfoList)

        // Sets the row order: the auto-detected row first, then continent and no-city rows in the
        // order of the input list.
        addAutoDetectedTimezone(selectedZoneId.first)
        addContinents(selectedZoneId.first)
        return mTimezoneList
    }

    private fun findAutoDetectedTimezone(availableTimeZoneList: List<TimezoneInfo>) {
        // With an empty list, nothing is assigned, so any earlier auto-detected value stays.
        if (availableTimeZoneList.isEmpty()) return

        viewModelScope.launch {
            // Tries a zone-id match first and falls back to matching by UTC offset when that
            // returns null.
            _autoDetectedTimezone = Utils.getTimezoneFromZoneId(availableTimeZoneList)?.let {
                it
            } ?: Utils.findTimezoneFromUTCOffset(availableTimeZoneList)
        }
    }

    /**
     * Create node for Automatically Detected Timezone
     */
    private fun addAutoDetectedTimezone(selectedZoneId: String) {
        // The auto-detected row always shows its current local time, whether or not it is
        // selected.
        val time = getTimeFromUTCOffset(autoDetectedTimezone.timezoneAttributes.utcOffsetMinutes)
        // When the selected zone is empty or equals the auto-detected zone, the auto-detected row
        // is the selected row; otherwise it is shown with its time but unselected.
        val n =
            if (selectedZoneId != autoDetectedTimezone.timeZoneId &&
                selectedZoneId.isNotEmpty()
            ) {
                TimeZoneData(
                    autoDetectedTimezone.timeZoneId,
                    resourceProvider.getString(R.string.label_automatically_detected),
                    time,
                    displayTime = true, //auto-detected should be checked
                    isSelected = false,
                    utcOffSet = autoDetectedTimezone.timezoneAttributes.utcOffsetMinutes
                )
            } else {
                TimeZoneData(
                    autoDetectedTimezone.timeZoneId,
                    resourceProvider.getString(R.string.label_automatically_detected),
                    time,
                    displayTime = true, //auto-detected should be checked
                    isSelected = true,
                    utcOffSet = autoDetectedTimezone.timezoneAttributes.utcOffsetMinutes
                )
            }
        mTimezoneList.add(n)
    }

    private fun addContinents(
        selectedZoneId: String
    ) {
        // Prefixes already emitted, so several zones sharing a continent produce a single row.
        val addedContinents = ArrayList<String>()

        for (i in mTimezoneInfoList.indices) {
            val info: TimezoneInfo = mTimezoneInfoList[i]
            // For example, "Europe/Paris" followed by "Europe/Berlin" gives one "Europe" row
            // carrying the Paris offset, because only the first zone seen per prefix is passed on.
            if (info.timeZoneId.contains("/")) {
                val continentImage: String = info.timeZoneId.split("/")[0]
                //to remove duplicate
                if (!addedContinents.contains(continentImage)) {
                    addedContinents.add(continentImage)
                    addCountries(
                        selectedZoneId,
                        continentImage,
                        info.timezoneAttributes.utcOffsetMinutes
                    )
                }
            } else {
                //country
                addedContinents.add(info.timeZoneId)
                // The bare id is also recorded in addedContinents, so a later id whose part before
                // the slash equals it gets no continent row.
                addCountryTimezoneOnly(
                    selectedZoneId,
                    info.timeZoneId,
                    info.timezoneAttributes.utcOffsetMinutes
                )
            }
        }
    }

    private fun addCountryTimezoneOnly(
        selectedZoneId: String,
        zoneID: String,
        utcOffsetMinutes: String
    ) {
        val time = getTimeFromUTCOffset(utcOffsetMinutes)
        val p: TimeZoneData
        // This is a prefix test, not an equality test: any selected id that begins with zoneID
        // marks this row as selected.
        if (selectedZoneId.startsWith(zoneID)) {
            p = TimeZoneData(
                zoneID, timezoneName = zoneID, time,
                isSelected = true, hasNoCity = true, utcOffSet = utcOffsetMinutes
            )
        } else {
            // Built with the same data as the selected row, minus the selection flag.
            p = TimeZoneData(
                zoneID, timezoneName = zoneID, time,
                hasNoCity = true, utcOffSet = utcOffsetMinutes
            )
        }
        mTimezoneList.add(p)
    }

    private fun addCountries(
        selectedZoneId: String,
        continentName: String,
        utcOffsetMinutes: String
    ) {
        val p: TimeZoneData
        // Prefix match: a selected "Europe/Paris" marks the "Europe" row as selected.
        if (selectedZoneId.startsWith(continentName)) {
            // Continent rows get only a name, a selection flag and an offset; no zone id or time
            // is passed.
            p = TimeZoneData(
                timezoneName = continentName,
                isSelected = true,
                utcOffSet = utcOffsetMinutes
            )
        } else {
            p = TimeZoneData(
                timezoneName = continentName,
                utcOffSet = utcOffsetMinutes
            )
        }
        mTimezoneList.add(p)
    }

    /**
     * Returns the slash-containing ids that start with the row's name, e.g. "America" keeps
     * "America/New_York".
     */
    private fun filterTimezoneInfoList(
        country: TimeZoneData
    ): List<TimezoneInfo> =
        mTimezoneInfoList.filter { it.timeZoneId.run { contains("/") && startsWith(country.timezoneName) } }

    /**
     * Builds the city rows for one continent row. For example, "America/New_York" becomes "New
     * York", and "America/Argentina/Cordoba" becomes "Cordoba (Argentina)".
     */
    fun getCities(country: TimeZoneData, timeZone: String): List<TimeZoneData> {
        val selectedZoneId = getZoneIdAndUTCOffset(timeZone)
        val filteredList = filterTimezoneInfoList(country)
        val cities = ArrayList<TimeZoneData>()
        for (index in filteredList.indices) {
            val time = getTimeFromUTCOffset(filteredList[index].timezoneAttributes.utcOffsetMinutes)
            val city: String = if (filteredList[index].timeZoneId.split("/").size == 2) {
                filteredList[index].timeZoneId.split("/")[1]
            } else if (filteredList[index].timeZoneId.split("/").size == 3) {
                filteredList[index].timeZoneId.split("/")[2] + " " + "(" + filteredList[index].timeZoneId.split(
                    "/"
                )[1] + ")"
            } else {
                // Ids with more than three segments fall back to showing the first segment.
                filteredList[index].timeZoneId.split("/")[0]
            }
            // Exact id match here, unlike the prefix match used for continent and no-city rows.
            if (selectedZoneId.first == filteredList[index].timeZoneId) {
                cities.add(
                    TimeZoneData(
                        filteredList[index].timeZoneId,
                        city.replace("_", " "),
                        time,
                        true,
                        true,
                        utcOffSet = filteredList[index].timezoneAttributes.utcOffsetMinutes
                    )
                )
            } else {
                // Same row content as above, with the selection flag false.
                cities.add(
                    TimeZoneData(
                        filteredList[index].timeZoneId,
                        city.replace("_", " "),
                        time,
                        true,
                        false,
                        utcOffSet = filteredList[index].timezoneAttributes.utcOffsetMinutes
                    )
                )
            }
        }
        return cities
    }

    /**
     * SingleLiveEvent, so each update result is delivered as a one-time event.
     */
    private val _updatePatient = SingleLiveEvent<Resource<Int, Int>>()
    fun updatePatient(
        timeZone: String,
        utcOffSet: String,
        request: UpdatePatientRequest? = null
    ) {
        // Set synchronously, before the coroutine starts, so Loading is posted before any result.
        _updatePatient.value = Resource.Loading()

        viewModelScope.launch {
            // A supplied request is sent as is. The timeZone argument is still used for the
            // preference and the analytics property.
            val updatePatientRequestData = request
                ?: UpdatePatientRequest(
                    data = UpdatePatientData(
                        type = "Patient",
                        attributes = PatientAttributes(timeZone = timeZone)
                    )
                )

            val apiResult = sharedRepository.updateMyPatient(updatePatientRequestData)
            val logMessage = when (apiResult) {
                is UpdatePatientCall.Success -> {
                    // Stored as "zone|offset#", e.g. "Europe/Paris" with "+01:00" becomes
                    // "Europe/Paris|+01:00#". It is written only after the server accepts the
                    // update.
                    preference.selectedTimezone.set("$timeZone|$utcOffSet#")
                    val successMessage = resourceProvider.getString(
                        R.string.api_success_with_code, apiResult.statusCode.toString()
                    )
                    _updatePatient.value = Resource.Success(apiResult.statusCode)
                    // Records the country derived from the zone id as an analytics user property.
                    bioAnalytics.setUserProperty(
                        "country",
                        getCountryFromZoneId(timeZone)
                    )
                    successMessage
                }
                is UpdatePatientCall.Error -> {
                    val errorMessage = resourceProvider.getString(
                        R.string.api_server_error_with_code,
                        "9.2",
                        apiResult.statusCode.toString()
                    )
                    // On failure the preference is left unchanged, and only the status code is
                    // reported.
                    _updatePatient.value = Resource.Error(apiResult.statusCode)
                    errorMessage
                }
            }
            logEvent("update_timezone_response", logMessage)
        }
    }

    /**
     * Both API paths report through this method, one event per response.
     */
    fun logEvent(eventName: String, eventMessage: String) {
        bioAnalytics.logEvent(eventName, eventMessage)
    }

    fun logScreenEvent(screenName: String) {
        // Three-argument overload: event name, parameter key, then the screen name as value.
        bioAnalytics.logEvent(
            "screen_view",
            "screen_name",
            screenName
        )
    }
}
