/*
 * Declares one navigation action from the edit-your-information screen, which goes to the
 * dashboard and passes no arguments.
 */
package com.dalrenia.biomobileplus.android.userinformation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class EditYourInformationFragmentDirections private constructor() {
  companion object {
    fun actionEditYourInformationFragmentToDashBoardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editYourInformationFragment_to_dashBoardFragment)
  }
}
