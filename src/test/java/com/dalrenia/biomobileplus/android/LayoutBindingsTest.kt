package com.dalrenia.biomobileplus.android

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every layout that has a view binding through that binding, so a view missing from a
 * layout, or of another type than the binding casts it to, fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {

    /** Hosts the layouts; the screens a nav host would open are stood in for by empty fragments. */
    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so AppCompat widgets in the layouts find
            // their attributes.
            setTheme(R.style.AppTheme)
            // The factory must be in place before super.onCreate. Only NavHostFragment is made for
            // real; any other fragment a layout names becomes an empty Fragment, so no screen code
            // runs.
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className)
                    else Fragment()
            }
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val failures = mutableListOf<String>()
        var bound = 0
        // A layout's binding class is its name in camel case plus Binding: activity_main gives
        // ActivityMainBinding.
        R.layout::class.java.fields.sortedBy { it.name }.forEach { field ->
            val bindingName = "com.dalrenia.biomobileplus.android.databinding." +
                field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val binding = try {
                Class.forName(bindingName)
            } catch (e: ClassNotFoundException) {
                // Layouts without a binding class are skipped and not counted.
                return@forEach
            }
            bound++
            try {
                // inflate is static, so there is no receiver. Because attachToParent is false, the
                // parent only lends its layout params.
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, activity.layoutInflater, FrameLayout(activity), false)
            } catch (e: InvocationTargetException) {
                // The binding's own error comes wrapped; the wrapped target is what gets reported.
                failures += "${field.name}: ${e.targetException}"
            }
            // a nav host added by one layout would keep the next layout's nav host from being made
            with(activity.supportFragmentManager) {
                beginTransaction().apply { fragments.forEach { remove(it) } }.commitNow()
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // This catches a binding package that no longer matches, which would skip every layout and
        // pass.
        assertTrue("no layout has a binding", bound > 0)
    }
}
