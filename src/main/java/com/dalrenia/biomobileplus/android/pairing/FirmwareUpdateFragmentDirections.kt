/*
 * Provides navigation directions for two argument-free actions out of the firmware update screen,
 * one to the shared nav graph and one to the activating-device screen.
 */
package com.dalrenia.biomobileplus.android.pairing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

/**
 * The private constructor means these directions are reached only through the companion functions.
 */
class FirmwareUpdateFragmentDirections private constructor() {
    companion object {
        fun actionFirmwareUpdateFragmentToSharedNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_firmwareUpdateFragment_to_shared_nav_graph)

        fun actionFirmwareUpdateFragmentToActivatingDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_firmwareUpdateFragment_to_activatingDeviceFragment)
    }
}
