/*
 * Offers the only navigation action out of the login-failure screen, which leads to group
 * verification and carries no arguments.
 */
package com.dalrenia.biomobileplus.android.onboarding.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class LoginFailFragmentDirections private constructor() {
  companion object {
    fun actionLoginFailFragmentToGroupVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFailFragment_to_groupVerificationFragment)
  }
}
