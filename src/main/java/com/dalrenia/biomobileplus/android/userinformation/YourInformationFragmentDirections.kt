/*
 * Packages a patient record and an array of country entries into a navigation action whose id is
 * R.id.toEditYourInfo. Callers go through the companion factory, which hides the private data
 * class. The Bundle is built anew on every read of arguments, under the keys patientInformation
 * and countryCodes.
 */
package com.dalrenia.biomobileplus.android.userinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.userinformation.model.CountryInfo
import com.dalrenia.biomobileplus.android.userinformation.model.PatientInformation
import java.io.Serializable

class YourInformationFragmentDirections private constructor() {
  private data class ToEditYourInfo(
    val patientInformation: PatientInformation,
    val countryCodes: Array<CountryInfo>,
  ) : NavDirections {
    override val actionId: Int = R.id.toEditYourInfo

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The record goes in as a Parcelable when its class implements Parcelable, else as a
        // Serializable. A class with neither makes reading arguments throw, not building the
        // action.
        if (Parcelable::class.java.isAssignableFrom(PatientInformation::class.java)) {
          result.putParcelable("patientInformation", this.patientInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientInformation::class.java)) {
          result.putSerializable("patientInformation", this.patientInformation as Serializable)
        } else {
          throw UnsupportedOperationException(PatientInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("countryCodes", this.countryCodes as Array<Parcelable>)
        return result
      }
  }

  companion object {
    fun toEditYourInfo(patientInformation: PatientInformation, countryCodes: Array<CountryInfo>):
        NavDirections = ToEditYourInfo(patientInformation, countryCodes)
  }
}
