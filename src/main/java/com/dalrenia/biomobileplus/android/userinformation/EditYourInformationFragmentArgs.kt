/*
 * Carries the two arguments of the edit-your-information screen, a patient record and an array of
 * country entries, and converts them to and from a Bundle or a SavedStateHandle. Writers and
 * readers use the same keys, "patientInformation" and "countryCodes", so whatever toBundle or
 * toSavedStateHandle stores, the matching from-method reads back. The patient record is stored as
 * Parcelable if its class implements it, else as Serializable, else UnsupportedOperationException
 * is thrown. Reading throws IllegalArgumentException when a key is missing or holds null.
 */
package com.dalrenia.biomobileplus.android.userinformation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dalrenia.biomobileplus.android.userinformation.model.CountryInfo
import com.dalrenia.biomobileplus.android.userinformation.model.PatientInformation
import java.io.Serializable

data class EditYourInformationFragmentArgs(
  val patientInformation: PatientInformation,
  val countryCodes: Array<CountryInfo>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(PatientInformation::class.java)) {
      result.putParcelable("patientInformation", this.patientInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientInformation::class.java)) {
      result.putSerializable("patientInformation", this.patientInformation as Serializable)
    } else {
      throw UnsupportedOperationException(PatientInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This compiles because CountryInfo is Parcelable, so the array is stored as is, with no
    // per-element conversion.
    result.putParcelableArray("countryCodes", this.countryCodes)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PatientInformation::class.java)) {
      result.set("patientInformation", this.patientInformation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PatientInformation::class.java)) {
      result.set("patientInformation", this.patientInformation as Serializable)
    } else {
      throw UnsupportedOperationException(PatientInformation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("countryCodes", this.countryCodes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditYourInformationFragmentArgs {
      // Sets the class loader so the bundle can rebuild app-defined Parcelable classes when values
      // are read from it.
      bundle.classLoader = EditYourInformationFragmentArgs::class.java.classLoader
      val __patientInformation : PatientInformation?
      if (bundle.containsKey("patientInformation")) {
        if (Parcelable::class.java.isAssignableFrom(PatientInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientInformation::class.java)) {
          // Casting to the nullable type lets a stored null pass the cast so the check below can
          // report it as a null argument.
          __patientInformation = bundle.get("patientInformation") as PatientInformation?
        } else {
          throw UnsupportedOperationException(PatientInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__patientInformation == null) {
          throw IllegalArgumentException("""Argument "patientInformation" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientInformation\" is missing and does not have an android:defaultValue")
      }
      val __countryCodes : Array<CountryInfo>?
      if (bundle.containsKey("countryCodes")) {
        // The array comes back typed as Parcelable[], so each element is cast to CountryInfo and
        // copied into a new typed array; for example, two stored entries yield a new
        // Array<CountryInfo> of size 2, while an element of another type throws
        // ClassCastException.
        __countryCodes = bundle.getParcelableArray("countryCodes")?.map { it as CountryInfo }?.toTypedArray()
        if (__countryCodes == null) {
          throw IllegalArgumentException("""Argument "countryCodes" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCodes\" is missing and does not have an android:defaultValue")
      }
      return EditYourInformationFragmentArgs(__patientInformation, __countryCodes)
    }

    /**
     * Follows the same rules as fromBundle but sets no class loader, because the handle returns
     * stored objects directly.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditYourInformationFragmentArgs {
      val __patientInformation : PatientInformation?
      if (savedStateHandle.contains("patientInformation")) {
        if (Parcelable::class.java.isAssignableFrom(PatientInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(PatientInformation::class.java)) {
          __patientInformation = savedStateHandle.get<PatientInformation?>("patientInformation")
        } else {
          throw UnsupportedOperationException(PatientInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__patientInformation == null) {
          throw IllegalArgumentException("""Argument "patientInformation" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"patientInformation\" is missing and does not have an android:defaultValue")
      }
      val __countryCodes : Array<CountryInfo>?
      if (savedStateHandle.contains("countryCodes")) {
        // Reads the array as Array<Parcelable> and converts it element by element, as fromBundle
        // does.
        __countryCodes = savedStateHandle.get<Array<Parcelable>?>("countryCodes")?.map { it as CountryInfo }?.toTypedArray()
        if (__countryCodes == null) {
          throw IllegalArgumentException("""Argument "countryCodes" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCodes\" is missing and does not have an android:defaultValue")
      }
      return EditYourInformationFragmentArgs(__patientInformation, __countryCodes)
    }
  }
}
