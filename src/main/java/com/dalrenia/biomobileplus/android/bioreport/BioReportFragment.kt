/*
 * Shows the report dates fetched by the activity-scoped DashboardViewModel as a most-recent card
 * with a list of older dates below it, an empty panel, or an error panel with a reload button.
 * onViewCreated sets up the toolbar, wires reload, starts observing bioReports and fetches, so
 * each new view fetches again. Each Resource the view model publishes decides whether the progress
 * dialog shows and which of the three panels is visible. Any chosen date leads to the report
 * progress screen with that date as its argument.
 */
package com.dalrenia.biomobileplus.android.bioreport

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.dashboard.DashboardViewModel
import com.dalrenia.biomobileplus.android.databinding.FragmentBioReportsBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.SingleClickListener
import javax.inject.Inject

/**
 * Lists the dates that have a report, the most recent one on top. Choosing a date downloads that
 * report (BioReportProgressFragment).
 */
class BioReportFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
) : BaseFragment(R.layout.fragment_bio_reports, mBioAnalytics, dispatchers, viewModelFactory) {

    /**
     * Scoped to the activity, so this fragment shares the view model and its bioReports with other
     * fragments of the same activity.
     */
    private val mViewModel: DashboardViewModel by activityViewModels { viewModelFactory }
    /**
     * Usable only while the view exists; the observer below is tied to viewLifecycleOwner, so it
     * stops before the binding is dropped in onDestroyView.
     */
    private val binding by viewBinding(FragmentBioReportsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbarListener?.apply {
            showToolbar()
            hideBioMobileLogo()
            setTitle(getString(R.string.bio_report_title))
            setNavigationIcon(R.drawable.selector_back_button)
        }
        binding.btnReload.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                // The logged label is the screen name and the button's current text joined by a
                // hyphen.
                mViewModel.logEvent("button_click", "${getString(R.string.bio_reports_screen)}-${binding.btnReload.text}")
                mViewModel.fetchBioReports()
            }
        })
        addBioReportsObserver()
        mViewModel.fetchBioReports()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.logScreenEvent(getString(R.string.bio_reports_screen))
    }

    private fun addBioReportsObserver() = with(binding) {
        mViewModel.bioReports.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> mProgressListener?.showProgressDialog()

                is Resource.Success -> {
                    mProgressListener?.hideProgressDialog()
                    clBioReportsError.visibility = View.GONE
                    // A null at any step of the response chain gives an empty list, which shows
                    // the no-reports panel.
                    showBioReports(resource.data?.data?.attributes?.bioReportDates.orEmpty())
                }

                is Resource.Error -> {
                    mProgressListener?.hideProgressDialog()
                    // Error hides both other panels here, while Success leaves the list and
                    // empty-panel visibility to showBioReports.
                    clBioReportsLayout.visibility = View.GONE
                    clNoBioReports.visibility = View.GONE
                    clBioReportsError.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    /**
     * The dates come newest first: the first one is shown as the most recent report and the
     * others are listed below it.
     */
    private fun showBioReports(dates: List<String>) = with(binding) {
        if (dates.isEmpty()) {
            clBioReportsLayout.visibility = View.GONE
            clNoBioReports.visibility = View.VISIBLE
            return@with
        }
        clNoBioReports.visibility = View.GONE
        clBioReportsLayout.visibility = View.VISIBLE
        tvMostRecentBioReportDate.text = dates.first()
        clBioReport.setOnClickListener { openBioReport(dates.first()) }
        ivBioReportIcon.setOnClickListener { openBioReport(dates.first()) }
        // For dates A, B, C the card shows A and the adapter lists B and C; a single date leaves
        // the adapter with an empty list.
        rvBioReports.adapter = BioReportsAdapter(dates.drop(1)) { openBioReport(it) }
    }

    private fun openBioReport(date: String) {
        mViewModel.logEvent("button_click", "${getString(R.string.bio_reports_screen)}-$date")
        findNavController().navigate(
            R.id.action_bioReportFragment_to_bioReportProgressFragment,
            BioReportProgressFragmentArgs(date).toBundle()
        )
    }
}
