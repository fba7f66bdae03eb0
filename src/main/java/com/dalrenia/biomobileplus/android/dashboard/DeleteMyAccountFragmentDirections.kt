/*
 * Builds navigation directions for the two actions that leave the delete-my-account screen; each
 * one carries only its action id and no arguments.
 */
package com.dalrenia.biomobileplus.android.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrenia.biomobileplus.android.R

/**
 * The private constructor means it is used only through its companion functions.
 */
class DeleteMyAccountFragmentDirections private constructor() {
  companion object {
    fun actionDeleteMyAccountFragmentToAccountDeletionRequestedPage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deleteMyAccountFragment_to_accountDeletionRequestedPage)

    fun actionDeleteMyAccountFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deleteMyAccountFragment_to_shared_nav_graph)
  }
}
