/*
 * Gives a typed navigation action from the sync-history screen to the detected-devices screen that
 * carries only the action id and no arguments.
 */
package com.dalrenia.biomobileplus.android.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class DeviceHistoryFragmentDirections private constructor() {
    companion object {
        fun actionSyncHistoryFragmentToDetectedDevicesFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_syncHistoryFragment_to_detectedDevicesFragment)
    }
}
