/*
 * Builds the navigation actions that leave the login screen. Three of them go to targets without
 * arguments and are wrapped in ActionOnlyNavDirections. The fourth goes to the login-failure
 * screen and carries enteredRegCode and regCode.
 */
package com.dalrenia.biomobileplus.android.onboarding.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class LoginFragmentDirections private constructor() {
  /**
   * This class is private, so callers can reach it only through
   * actionLoginFragmentToLoginFailFragment.
   */
  private data class ActionLoginFragmentToLoginFailFragment(
    val enteredRegCode: String,
    val regCode: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_loginFailFragment

    /**
     * A fresh Bundle is built on each access, using the same keys that LoginFailFragmentArgs
     * reads. Renaming a key on only one side makes the destination throw or lose the value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("regCode", this.regCode)
        result.putString("enteredRegCode", this.enteredRegCode)
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToSharedNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_shared_nav_graph)

    fun actionLoginFragmentToGroupVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_groupVerificationFragment)

    /**
     * If regCode is omitted, "" is sent, and the failure screen reads that back as "".
     */
    fun actionLoginFragmentToLoginFailFragment(enteredRegCode: String, regCode: String = ""):
        NavDirections = ActionLoginFragmentToLoginFailFragment(enteredRegCode, regCode)

    fun actionLoginFragmentToInactiveRegCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_inactiveRegCodeFragment)
  }
}
