/*
 * Companion factories return ActionOnlyNavDirections for the five actions that leave the app
 * details screen. Each one carries only an action ID and an empty argument bundle, so any
 * destination that needs arguments must receive them another way. The private constructor stops
 * the class from being instantiated.
 */
package com.dalrenia.biomobileplus.android.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class AppDetailsFragmentDirections private constructor() {
  companion object {
    fun actionAppDetailsFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appDetailsFragment_to_shared_nav_graph)

    fun actionAppDetailsFragmentToListTimezoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appDetailsFragment_to_listTimezoneFragment)

    fun discontinueMonitoring(): NavDirections = ActionOnlyNavDirections(R.id.discontinue_monitoring)

    fun deleteMyAccount(): NavDirections = ActionOnlyNavDirections(R.id.delete_my_account)

    fun actionAppDetailsFragmentToYourInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appDetailsFragment_to_yourInformationFragment)
  }
}
