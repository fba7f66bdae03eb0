/*
 * Adds the onboarding fragments to a Dagger multibound map of Fragment entries keyed by each
 * fragment's class through FragmentKey. Each abstract method only binds a concrete fragment to the
 * Fragment supertype, so Dagger can build every fragment from its own injectable constructor
 * whenever the map's value for that key is requested. A fragment without such a constructor, or a
 * key already used by another module in the same component's map, fails at compile time.
 */
package com.dalrenia.biomobileplus.android.di.onboarding

import androidx.fragment.app.Fragment

import com.dalrenia.biomobileplus.android.di.FragmentKey
import com.dalrenia.biomobileplus.android.onboarding.LocationPermissionInformationFragment
import com.dalrenia.biomobileplus.android.onboarding.groupverification.GroupVerificationFragment
import com.dalrenia.biomobileplus.android.onboarding.login.InactiveRegCodeFragment
import com.dalrenia.biomobileplus.android.onboarding.login.LoginFailFragment
import com.dalrenia.biomobileplus.android.onboarding.login.LoginFragment
import com.dalrenia.biomobileplus.android.onboarding.termsandcondition.TermsAndConditionFragment

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class OnboardingFragmentBuildersModule {

    //region Onboarding

    @Binds
    @IntoMap
    @FragmentKey(GroupVerificationFragment::class)
    abstract fun bindGroupVerificationFragment(groupVerificationFragment: GroupVerificationFragment): Fragment

    @Binds
    @IntoMap
    @FragmentKey(LocationPermissionInformationFragment::class)
    abstract fun bindLocationPermissionInformationFragment(
        locationPermissionInformationFragment: LocationPermissionInformationFragment
    ): Fragment

    @Binds
    @IntoMap
    @FragmentKey(LoginFragment::class)
    abstract fun bindLoginFragment(loginFragment: LoginFragment): Fragment

    /**
     * Putting IntoMap before Binds here has the same effect as the other order above, because
     * Dagger ignores annotation order.
     */
    @IntoMap
    @Binds
    @FragmentKey(TermsAndConditionFragment::class)
    abstract fun bindTermsAndConditionFragment(termsAndConditionFragment: TermsAndConditionFragment): Fragment

    /**
     * The contribute prefix on this and the next method changes nothing, since Binds and IntoMap
     * alone decide how the map entry is made.
     */
    @IntoMap
    @Binds
    @FragmentKey(InactiveRegCodeFragment::class)
    abstract fun contributeInactiveRegCodeFragment(inactiveRegCodeFragment: InactiveRegCodeFragment): Fragment

    @IntoMap
    @Binds
    @FragmentKey(LoginFailFragment::class)
    abstract fun contributeLoginFailFragment(loginFailFragment: LoginFailFragment): Fragment

    //endregion Onboarding
}
