/*
 * Builds argument-free NavDirections for the two actions that leave the account deletion requested
 * screen: one to the shared nav graph and one to the dashboard. The private constructor leaves
 * only the companion factories usable.
 */
package com.dalrenia.biomobileplus.android.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class AccountDeletionRequestedFragmentDirections private constructor() {
  companion object {
    fun actionAccountDeletionRequestedFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountDeletionRequestedFragment_to_shared_nav_graph)

    fun actionAccountDeletionRequestedFragmentToDashBoardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountDeletionRequestedFragment_to_dashBoardFragment)
  }
}
