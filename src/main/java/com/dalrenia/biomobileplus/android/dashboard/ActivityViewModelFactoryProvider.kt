/*
 * Supplies the host activity's default ViewModel factory, read on each invocation rather than when
 * constructed.
 */
package com.dalrenia.biomobileplus.android.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
