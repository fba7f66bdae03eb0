/*
 * Prepares the phone with the SDK service bound and a chosen device type, then opens
 * OnboardingSlidesActivity and walks its pager to the end. The test waits for the adapter to have
 * items and taps Next once for every slide but the last. It then checks that the button reads the
 * done label and taps it again. Finally it searches the started-activity queue for the dashboard
 * and expects the activity to be finishing and the seen-slides flag stored.
 */
package com.dalrenia.biomobileplus.android.onboardingslides

import android.content.Intent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dalrenia.biomobileplus.android.Phone
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.dashboard.DashBoardActivity
import com.dalrenia.biomobileplus.android.di.EncryptedPreferenceModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The slides come from the static assets host; Next pages through them and Done opens the dashboard once. */
@RunWith(RobolectricTestRunner::class)
class OnboardingSlidesActivityTest {

    @Test
    fun `the slides page to done, which opens the dashboard and is remembered`() {
        val app = RuntimeEnvironment.getApplication()
        Phone.prepare(app)
        // The phone binds the SDK's service the app asks for.
        Phone.bindSdkService(app)
        // Slides are chosen for the device picked during pairing.
        val prefs = EncryptedPreferenceModule.provideEncryptedSharedPreferences(app)
        EncryptedPreferenceModule.provideUserSelectedDeviceType(prefs).set("biobutton")
        val activity = Robolectric.buildActivity(OnboardingSlidesActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.slide_viewpager)
        // The item count is polled, not read right after setup, because the slides arrive later; a
        // null adapter counts as zero.
        Phone.waitUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        val slides = pager.adapter!!.itemCount
        assertTrue(slides > 1)

        val next = activity.findViewById<TextView>(R.id.tvNext)
        // With 4 slides, three taps move the pager from 0 to 3, its last index.
        repeat(slides - 1) { next.performClick() }
        assertEquals(slides - 1, pager.currentItem)
        assertEquals(activity.getString(R.string.done_label), next.text.toString())
        next.performClick()

        var started: Intent? = null
        // Pops started intents until one targets the dashboard or the queue is empty; if none
        // matches, started keeps the last popped intent and the assertion below fails.
        while (shadowOf(app).nextStartedActivity?.also { started = it } != null && started?.component?.className != DashBoardActivity::class.java.name) Unit
        assertEquals(DashBoardActivity::class.java.name, started?.component?.className)
        assertTrue(activity.isFinishing)
        assertTrue(prefs.getBoolean(EncryptedPreferenceModule.KEY_HAS_SEEN_ONBOARDING_SLIDES, false))
    }
}
