/*
 * Supplies the argument-free navigation action from the about-you screen to the timezone screen;
 * the private constructor means it is only reached through the companion object.
 */
package com.dalrenia.biomobileplus.android.userinformation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrenia.biomobileplus.android.R

class AboutYouFragmentDirections private constructor() {
  companion object {
    fun actionAboutYouFragmentToEnterTimezoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_aboutYouFragment_to_enterTimezoneFragment)
  }
}
