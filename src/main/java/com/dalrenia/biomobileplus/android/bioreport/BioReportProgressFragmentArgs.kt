/*
 * Carries the single required date argument to the download screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "date". Both factory methods reject a missing key or
 * a null value with IllegalArgumentException, so a built instance always has a non-null date.
 */
package com.dalrenia.biomobileplus.android.bioreport

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BioReportProgressFragmentArgs(
  val date: String,
) : NavArgs {
  /**
   * Writes the value under the same key that fromBundle reads, so the two methods round-trip.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("date", this.date)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("date", this.date)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BioReportProgressFragmentArgs {
      // The class loader is set on the bundle before reading, so unparcelling uses the loader that
      // loaded this class.
      bundle.classLoader = BioReportProgressFragmentArgs::class.java.classLoader
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
        // A key that is present but null is rejected separately from a missing key, so each case
        // gets its own message.
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      return BioReportProgressFragmentArgs(__date)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BioReportProgressFragmentArgs {
      val __date : String?
      if (savedStateHandle.contains("date")) {
        // The generic get is inferred as String? from the declared type, and the null check below
        // narrows it for the constructor.
        __date = savedStateHandle["date"]
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      return BioReportProgressFragmentArgs(__date)
    }
  }
}
