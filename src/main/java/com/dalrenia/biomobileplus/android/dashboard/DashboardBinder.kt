/*
 * Turns an already inflated dashboard view into its generated view binding, usable wherever a
 * (View) -> binding function is expected.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.view.View

import com.dalrenia.biomobileplus.android.databinding.FragmentDashboardBinding

object DashboardBinder : (View) -> FragmentDashboardBinding {

    override fun invoke(view: View): FragmentDashboardBinding = FragmentDashboardBinding.bind(view)
}
