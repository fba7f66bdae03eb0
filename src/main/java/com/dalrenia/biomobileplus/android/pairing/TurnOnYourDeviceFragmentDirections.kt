/*
 * Creates the navigation actions leading out of the turn-on-device screen; each action carries no
 * arguments, so ActionOnlyNavDirections wraps just the action id.
 */
package com.dalrenia.biomobileplus.android.pairing

import androidx.annotation.NonNull
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

/**
 * Private constructor: callers use the companion functions only.
 */
class TurnOnYourDeviceFragmentDirections private constructor() {
  companion object {
    @NonNull
    fun actionTurnOnYourDeviceFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_turnOnYourDeviceFragment_to_shared_nav_graph)

    @NonNull
    fun actionTurnOnYourDeviceFragmentToBioButtonIdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_turnOnYourDeviceFragment_to_bioButtonIdFragment)

    @NonNull
    fun actionTurnOnYourDeviceFragmentToChargeYourDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_turnOnYourDeviceFragment_to_chargeYourDeviceFragment)
  }
}
