/*
 * Reads the stored patient data config JSON, turns it into an ordered list of enabled fields, and
 * steps through that list one field at a time using currentVisibleFieldIndex. Values the user
 * enters are collected in an in-memory PatientInformation by savePatientInfoField. They are
 * written to preferences, together with the update flag, only when savePatientInfoInPref is
 * called. The index helpers do no bounds checks, so callers must keep the list non-empty and call
 * isNextFieldAvailable before asking for the next field's label. The upcoming list begins after
 * the next field, not right after the current one.
 */
package com.dalrenia.biomobileplus.android.userinformation

import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.SharedRepository
import com.dalrenia.biomobileplus.android.enums.PatientDataConfigType
import com.dalrenia.biomobileplus.android.enums.PatientInfoFields
import com.dalrenia.biomobileplus.android.onboarding.models.PatientDataConfigModel
import com.dalrenia.biomobileplus.android.preferences.BooleanPreference
import com.dalrenia.biomobileplus.android.preferences.ObjectPreference
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientDataConfig
import com.dalrenia.biomobileplus.android.preferences.annotations.PatientInfo
import com.dalrenia.biomobileplus.android.preferences.annotations.UpdateYourInfo
import com.dalrenia.biomobileplus.android.userinformation.model.PatientInformation
import com.dalrenia.biomobileplus.android.utils.ResourceProvider
import com.dalrenia.biomobileplus.android.utils.isFieldEnabled
import com.dalrenia.biomobileplus.android.utils.then
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

/**
 * Handles [AboutYouFragment] business logic
 */
class AboutYouViewModel @Inject constructor(
    repository: SharedRepository,
    analytics: BioAnalytics,
    @PatientDataConfig val patientDataConfig: ObjectPreference,
    @PatientInfo val patientInfoPref: ObjectPreference,
    @UpdateYourInfo val updateYourInfo: BooleanPreference,
    private val resourceProvider: ResourceProvider
) : UserInformationViewModel(repository, resourceProvider, analytics) {

    /**
     * Collects answers across all fields; nothing is persisted until savePatientInfoInPref.
     */
    private var patientInfo = PatientInformation()

    /**
     * Ordered by init as first name, last name, DOB, phone number, postal code, with disabled
     * fields left out.
     */
    val patientInfoFields: MutableList<PatientInfoFields> = mutableListOf()

    /**
     * Position in patientInfoFields; callers advance it, and nothing here clamps it.
     */
    var currentVisibleFieldIndex = 0

    /**
     * Parsed once at construction; a missing or empty stored string yields null, which leaves
     * patientInfoFields empty.
     */
    val configModel: PatientDataConfigModel? = run {
        val jsonObjectString: String? =
            patientDataConfig.preference.getString(patientDataConfig.key, "")
        // The TypeToken captures the nullable model type for Gson.
        val getPushObject = object : TypeToken<PatientDataConfigModel?>() {}.type
        Gson().fromJson(jsonObjectString, getPushObject)
    }



    init {
        // When configModel is null nothing is added, and getCurrentPatientInfoField would then
        // throw on the empty list.
        configModel?.let { model ->
            // Each enabled field is added to the list
            model.firstName.isFieldEnabled().then {
                patientInfoFields.add(PatientInfoFields.FIRST_NAME)
            }
            model.lastName.isFieldEnabled().then {
                patientInfoFields.add(PatientInfoFields.LAST_NAME)
            }
            model.dob.isFieldEnabled().then {
                patientInfoFields.add(PatientInfoFields.DOB)
            }
            model.phoneNumber.isFieldEnabled().then {
                patientInfoFields.add(PatientInfoFields.PHONE_NUMBER)
            }
            model.zipCode.isFieldEnabled().then {
                patientInfoFields.add(PatientInfoFields.POSTAL_CODE)
            }
        }
    }

    /**
     * Method to get next button text according to the visible item
     */
    fun getNextButtonText(): String {
        // Labels the button with the following field, e.g. with three fields at index 1 it uses
        // fields[2]; at the last index it throws, so check isNextFieldAvailable first.
        return resourceProvider.getString(
            R.string.next_button_label,
            patientInfoFields[getNextVisibleFieldIndex()].value
        )
    }

    /**
     * Get current visible field
     */
    fun getCurrentPatientInfoField() = patientInfoFields[currentVisibleFieldIndex]

    /**
     * Upcoming fields list
     */
    fun getUpcomingFieldsList() =
        patientInfoFields.subList(getNextVisibleFieldIndex() + 1, patientInfoFields.size)

    /**
     * Next field
     */
    private fun getNextVisibleFieldIndex() = currentVisibleFieldIndex + 1

    /**
     * Checks if there is a field after the current one
     */
    fun isNextFieldAvailable() = currentVisibleFieldIndex < patientInfoFields.size - 1

    /**
     * Returns null only when configModel is null; the when has no else, so it must cover every
     * PatientInfoFields entry and needs a branch for any new one.
     */
    fun getConfigForField(field: PatientInfoFields): PatientDataConfigType? {
        return when (field) {
            PatientInfoFields.FIRST_NAME -> configModel?.firstName
            PatientInfoFields.LAST_NAME -> configModel?.lastName
            PatientInfoFields.PHONE_NUMBER -> configModel?.phoneNumber
            PatientInfoFields.DOB -> configModel?.dob
            PatientInfoFields.POSTAL_CODE -> configModel?.zipCode
        }
    }

    /**
     * Method to save patient info
     */
    fun savePatientInfoField(field: PatientInfoFields, value: String) {
        when (field) {
            PatientInfoFields.FIRST_NAME -> {
                patientInfo.firstName = value
            }
            PatientInfoFields.LAST_NAME -> {
                patientInfo.lastName = value
            }
            PatientInfoFields.PHONE_NUMBER -> {
                patientInfo.phoneNumber = value
                // The ISO comes from the inherited phoneCountry at save time and is stored as ""
                // if none is selected, so the country should be chosen before saving.
                patientInfo.phoneCountryIso = phoneCountry?.iso ?: ""
            }
            PatientInfoFields.DOB -> {
                patientInfo.dob = value
            }
            PatientInfoFields.POSTAL_CODE -> {
                patientInfo.zipCode = value
                // Same rule as for the phone: the postal country ISO is read now and falls back to
                // "".
                patientInfo.postalCountryIso = postalCodeCountry?.iso ?: ""
            }
        }
    }

    /**
     * save patient info in preference
     */
    fun savePatientInfoInPref() {
        // Stores the whole accumulated object; any field never saved keeps its PatientInformation
        // default.
        patientInfoPref.set(patientInfo)
        updateYourInfo.set(true)
    }

    /**
     * Only phone, DOB and postal code have info text; name fields get an empty string.
     */
    fun getPopupInfoText(patientInfoField: PatientInfoFields): String {
        return when (patientInfoField) {
            PatientInfoFields.PHONE_NUMBER -> resourceProvider.getString(R.string.phone_tile_info)
            PatientInfoFields.DOB -> resourceProvider.getString(R.string.dob_tile_info)
            PatientInfoFields.POSTAL_CODE -> resourceProvider.getString(R.string.postal_code_tile_info)
            else -> ""
        }
    }
}
