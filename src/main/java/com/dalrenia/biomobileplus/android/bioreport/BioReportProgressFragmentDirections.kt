/*
 * Builds the navigation action from the report progress screen to the PDF viewer, and packs the
 * PDF's name and path into the argument bundle that the viewer reads back.
 */
package com.dalrenia.biomobileplus.android.bioreport

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalrenia.biomobileplus.android.R

class BioReportProgressFragmentDirections private constructor() {
  private data class ActionBioReportProgressFragmentToPdfViewerFragment(
    val pdfName: String,
    val pdfPath: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_bioReportProgressFragment_to_pdfViewerFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // These keys must match the viewer's argument names, or its navArgs lookup will not find
      // them.
      result.putString("pdf_name", this.pdfName)
      result.putString("pdf_path", this.pdfPath)
      return result
    }
  }

  companion object {
    fun actionBioReportProgressFragmentToPdfViewerFragment(pdfName: String, pdfPath: String):
        NavDirections =
        ActionBioReportProgressFragmentToPdfViewerFragment(pdfName, pdfPath)
  }
}
