package com.dalrenia.biomobileplus.android.userinformation

import androidx.appcompat.widget.AppCompatEditText
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.enums.PatientDataConfigType
import com.dalrenia.biomobileplus.android.enums.PatientInfoFields
import com.dalrenia.biomobileplus.android.userinformation.model.CountryInfo
import com.dalrenia.biomobileplus.android.utils.matchRegex
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

/**
 * Checks if the text field is empty.
 *
 * The validations used in this extension function will only be valid based on config. So it takes an optional argument named [configType].
 * If this is `null` returns false (valid)
 * @param configType if this is not null, the validation is processed for text fields else it will be considered valid
 * @return true if configType in not null, and the text field is empty and configType is `ON`, else false
 */
fun AppCompatEditText.isEmptyField(configType: PatientDataConfigType?): Boolean {
    // Starts as false so that a missing config reports the field as not empty, which callers treat
    // as valid.
    var isEmpty = false
    /* Without a config the field is not validated. */
    configType ?: return isEmpty
    // Assumes the edit text sits inside a TextInputLayout one level up through its container. The
    // error is shown on that layout, and its tag picks the message.
    val layout = parent.parent as TextInputLayout

    // Only an ON config makes an empty field an error. Any other config value lets an empty field
    // pass.
    isEmpty = text.toString().isEmpty() && configType == PatientDataConfigType.ON
    if (isEmpty) {
        layout.isErrorEnabled = true
        when (layout.tag) {
            // Date of birth has its own message. Every other field names itself by its lowercased
            // layout tag.
            PatientInfoFields.DOB -> context.getString(R.string.dob_empty_field_validation_msg)
            else ->
                context.getString(
                    R.string.validation_please_enter_a_value,
                    layout.tag.toString().lowercase(Locale.getDefault()),
                )
        }.apply {
            layout.error = this
        }
        // Moves focus to the first field found empty, so the user lands on it.
        requestFocus()
    } else {
        // Clears any earlier error once the field has a value or is not required.
        layout.isErrorEnabled = false
    }
    return isEmpty
}

/**
 * Checks if the patient name is valid.
 * @param configType if this is not null, the validation is processed for text fields else it will be considered valid
 * @return true if text field is not empty is valid else false
 */
fun AppCompatEditText.isValidName(configType: PatientDataConfigType?): Boolean {
    var isValid = false
    configType ?: return true
    val fieldText = text.toString()
    val layout = parent.parent as TextInputLayout
    // Stops on a required empty field. isEmptyField has already shown the error, so it is not
    // overwritten here.
    if (isEmptyField(configType)) {
        return isValid
    }

    val message =
        when {
            // Reached only when the field is empty and its config is not ON. An optional empty
            // name counts as valid and clears the error.
            fieldText.isEmpty() -> {
                if (!isEmptyField(configType)) {
                    isValid = true
                }
                ""
            }

            // Names must have at least two characters, so "A" is rejected.
            fieldText.length < 2 -> {
                context.getString(R.string.validation_name_fields_length)
            }
            // Allows only letters, digits, apostrophes and hyphens. A space or accented letter is
            // rejected.
            !fieldText.matchRegex("^['a-zA-Z0-9-]*$") -> {
                context.getString(R.string.name_special_char_validation)
            }

            else -> {
                isValid = true
                ""
            }
        }

    // Keeps the error state in step with the result. A valid name clears the message set by an
    // earlier check.
    layout.isErrorEnabled = !isValid
    layout.error = message

    return isValid
}

/**
 * Checks is the [AppCompatEditText] value is valid.
 * @param configType if this is not null, the validation is processed for text fields else it will be considered valid
 * @param country the [CountryInfo] for which the phone code or zip code to be applied.
 * @return true if text field is not empty and is valid for phone/zip else false
 */
fun AppCompatEditText.isValidPhoneOrPostalCode(configType: PatientDataConfigType?, country: CountryInfo?): Boolean {
    var isValid = false
    configType ?: return true

    val fieldText = text.toString()
    val layout = parent.parent as TextInputLayout
    // The layout tag decides whether the phone or postal rules of the country apply.
    val inputFieldEnum = PatientInfoFields(layout.tag.toString())

    val regex =
        when (inputFieldEnum) {
            PatientInfoFields.PHONE_NUMBER -> country?.phoneRegex ?: ""
            PatientInfoFields.POSTAL_CODE -> country?.postalRegex ?: ""
            else -> ""
        }

    val errorMessage =
        when (inputFieldEnum) {
            PatientInfoFields.PHONE_NUMBER -> country?.phoneFormatError ?: ""
            PatientInfoFields.POSTAL_CODE -> country?.postalFormatError ?: ""
            else -> ""
        }
    when {
        // An empty field is checked only for being required. If it is not required, it skips the
        // format check and counts as valid.
        fieldText.isEmpty() -> {
            if (isEmptyField(configType)) {
                return false
            }
        }
        !fieldText.matchRegex(regex) -> {
            layout.isErrorEnabled = true
            layout.error = errorMessage
            return false
        }
        else -> {
            layout.isErrorEnabled = false
        }
    }
    // Reached by an empty optional field or by text matching the country pattern.
    isValid = true

    return isValid
}
