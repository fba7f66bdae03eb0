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
 * Every destination of the navigation graphs the activities inflate names a fragment class that
 * exists. Left out of the test run (build/app/pom.xml) until the screens are all in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationDestinationsTest {

    private fun inflate(graphId: Int): NavGraph {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        return NavInflater(activity, provider).inflate(graphId)
    }

    /** Every fragment destination, nested graphs included, names a class that exists. */
    private fun assertFragmentClasses(graph: NavGraph) {
        graph.forEach { node ->
            when (node) {
                is NavGraph -> assertFragmentClasses(node)
                is FragmentNavigator.Destination -> Class.forName(node.className)
            }
        }
    }

    @Test
    fun everyDestinationNamesAFragmentClass() {
        listOf(R.navigation.nav_onboarding, R.navigation.nav_pairing, R.navigation.nav_dashboard, R.navigation.nav_error)
            .forEach { assertFragmentClasses(inflate(it)) }
    }
}
