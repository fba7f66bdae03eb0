/*
 * Builds argument-free NavDirections for the two screens reachable from device selection; the
 * fragment itself navigates with the raw action ids instead.
 */
package com.dalrenia.biomobileplus.android.pairing.selectdevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class SelectDeviceFragmentDirections private constructor() {
    companion object {
        fun actionSelectDeviceFragmentToTurnOnYourDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectDeviceFragment_to_turnOnYourDeviceFragment)

        fun actionSelectDeviceFragmentToChargeYourDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectDeviceFragment_to_chargeYourDeviceFragment)

    }
}
