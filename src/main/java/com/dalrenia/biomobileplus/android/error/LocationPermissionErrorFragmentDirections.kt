/*
 * Wraps this screen's two navigation action ids as argument-free NavDirections; the private
 * constructor leaves only the companion functions for callers.
 */
package com.dalrenia.biomobileplus.android.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class LocationPermissionErrorFragmentDirections private constructor() {
  companion object {
    /**
     * The fragment navigates by raw action id with a Bundle, not through these.
     */
    fun actionLocationPermissionFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationPermissionFragment_to_shared_nav_graph)

    fun actionLocationPermissionFragmentToBackgroundLocationPermissionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationPermissionFragment_to_backgroundLocationPermissionFragment)
  }
}
