package com.dalrenia.biomobileplus.android.utils

import android.content.Context
import android.view.View
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.enums.PatientDataConfigType
import com.dalrenia.biomobileplus.android.enums.PatientInfoFields
import com.dalrenia.biomobileplus.android.onboarding.models.PatientDataConfigModel
import com.dalrenia.biomobileplus.android.userinformation.model.CountryInfo

/*
 * The clinic's patient data config marks each patient field ON (asked and required), OPT (asked,
 * optional) or OFF (not asked).
 */

/** True for a field the patient is asked for, whether required or optional. */
fun PatientDataConfigType.isFieldEnabled(): Boolean = this != PatientDataConfigType.OFF

/** True when the config asks for at least one field. */
fun PatientDataConfigModel.hasAnyFieldEnabled(): Boolean =
    listOf(firstName, lastName, dob, phoneNumber, zipCode).any { it.isFieldEnabled() }

/** Shows a field's row only when the config asks for it. */
fun getPatientDataFieldVisibility(configType: PatientDataConfigType): Int =
    if (configType.isFieldEnabled()) View.VISIBLE else View.GONE

/** The label of a patient field, marked "(optional)" when the config makes it optional. */
fun getFieldLabel(context: Context, field: PatientInfoFields, configType: PatientDataConfigType): String {
    val label = context.getString(
        when (field) {
            PatientInfoFields.FIRST_NAME -> R.string.label_first_name
            PatientInfoFields.LAST_NAME -> R.string.label_last_name
            PatientInfoFields.DOB -> R.string.label_date_of_birth
            PatientInfoFields.PHONE_NUMBER -> R.string.label_phone_number
            PatientInfoFields.POSTAL_CODE -> R.string.label_postal_or_zip_code
        }
    )
    // Only OPT is marked; ON fields are required, and OFF fields are hidden by
    // getPatientDataFieldVisibility.
    return if (configType == PatientDataConfigType.OPT) "$label (optional)" else label
}

/**
 * The chosen country as the phone and postal rows show it, in the form of the country list: flag,
 * calling code and name for the phone number ("🇺🇸 +1 United States"), flag and name for the
 * postal code. [defaultText] when no country is chosen.
 */
fun getCountryInfoDisplayText(
    country: CountryInfo?,
    patientInfoField: PatientInfoFields,
    defaultText: String
): String {
    // With no country chosen, [defaultText] is shown for either field.
    if (country == null) return defaultText
    // Only the phone number row shows the calling code; every other field, postal code included,
    // gets flag and name.
    return if (patientInfoField == PatientInfoFields.PHONE_NUMBER) {
        "${country.flag} ${country.code} ${country.countryName}"
    } else {
        "${country.flag} ${country.countryName}"
    }
}
