/*
 * Supplies a no-argument navigation action from the inactive registration code screen to group
 * verification; the private constructor leaves the companion method as the only way in.
 */
package com.dalrenia.biomobileplus.android.onboarding.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

public class InactiveRegCodeFragmentDirections private constructor() {
    public companion object {
        public fun actionInactiveRegCodeFragmentToGroupVerificationFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_inactiveRegCodeFragment_to_groupVerificationFragment)
    }
}
