/*
 * Shows a PDF file from a path passed as a navigation argument, with a page counter and a share
 * action in the toolbar menu. In onViewCreated, the toolbar is set up with the PDF's name and then
 * the viewer loads the file with a page-change listener. Each resume logs a screen event through
 * the activity-scoped DashboardViewModel. The share menu item logs a click and then sends the file
 * through an ACTION_SEND intent.
 */
package com.dalrenia.biomobileplus.android.bioreport

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dalrenia.biomobileplus.android.BaseFragment
import com.dalrenia.biomobileplus.android.R
import com.dalrenia.biomobileplus.android.analytics.BioAnalytics
import com.dalrenia.biomobileplus.android.common.viewBinding
import com.dalrenia.biomobileplus.android.dashboard.DashboardViewModel
import com.dalrenia.biomobileplus.android.databinding.FragmentPdfViewerBinding
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.factories.ViewModelProviderFactory
import com.dalrenia.biomobileplus.android.utils.BioReportUtils
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class PdfViewerFragment @Inject constructor(
  viewModelFactory: ViewModelProviderFactory,
  mBioAnalytics: BioAnalytics,
  dispatchers: DispatcherProvider
) : BaseFragment(R.layout.fragment_pdf_viewer, mBioAnalytics, dispatchers, viewModelFactory) {

  private val args: PdfViewerFragmentArgs by navArgs()
  internal val mViewModel: DashboardViewModel by activityViewModels { viewModelFactory }

  private val binding: FragmentPdfViewerBinding by viewBinding(FragmentPdfViewerBinding::bind)

  /**
   * The page index arrives zero-based, so page 0 with a page count of 3 shows "Page 1 of 3".
   */
  private val mPageChangeListener =
    OnPageChangeListener { page: Int, pageCount: Int ->
      binding.tvPageCount.text = "Page " + (page + 1) + " of " + pageCount
    }

  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Without this call, onCreateOptionsMenu is never called and the share item does not appear.
      setHasOptionsMenu(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The whole toolbar setup is skipped when no toolbar listener is set.
    mToolbarListener?.apply {
      hideBioMobileLogo()
      showBackButton()
      showToolbar()
      setTitle(args.pdfName)
      setNavigationIcon(R.drawable.selector_close)
    }
    initUI(args.pdfPath)
  }

  private fun initUI(pdfPath: String){
    // spacing(10) puts a gap between pages, and the listener updates the counter whenever the page
    // changes.
    binding.pdfViewer.fromFile(File(pdfPath))
      .onPageChange(mPageChangeListener)
      .spacing(10)
      .load()
  }

  override fun onResume(){
    super.onResume()
    mViewModel.logScreenEvent(getString(R.string.bio_report_pdf_viewer_Screen))
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_bio_report, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_share_bio_report) {
      mViewModel.logEvent(
          "button_click",
          getString(R.string.bio_report_pdf_viewer_Screen) + "-" + getString(R.string.label_share)
      )
      shareBioReport()
    }
    // Every item, the share item included, still goes to the superclass for the return value.
    return super.onOptionsItemSelected(item)
  }

  private fun shareBioReport() {
    val bioReportUri = BioReportUtils.shareBioReport(requireContext(), File(args.pdfPath))
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.type = "application/pdf"
    intent.putExtra(Intent.EXTRA_STREAM, bioReportUri)
    // If no app accepts the share intent, startActivity throws, and the error is only logged so
    // the screen stays open.
    try {
      startActivity(intent)
    } catch (e: Exception) {
      Timber.e(e, "Unable to share BioReport Pdf")
    }
  }
}
