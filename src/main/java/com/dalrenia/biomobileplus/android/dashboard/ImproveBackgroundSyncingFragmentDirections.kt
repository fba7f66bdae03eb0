/*
 * Supplies the navigation directions out of the improve-background-syncing screen; its single
 * action takes no arguments and leads into the shared navigation graph.
 */
package com.dalrenia.biomobileplus.android.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

/**
 * The private constructor means this class is used only through its companion function.
 */
class ImproveBackgroundSyncingFragmentDirections private constructor() {
  public companion object {
    public fun actionImproveBackgroundSyncingFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_improveBackgroundSyncingFragment_to_shared_nav_graph)
  }
}
