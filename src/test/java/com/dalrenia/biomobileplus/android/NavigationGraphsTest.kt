/*
 * Tests that inflate each navigation resource under Robolectric and check its start destination,
 * its actions and the nodes that code reaches by id. inflate builds a NavGraph with a provider
 * holding only graph and fragment navigators. assertActions walks rows of (screen, action,
 * destination) ids and turns ids into resource entry names for readable failures.
 * assertFragmentClasses walks the graph and any nested graphs and loads each fragment class. Every
 * inflate call builds its own activity, so no test depends on another.
 */
package com.dalrenia.biomobileplus.android

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Reads each navigation graph the activities inflate and checks that every action the screens
 * navigate by (directly or through their Directions classes) leaves from the screen that uses it
 * and reaches the destination its name promises.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationGraphsTest {

    /**
     * The activity exists only to give FragmentNavigator a context and a fragment manager; setup()
     * drives it through its start-up lifecycle before use.
     */
    private fun inflate(graphId: Int): NavGraph {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // NavInflater asks this provider for a navigator by each destination element's name, so a
        // graph using a destination kind with no navigator registered here fails to inflate.
        val provider = NavigatorProvider().apply {
            // The graph navigator is what lets the root navigation element and nested graphs such
            // as shared_nav_graph become NavGraph nodes.
            addNavigator(NavGraphNavigator(this))
            // android.R.id.content is only the container id the navigator stores; nothing in these
            // tests navigates, so no fragment is ever placed there.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        // Returns the root graph; included or nested graphs appear as NavGraph nodes within it.
        return NavInflater(activity, provider).inflate(graphId)
    }

    /** Each row: screen, action id, destination the action must reach. */
    private fun assertActions(graph: NavGraph, rows: List<Triple<Int, Int, Int>>) {
        // Used only to build messages: R.id.loginFragment, for example, prints as "loginFragment"
        // instead of a raw integer.
        val res = RuntimeEnvironment.getApplication().resources
        // Rows are checked in list order, and the first failed assertion ends the test, so rows
        // after it are not reported.
        rows.forEach { (from, actionId, to) ->
            val source = graph.findNode(from)
            // findNode looks at the graph's direct destinations, not inside nested graphs, so each
            // source must be a top-level screen of this graph.
            assertNotNull("no destination ${res.getResourceEntryName(from)}", source)
            // getAction falls back to the parent graph when the destination lacks the id, so an
            // action declared at graph level also passes for any screen in it.
            val action = source!!.getAction(actionId)
            // The message names both the screen and the missing action, e.g. "loginFragment has no
            // action_loginFragment_to_loginFailFragment".
            assertNotNull("${res.getResourceEntryName(from)} has no ${res.getResourceEntryName(actionId)}", action)
            // The action's name is the failure message; a row passes only when the action's
            // destinationId equals the expected id exactly.
            assertEquals(res.getResourceEntryName(actionId), to, action!!.destinationId)
            // The target must also be a node of this graph, so an action pointing at an id defined
            // only in another graph fails here even when the ids match.
            assertNotNull(graph.findNode(to))
        }
    }

    /**
     * Onboarding: start destination, then every action its screens use.
     */
    @Test
    fun onboardingGraph() {
        // Each test builds its own activity and graph through inflate.
        val graph = inflate(R.navigation.nav_onboarding)
        // no registration code verified yet: the activity keeps the graph's own start
        assertEquals(R.id.groupVerificationFragment, graph.startDestinationId)
        // Two screens reach shared_nav_graph here through the same action_help_to_shared_nav_graph
        // id on groupVerificationFragment; each row names its own source, so the check is per
        // screen.
        assertActions(graph, listOf(
            Triple(R.id.groupVerificationFragment, R.id.action_groupVerificationFragment_to_termsAndConditionFragment, R.id.termsAndConditionFragment),
            Triple(R.id.groupVerificationFragment, R.id.action_groupVerificationFragment_to_loginFragment, R.id.loginFragment),
            Triple(R.id.groupVerificationFragment, R.id.action_help_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.termsAndConditionFragment, R.id.action_termsAndConditionFragment_to_loginFragment, R.id.loginFragment),
            Triple(R.id.termsAndConditionFragment, R.id.action_termsAndConditionFragment_to_groupVerificationFragment, R.id.groupVerificationFragment),
            Triple(R.id.termsAndConditionFragment, R.id.action_termsAndConditionFragment_to_permissionInformationFragment, R.id.locationPermissionInformationFragment),
            Triple(R.id.termsAndConditionFragment, R.id.action_termsAndConditionFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.locationPermissionInformationFragment, R.id.action_permissionInformationFragment_to_loginFragment, R.id.loginFragment),
            Triple(R.id.loginFragment, R.id.action_loginFragment_to_groupVerificationFragment, R.id.groupVerificationFragment),
            Triple(R.id.loginFragment, R.id.action_loginFragment_to_inactiveRegCodeFragment, R.id.inactiveRegCodeFragment),
            Triple(R.id.loginFragment, R.id.action_loginFragment_to_loginFailFragment, R.id.loginFailFragment),
            Triple(R.id.loginFragment, R.id.action_loginFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.loginFailFragment, R.id.action_loginFailFragment_to_groupVerificationFragment, R.id.groupVerificationFragment),
            Triple(R.id.inactiveRegCodeFragment, R.id.action_inactiveRegCodeFragment_to_groupVerificationFragment, R.id.groupVerificationFragment),
        ))
    }

    /**
     * Pairing: the graph's own start, its actions, and the nodes reached without an action.
     */
    @Test
    fun pairingGraph() {
        // Resolved the same way as the other graphs; nested shared_nav_graph must load too.
        val graph = inflate(R.navigation.nav_pairing)
        // The start is read as declared in the resource; the activity may replace it at run time,
        // which this does not check.
        assertEquals(R.id.selectDeviceFragment, graph.startDestinationId)
        // Some screens have several action ids to the same target (bioButtonIdFragment to
        // turnOnYourDeviceFragment twice); each id is a separate row because the code navigates by
        // each.
        assertActions(graph, listOf(
            Triple(R.id.aboutYouFragment, R.id.action_aboutYouFragment_to_enterTimezoneFragment, R.id.enterTimezoneFragment),
            Triple(R.id.enterTimezoneFragment, R.id.action_enterTimezoneFragment_to_listTimezoneFragment, R.id.listTimezoneFragment),
            Triple(R.id.enterTimezoneFragment, R.id.action_enterTimezoneFragment_to_selectDeviceFragment, R.id.selectDeviceFragment),
            Triple(R.id.enterTimezoneFragment, R.id.action_enterTimezoneFragment_to_welcome, R.id.welcomeFragment),
            Triple(R.id.enterTimezoneFragment, R.id.action_enterTimezoneFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.listTimezoneFragment, R.id.action_listTimezoneFragment_to_timezoneDetailFragment, R.id.timezoneDetailFragment),
            Triple(R.id.listTimezoneFragment, R.id.action_listTimezoneFragment_to_enterTimezoneFragment, R.id.enterTimezoneFragment),
            Triple(R.id.timezoneDetailFragment, R.id.action_timezoneDetailFragment_to_enterTimezoneFragment, R.id.enterTimezoneFragment),
            Triple(R.id.welcomeFragment, R.id.action_welcome_to_enter_bio_id, R.id.bioButtonIdFragment),
            Triple(R.id.selectDeviceFragment, R.id.action_selectDeviceFragment_to_turnOnYourDeviceFragment, R.id.turnOnYourDeviceFragment),
            Triple(R.id.selectDeviceFragment, R.id.action_selectDeviceFragment_to_chargeYourDeviceFragment, R.id.chargeYourDeviceFragment),
            Triple(R.id.chargeYourDeviceFragment, R.id.action_chargeYourDeviceFragment_to_turnOnYourDeviceFragment, R.id.turnOnYourDeviceFragment),
            Triple(R.id.turnOnYourDeviceFragment, R.id.action_turnOnYourDeviceFragment_to_bioButtonIdFragment, R.id.bioButtonIdFragment),
            Triple(R.id.turnOnYourDeviceFragment, R.id.action_turnOnYourDeviceFragment_to_chargeYourDeviceFragment, R.id.chargeYourDeviceFragment),
            Triple(R.id.turnOnYourDeviceFragment, R.id.action_turnOnYourDeviceFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.bioButtonIdFragment, R.id.action_bioButttonIDFragment_to_updatingFirmwareFragment, R.id.firmwareUpdateFragment),
            Triple(R.id.bioButtonIdFragment, R.id.action_bioButtonIdFragment_to_turnOnYourDeviceFragment, R.id.turnOnYourDeviceFragment),
            Triple(R.id.bioButtonIdFragment, R.id.action_bbnr_bioButtonIdFragment_to_turnOnYourDeviceFragment, R.id.turnOnYourDeviceFragment),
            Triple(R.id.bioButtonIdFragment, R.id.action_biobuttonIDFragment_to_chargeYourDeviceFragment, R.id.chargeYourDeviceFragment),
            Triple(R.id.bioButtonIdFragment, R.id.action_bioButtonIDFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.firmwareUpdateFragment, R.id.action_firmwareUpdateFragment_to_activatingDeviceFragment, R.id.activatingDeviceFragment),
            Triple(R.id.firmwareUpdateFragment, R.id.action_firmwareUpdateFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.activatingDeviceFragment, R.id.action_activatingDeviceFragment_to_finishingUpFragment, R.id.finishingUpFragment),
        ))
        // start destinations PairingActivity picks, and the steps it navigates to by id
        listOf(R.id.deviceFoundFragment, R.id.finishingUpFragment, R.id.shared_nav_graph)
            .forEach { assertNotNull(graph.findNode(it)) }
    }

    /**
     * Dashboard: start, actions, and destinations that code reaches by id.
     */
    @Test
    fun dashboardGraph() {
        // Inflated the same way as the other graphs, with its own activity.
        val graph = inflate(R.navigation.nav_dashboard)
        // dashBoardFragment must be the declared start; editYourInformationFragment and
        // accountDeletionRequestedFragment return to it by action.
        assertEquals(R.id.dashBoardFragment, graph.startDestinationId)
        // Ids are matched as given, so actions not named with the action_ prefix, such as
        // toEditYourInfo or discontinue_monitoring, are checked like any other.
        assertActions(graph, listOf(
            Triple(R.id.dashBoardFragment, R.id.action_dashBoardFragment_to_appDetailsFragment, R.id.appDetailsFragment),
            Triple(R.id.dashBoardFragment, R.id.action_dashBoardFragment_to_contactSupportFragment, R.id.contactSupportFragment),
            Triple(R.id.dashBoardFragment, R.id.action_dashBoardFragment_to_syncHistoryFragment, R.id.syncHistoryFragment),
            Triple(R.id.dashBoardFragment, R.id.action_dashBoardFragment_to_deviceReplaceFragment, R.id.deviceReplaceFragment),
            Triple(R.id.dashBoardFragment, R.id.action_dashBoardFragment_to_setupNewDeviceFragment, R.id.setupNewDeviceFragment),
            Triple(R.id.dashBoardFragment, R.id.action_dashBoardFragment_to_listTimezoneFragment, R.id.listTimezoneFragment),
            Triple(R.id.dashBoardFragment, R.id.action_dashBoardFragment_to_yourInformationFragment, R.id.yourInformationFragment),
            Triple(R.id.dashBoardFragment, R.id.action_dashBoardFragment_to_bioReportFragment, R.id.bioReportFragment),
            Triple(R.id.dashBoardFragment, R.id.action_dashBoardFragment_to_accountDeletionRequestedPage, R.id.accountDeletionRequestedFragment),
            Triple(R.id.dashBoardFragment, R.id.action_dashBoardFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.appDetailsFragment, R.id.action_appDetailsFragment_to_listTimezoneFragment, R.id.listTimezoneFragment),
            Triple(R.id.appDetailsFragment, R.id.action_appDetailsFragment_to_yourInformationFragment, R.id.yourInformationFragment),
            Triple(R.id.appDetailsFragment, R.id.action_appDetailsFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.appDetailsFragment, R.id.discontinue_monitoring, R.id.discontinueMonitoringFragment),
            Triple(R.id.appDetailsFragment, R.id.delete_my_account, R.id.deleteMyAccountFragment),
            Triple(R.id.syncHistoryFragment, R.id.action_syncHistoryFragment_to_detectedDevicesFragment, R.id.detectedDevicesFragment),
            Triple(R.id.deviceReplaceFragment, R.id.action_help_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.listTimezoneFragment, R.id.action_listTimezoneFragment_to_timezoneDetailFragment, R.id.timezoneDetailFragment),
            Triple(R.id.yourInformationFragment, R.id.toEditYourInfo, R.id.editYourInformationFragment),
            Triple(R.id.editYourInformationFragment, R.id.action_editYourInformationFragment_to_dashBoardFragment, R.id.dashBoardFragment),
            Triple(R.id.bioReportFragment, R.id.action_bioReportFragment_to_bioReportProgressFragment, R.id.bioReportProgressFragment),
            Triple(R.id.bioReportProgressFragment, R.id.action_bioReportProgressFragment_to_pdfViewerFragment, R.id.pdfViewerFragment),
            Triple(R.id.deleteMyAccountFragment, R.id.action_deleteMyAccountFragment_to_accountDeletionRequestedPage, R.id.accountDeletionRequestedFragment),
            Triple(R.id.deleteMyAccountFragment, R.id.action_deleteMyAccountFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.accountDeletionRequestedFragment, R.id.action_accountDeletionRequestedFragment_to_dashBoardFragment, R.id.dashBoardFragment),
            Triple(R.id.accountDeletionRequestedFragment, R.id.action_accountDeletionRequestedFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.improveBackgroundSyncingFragment, R.id.action_improveBackgroundSyncingFragment_to_dashBoardFragment, R.id.dashBoardFragment),
            Triple(R.id.improveBackgroundSyncingFragment, R.id.action_improveBackgroundSyncingFragment_to_shared_nav_graph, R.id.shared_nav_graph),
        ))
        // reached by id: customer support (start or from setup new device), pop targets
        listOf(R.id.customerSupportFragment, R.id.dashBoardFragment, R.id.appDetailsFragment)
            .forEach { assertNotNull(graph.findNode(it)) }
    }

    /**
     * Error: actions, then presence of every start destination the activity may pick.
     */
    @Test
    fun errorGraph() {
        // No start destination is asserted for this graph; the resource's own start is not relied
        // on here.
        val graph = inflate(R.navigation.nav_error)
        // improveBackgroundSyncingFragment appears in both this graph and the dashboard graph;
        // each graph is inflated and checked on its own.
        assertActions(graph, listOf(
            Triple(R.id.bluetoothErrorFragment, R.id.action_bluetoothErrorFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.bluetoothStackErrorFragment, R.id.action_bluetoothStackErrorFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.locationPermissionFragment, R.id.action_locationPermissionFragment_to_backgroundLocationPermissionFragment, R.id.backgroundLocationPermissionFragment),
            Triple(R.id.locationPermissionFragment, R.id.action_locationPermissionFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.backgroundLocationPermissionFragment, R.id.action_backgroundLocationPermissionFragment_to_shared_nav_graph, R.id.shared_nav_graph),
            Triple(R.id.improveBackgroundSyncingFragment, R.id.action_improveBackgroundSyncingFragment_to_shared_nav_graph, R.id.shared_nav_graph),
        ))
        // every start destination ErrorActivity sets
        listOf(
            R.id.internetErrorFragment, R.id.bluetoothErrorFragment, R.id.serverErrorFragment,
            R.id.bluetoothStackErrorFragment, R.id.bluetoothPermissionErrorFragment,
            R.id.locationPermissionFragment, R.id.alarmAndReminderErrorFragment,
            R.id.notificationPermissionFragment, R.id.backgroundLocationPermissionFragment,
            R.id.locationPermissionInformationFragment, R.id.improveBackgroundSyncingFragment,
        ).forEach { assertNotNull(graph.findNode(it)) }
    }

    /** Every fragment destination, nested graphs included, names a class that exists. */
    private fun assertFragmentClasses(graph: NavGraph) {
        // Iterating a NavGraph visits only its direct nodes, hence the recursion; destinations of
        // other kinds fall through the when unchecked, and Class.forName throws, failing the test,
        // for a missing class.
        graph.forEach { node ->
            when (node) {
                is NavGraph -> assertFragmentClasses(node)
                is FragmentNavigator.Destination -> Class.forName(node.className)
            }
        }
    }

    /**
     * Covers all four graphs the other tests inflate, so a typo in a fragment's class name fails
     * even where no action row reaches that screen.
     */
    @Test
    fun everyDestinationNamesAFragmentClass() {
        // Each graph is inflated separately and checked in list order; the first missing class
        // stops the test.
        listOf(R.navigation.nav_onboarding, R.navigation.nav_pairing, R.navigation.nav_dashboard, R.navigation.nav_error)
            .forEach { assertFragmentClasses(inflate(it)) }
    }
}
