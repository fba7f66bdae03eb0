/*
 * Checks, under Robolectric with a plain Application rather than the app's own class, that a
 * string resource resolves through the generated R class to the expected app name.
 */
package com.dalrenia.biomobileplus.android

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
  @Test
  fun `app resources compiled by aapt load through the generated R`() {
    val context = RuntimeEnvironment.getApplication()
    assertEquals("BioMobile", context.getString(R.string.app_name))
  }
}
