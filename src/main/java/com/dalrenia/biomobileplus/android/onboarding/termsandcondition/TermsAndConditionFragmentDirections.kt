/*
 * Supplies the navigation actions that lead away from the terms and conditions screen. Each is an
 * ActionOnlyNavDirections that carries only an action id and no arguments.
 */
package com.dalrenia.biomobileplus.android.onboarding.termsandcondition

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

/**
 * The private constructor allows no instances, so callers reach these directions only through the
 * companion factories.
 */
class TermsAndConditionFragmentDirections private constructor() {
  companion object {
    fun actionTermsAndConditionFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_termsAndConditionFragment_to_shared_nav_graph)

    fun actionTermsAndConditionFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_termsAndConditionFragment_to_loginFragment)

    fun actionTermsAndConditionFragmentToPermissionInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_termsAndConditionFragment_to_permissionInformationFragment)

    fun actionTermsAndConditionFragmentToGroupVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_termsAndConditionFragment_to_groupVerificationFragment)
  }
}
