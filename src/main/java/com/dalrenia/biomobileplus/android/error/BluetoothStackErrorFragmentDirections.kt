/*
 * Provides a NavDirections object for the action from the stack error screen to the shared graph,
 * with no arguments; the private constructor leaves only the companion function.
 */
package com.dalrenia.biomobileplus.android.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

@Suppress("ClassName")
class BluetoothStackErrorFragmentDirections private constructor() {
  companion object {
    fun actionBluetoothStackErrorFragmentToSharedNavGraph():
        NavDirections = ActionOnlyNavDirections(R.id.action_bluetoothStackErrorFragment_to_shared_nav_graph)
  }
}
