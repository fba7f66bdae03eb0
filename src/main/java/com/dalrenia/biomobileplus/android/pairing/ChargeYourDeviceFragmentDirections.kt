/*
 * Holds the one navigation action from the charge screen to the turn-on screen as NavDirections
 * without arguments. ChargeYourDeviceFragment navigates by the same action id directly.
 */
package com.dalrenia.biomobileplus.android.pairing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class ChargeYourDeviceFragmentDirections private constructor() {
  companion object {
    fun actionChargeYourDeviceFragmentToTurnOnYourDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chargeYourDeviceFragment_to_turnOnYourDeviceFragment)
  }
}
