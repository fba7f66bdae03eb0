/*
 * Adapts an injected ViewModelProviderFactory into a factory-producing function that returns the
 * same instance on every call.
 */
package com.dalrenia.biomobileplus.android.dashboard

import androidx.lifecycle.ViewModelProvider

import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory

internal class ViewModelFactoryProvider(private val viewModelFactory: ViewModelProviderFactory) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = viewModelFactory
}
