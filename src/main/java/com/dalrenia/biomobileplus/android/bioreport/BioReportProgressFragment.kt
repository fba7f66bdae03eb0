/*
 * Runs the screen that downloads a bio report for the date passed as a navigation argument. On
 * view creation it requests a signed URL and then watches two results from the activity-scoped
 * view model. A successful URL starts the download, and the resulting URI either opens the PDF
 * viewer or shows the error layout. A separate injected live data feeds the percentage label and
 * the progress bar. Cancel pops the back stack, and retry resets the bar and requests the URL
 * again.
 */
package com.dalrenia.biomobileplus.android.bioreport

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.Resource
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.dashboard.DashboardViewModel
import com.dalrenia.biomobileplus.android.databinding.FragmentBioReportProgressBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.DownloadProgressLiveData
import com.dalrenia.biomobileplus.android.utils.animateProgress
import javax.inject.Inject

/**
 * Download progress is injected as its own live data instead of coming from the view model, so the
 * percentage is observed separately from the URL and URI results.
 */
class BioReportProgressFragment @Inject constructor(
    viewModelFactory: ViewModelProviderFactory,
    mBioAnalytics: BioAnalytics,
    dispatchers: DispatcherProvider,
    private var downloadProgress: DownloadProgressLiveData
) : BaseFragment(
    R.layout.fragment_bio_report_progress,
    mBioAnalytics,
    dispatchers,
    viewModelFactory
) {
    /**
     * Reads the fragment arguments lazily through BioReportProgressFragmentArgs.fromBundle, which
     * throws if the date is missing or null.
     */
    private val args by navArgs<BioReportProgressFragmentArgs>()
    private var mSelectedBioReport: String = ""
    private var mSelectedBioReportFileName: String = ""
    /**
     * The view model is scoped to the activity, so its live data outlives this fragment, and a new
     * observer first receives whatever value was last posted.
     */
    internal val mViewModel: DashboardViewModel by activityViewModels { viewModelFactory }
    private val binding by viewBinding(FragmentBioReportProgressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolbarListener?.setTitle(getString(R.string.bio_report_title))
        mToolbarListener?.hideBioMobileLogo()
        mToolbarListener?.showToolbar()
        mToolbarListener?.setNavigationIcon(R.drawable.selector_back_button)
        // The date has to be stored before initUI and the observers run, because the retry handler
        // and the Loading text both read this field.
        mSelectedBioReport = args.date
        initUI()
        addBioReportsObserver()
        addBioReportDownloadProgressObserver()
    }

    /** Init View Components */
    private fun initUI() = with(binding) {
        // The request goes out before the observers are attached, but the result is not lost,
        // since the live data hands its latest value to an observer when it attaches.
        mViewModel.fetchBioReportSignedUrl(args.date)
        btnCancel.setOnClickListener {
            mViewModel.logEvent(
                "button_click",
                getString(R.string.bio_report_download_progress_screen) + "-" + btnCancel.text
            )
            findNavController().popBackStack()
        }

        btnRetry.setOnClickListener {
            mViewModel.logEvent(
                "button_click",
                getString(R.string.bio_report_download_progress_screen) + "-" + btnRetry.text
            )
            // The bar is reset to 0 and the error text hidden before the new request, so a failed
            // attempt's percentage and message do not carry over.
            pbBioReportDownloadProgress.animateProgress(0)
            tvBioReportDownloadError.visibility = View.INVISIBLE
            mViewModel.fetchBioReportSignedUrl(mSelectedBioReport)
        }
    }

    private fun addBioReportsObserver() = with(binding) {
        mViewModel.bioReportSignedUrl.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // The back button is hidden while loading and comes back only on an error or a
                    // null URI.
                    mToolbarListener?.hideBackButton()
                    groupDownloadProgress.visibility = View.VISIBLE
                    tvDownloadingBioReportDate.text =
                        resources.getString(R.string.bio_report_downloading, mSelectedBioReport)
                }

                is Resource.Success -> {
                    // If the path is missing, the signed URL falls back to an empty string and is
                    // still passed to the download.
                    val signedUrl: String = resource.data?.data?.bioReportsPath?.signedURL ?: ""
                    mSelectedBioReportFileName =
                        resource.data?.data?.bioReportsPath?.fileName ?: " $mSelectedBioReport.pdf"
                    // The download result arrives through bioReportUri below, and its progress
                    // arrives through downloadProgress.
                    mViewModel.downloadBioReport(
                        requireContext(),
                        mSelectedBioReportFileName + ".pdf",
                        signedUrl
                    )
                }

                is Resource.Error -> {
                    mToolbarListener?.showBackButton()
                    clBioReportDownloadError.visibility = View.VISIBLE
                    tvBioReportDownloadProgress.visibility = View.GONE
                }

                else -> {}
            }
        }
        // A null URI is treated as a failed download. A non-null URI navigates to the PDF viewer
        // with the stored file name and the URI as a string.
        mViewModel.bioReportUri.observe(viewLifecycleOwner) { uri ->
            if (uri == null) {
                mToolbarListener?.showBackButton()
                clBioReportDownloadError.visibility = View.VISIBLE
                tvBioReportDownloadError.visibility = View.VISIBLE
                tvBioReportDownloadProgress.visibility = View.GONE
            } else {
                val action =
                    BioReportProgressFragmentDirections.actionBioReportProgressFragmentToPdfViewerFragment(
                        mSelectedBioReportFileName,
                        uri.toString()
                    )
                findNavController().navigate(action)
            }
        }
    }

    /**
     * The screen event is logged on every resume, not only the first time the view is shown.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.logScreenEvent(getString(R.string.bio_report_download_progress_screen))
    }

    /** Method used to add Observer of Download Progress Percentage */
    private fun addBioReportDownloadProgressObserver() = with(binding) {
        // Each progress value updates both the formatted label and the animated bar.
        downloadProgress.observe(viewLifecycleOwner) { progress ->
            tvBioReportDownloadProgress.text =
                getString(R.string.downloading_bio_report_text, progress.toString())
            pbBioReportDownloadProgress.animateProgress(progress)
        }
    }
}
