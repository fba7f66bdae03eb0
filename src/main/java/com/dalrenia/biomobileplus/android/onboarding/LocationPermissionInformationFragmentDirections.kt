/*
 * Provides the navigation action from the location permission information screen to the login
 * screen. The private constructor means callers use only the companion function.
 */
package com.dalrenia.biomobileplus.android.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class LocationPermissionInformationFragmentDirections private constructor() {
    companion object {
        fun actionPermissionInformationFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_permissionInformationFragment_to_loginFragment)
    }
}
