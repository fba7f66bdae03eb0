/*
 * Carries the two string arguments of the login-failure screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "regCode" and "enteredRegCode". The write methods
 * store both values. The companion's read methods require "enteredRegCode" to be present and
 * non-null. A missing "regCode" falls back to the empty string, while a "regCode" that is present
 * but null is rejected. A round trip through either container gives back an equal instance.
 */
package com.dalrenia.biomobileplus.android.onboarding.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only enteredRegCode lacks a default, so it is the one value every reader must find.
 */
data class LoginFailFragmentArgs(
  val enteredRegCode: String,
  val regCode: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("regCode", this.regCode)
    result.putString("enteredRegCode", this.enteredRegCode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("regCode", this.regCode)
    result.set("enteredRegCode", this.enteredRegCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFailFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(LoginFailFragmentArgs::class.java.classLoader)
      val __regCode : String?
      if (bundle.containsKey("regCode")) {
        __regCode = bundle.getString("regCode")
        if (__regCode == null) {
          throw IllegalArgumentException("Argument \"regCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key takes the same default as the constructor, so a bundle holding only
        // enteredRegCode="X" yields LoginFailFragmentArgs("X", "").
        __regCode = ""
      }
      val __enteredRegCode : String?
      if (bundle.containsKey("enteredRegCode")) {
        __enteredRegCode = bundle.getString("enteredRegCode")
        if (__enteredRegCode == null) {
          throw IllegalArgumentException("Argument \"enteredRegCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Unlike regCode, there is no fallback here, so an empty bundle throws at this point.
        throw IllegalArgumentException("Required argument \"enteredRegCode\" is missing and does not have an android:defaultValue")
      }
      // The arguments are positional, with enteredRegCode first to match the constructor order.
      return LoginFailFragmentArgs(__enteredRegCode, __regCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFailFragmentArgs {
      val __regCode : String?
      if (savedStateHandle.contains("regCode")) {
        __regCode = savedStateHandle["regCode"]
        if (__regCode == null) {
          throw IllegalArgumentException("Argument \"regCode\" is marked as non-null but was passed a null value")
        }
      } else {
        __regCode = ""
      }
      val __enteredRegCode : String?
      if (savedStateHandle.contains("enteredRegCode")) {
        __enteredRegCode = savedStateHandle["enteredRegCode"]
        if (__enteredRegCode == null) {
          throw IllegalArgumentException("Argument \"enteredRegCode\" is marked as non-null but was passed a null value")
        }
      } else {
        // This mirrors fromBundle, so both sources accept and reject the same key layouts.
        throw IllegalArgumentException("Required argument \"enteredRegCode\" is missing and does not have an android:defaultValue")
      }
      return LoginFailFragmentArgs(__enteredRegCode, __regCode)
    }
  }
}
