/*
 * Builds navigation directions for each destination reachable from the dashboard screen. Each
 * factory method wraps one action ID from the navigation resources in an ActionOnlyNavDirections,
 * which carries no arguments, so callers hand the result straight to a NavController's navigate
 * call. Each action ID must belong to the dashboard destination in the current navigation graph,
 * otherwise navigate fails at runtime.
 */
package com.dalrenia.biomobileplus.android.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrenia.biomobileplus.android.R

/**
 * The private constructor prevents instances; every entry point sits on the companion object.
 */
class DashboardFragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a fresh directions object whose argument bundle is empty, since
         * ActionOnlyNavDirections holds only the action ID.
         */
        fun actionDashBoardFragmentToYourPrivacyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_yourPrivacyFragment)

        fun actionDashBoardFragmentToContactSupportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_contactSupportFragment)

        fun actionDashBoardFragmentToAppDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_appDetailsFragment)

        /**
         * Targets a nested graph rather than a single fragment, so navigation lands on that
         * graph's start destination.
         */
        fun actionDashBoardFragmentToSharedNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_shared_nav_graph)

        fun actionDashBoardFragmentToSyncHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_syncHistoryFragment)

        fun actionDashBoardFragmentToDeviceReplaceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_deviceReplaceFragment)

        fun actionDashBoardFragmentToSetupNewDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_setupNewDeviceFragment)

        fun actionDashBoardFragmentToListTimezoneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_listTimezoneFragment)

        fun actionDashBoardFragmentToYourInformationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_yourInformationFragment)

        fun actionDashBoardFragmentToBioReportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_bioReportFragment)

        /**
         * Same pattern as the others; adding a destination means adding the action to the graph
         * and a matching method here.
         */
        fun actionDashBoardFragmentToAccountDeletionRequestedPage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_accountDeletionRequestedPage)
    }
}
