/*
 * Builds navigation directions for leaving the group verification screen: each companion factory
 * wraps one action id from R in an ActionOnlyNavDirections, which carries no arguments, ready to
 * pass to a NavController.
 */
package com.dalrenia.biomobileplus.android.onboarding.groupverification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrenia.biomobileplus.android.R

/**
 * The private constructor leaves the class as a namespace, so callers use the companion functions.
 */
class GroupVerificationFragmentDirections private constructor() {
    companion object {
        fun actionGroupVerificationFragmentToTermsAndConditionFragment():NavDirections {
            return ActionOnlyNavDirections(R.id.action_groupVerificationFragment_to_termsAndConditionFragment)
        }

        fun actionGroupVerificationFragmentToLoginFragment():NavDirections {
            return ActionOnlyNavDirections(R.id.action_groupVerificationFragment_to_loginFragment)
        }

        fun actionHelpToSharedNavGraph():NavDirections {
            return ActionOnlyNavDirections(R.id.action_help_to_shared_nav_graph)
        }
    }
}
