/*
 * Supplies the navigation action from the background location screen into the shared navigation
 * graph; the private constructor leaves only the companion factory usable.
 */
package com.dalrenia.biomobileplus.android.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class BackgroundLocationPermissionFragmentDirections private constructor() {
  companion object {
    fun actionBackgroundLocationPermissionFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_backgroundLocationPermissionFragment_to_shared_nav_graph)
  }
}
