/*
 * Provides a typed, argument-free navigation object for the action that leads from the Bluetooth
 * error screen into the shared graph.
 */
package com.dalrenia.biomobileplus.android.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

/**
 * Private constructor leaves the companion factory as the only entry point.
 */
class BluetoothErrorFragmentDirections private constructor() {
  companion object {
    fun actionBluetoothErrorFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bluetoothErrorFragment_to_shared_nav_graph)
  }
}
