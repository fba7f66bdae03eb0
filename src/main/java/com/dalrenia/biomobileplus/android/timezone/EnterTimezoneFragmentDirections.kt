/*
 * Supplies navigation directions for leaving the timezone-entry screen toward four destinations,
 * each identified only by an action id and carrying no arguments.
 */
package com.dalrenia.biomobileplus.android.timezone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

/**
 * The private constructor means callers use only the companion functions.
 */
public class EnterTimezoneFragmentDirections private constructor() {
  public companion object {
    /**
     * Each call builds a fresh ActionOnlyNavDirections; the navigation graph resolves the action
     * id to its destination.
     */
    public fun actionEnterTimezoneFragmentToListTimezoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterTimezoneFragment_to_listTimezoneFragment)

    public fun actionEnterTimezoneFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterTimezoneFragment_to_shared_nav_graph)

    public fun actionEnterTimezoneFragmentToSelectDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterTimezoneFragment_to_selectDeviceFragment)

    public fun actionEnterTimezoneFragmentToWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_enterTimezoneFragment_to_welcome)
  }
}
