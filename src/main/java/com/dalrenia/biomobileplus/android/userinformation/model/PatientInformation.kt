/*
 * Holds patient details as mutable strings that default to empty and is Parcelable; the phone
 * country and postal country are stored as separate ISO fields.
 */
package com.dalrenia.biomobileplus.android.userinformation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientInformation (
    var firstName: String = "",
    var lastName: String = "",
    var dob: String = "",
    var phoneNumber: String = "",
    var zipCode: String = "",
    var phoneCountryIso: String = "",
    var postalCountryIso: String = ""
) : Parcelable
