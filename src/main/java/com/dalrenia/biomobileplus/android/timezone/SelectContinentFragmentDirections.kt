/*
 * Exposes two argument-free navigation actions from the list-timezone destination, one to timezone
 * detail and one to enter-timezone, through companion functions only.
 */
package com.dalrenia.biomobileplus.android.timezone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrenia.biomobileplus.android.R

class SelectContinentFragmentDirections private constructor() {
  companion object {
    fun actionListTimezoneFragmentToTimezoneDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listTimezoneFragment_to_timezoneDetailFragment)

    fun actionListTimezoneFragmentToEnterTimezoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listTimezoneFragment_to_enterTimezoneFragment)
  }
}
