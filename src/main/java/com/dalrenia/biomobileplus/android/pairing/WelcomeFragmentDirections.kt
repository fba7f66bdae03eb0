/*
 * Creates the single navigation action from the welcome screen to the ID entry step, with no
 * arguments.
 */
package com.dalrenia.biomobileplus.android.pairing

import androidx.annotation.NonNull
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class WelcomeFragmentDirections private constructor() {
  companion object {
    @NonNull
    fun actionWelcomeToEnterBioId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcome_to_enter_bio_id)
  }
}
