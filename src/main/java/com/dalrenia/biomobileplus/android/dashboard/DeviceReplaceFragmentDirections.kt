/*
 * Gives the help action as NavDirections without arguments. The private constructor means callers
 * use only the companion function.
 */
package com.dalrenia.biomobileplus.android.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class DeviceReplaceFragmentDirections private constructor() {
  companion object {
    fun actionHelpToSharedNavGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_help_to_shared_nav_graph)
  }
}
