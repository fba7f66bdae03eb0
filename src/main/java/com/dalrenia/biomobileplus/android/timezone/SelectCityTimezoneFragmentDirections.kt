/*
 * Exposes one argument-free navigation action, wrapping its action resource id in NavDirections;
 * the private constructor leaves only the companion factory.
 */
package com.dalrenia.biomobileplus.android.timezone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrenia.biomobileplus.android.R

class SelectCityTimezoneFragmentDirections private constructor() {
  companion object {
    fun actionTimezoneDetailFragmentToEnterTimezoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_timezoneDetailFragment_to_enterTimezoneFragment)
  }
}
