/*
 * Creates ViewModels from injected providers keyed by class, so ViewModelProvider receives
 * instances built with their dependencies. When no key matches exactly, a registered subclass is
 * used; when neither exists, IllegalArgumentException is thrown.
 */
package com.dalrenia.biomobileplus.android.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelProviderFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]

        if (creator == null) {
            // Takes the first key, in map iteration order, that is the requested class or a
            // subclass; asking for a base class returns a registered child's provider.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }

        // The cast is unchecked, so a mismatch would surface later; failures inside the provider
        // are rethrown as RuntimeException.
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

}
