/*
 * Builds NavDirections for the navigation actions that leave this screen. Each method wraps one
 * action id without arguments in ActionOnlyNavDirections for NavController.navigate. The private
 * constructor leaves only the companion methods usable.
 */
package com.dalrenia.biomobileplus.android.pairing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class BioButtonIDFragmentDirections private constructor() {
  companion object {
    fun actionBioButtonIDFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bioButtonIDFragment_to_shared_nav_graph)

    fun actionBioButttonIDFragmentToUpdatingFirmwareFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bioButttonIDFragment_to_updatingFirmwareFragment)

    fun actionBioButtonIdFragmentToTurnOnYourDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bioButtonIdFragment_to_turnOnYourDeviceFragment)

    fun actionBbnrBioButtonIdFragmentToTurnOnYourDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bbnr_bioButtonIdFragment_to_turnOnYourDeviceFragment)

    fun actionBiobuttonIDFragmentToChargeYourDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_biobuttonIDFragment_to_chargeYourDeviceFragment)
  }
}
