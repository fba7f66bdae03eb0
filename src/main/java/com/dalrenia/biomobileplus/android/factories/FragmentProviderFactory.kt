/*
 * Builds fragments from injected providers keyed by fragment class, so recreated fragments get
 * their dependencies. The class name is resolved first, and unregistered classes fall back to the
 * default FragmentFactory instantiation.
 */
package com.dalrenia.biomobileplus.android.factories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import javax.inject.Provider

class FragmentProviderFactory @Inject constructor(private val creators: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        return creators[fragmentClass]?.get() ?: super.instantiate(classLoader, className)
    }
}
