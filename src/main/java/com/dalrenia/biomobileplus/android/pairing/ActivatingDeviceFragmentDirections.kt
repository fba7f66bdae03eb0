/*
 * Supplies the argument-free action from the activating screen to the finishing-up screen; the
 * private constructor leaves the companion as the only entry point.
 */
package com.dalrenia.biomobileplus.android.pairing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class ActivatingDeviceFragmentDirections private constructor() {
  companion object {
    fun actionActivatingDeviceFragmentToFinishingUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_activatingDeviceFragment_to_finishingUpFragment)
  }
}
