/*
 * Supplies the host activity's ViewModelStore, so ViewModels kept there live as long as the
 * activity rather than the fragment.
 */
package com.dalrenia.biomobileplus.android.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
