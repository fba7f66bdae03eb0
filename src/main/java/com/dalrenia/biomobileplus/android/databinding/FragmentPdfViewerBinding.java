/*
 * Binds the fragment_pdf_viewer layout, whose root is a ConstraintLayout, to typed fields for a
 * PDFView from the barteksc pdfviewer library and a page count TextView. inflate builds the layout
 * and passes its root to bind. bind looks up the PDF view and then the text view, building the
 * object only if both exist. Otherwise it throws with the resource name of the missing id.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView tvPageCount;

  private FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfViewer,
      @NonNull TextView tvPageCount) {
    this.rootView = rootView;
    this.pdfViewer = pdfViewer;
    this.tvPageCount = tvPageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the view returned is the layout root, which bind needs.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.pdfViewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      // If the PDF view is missing, tvPageCount is never looked up and the error names pdfViewer.
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.tvPageCount;
      TextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPageCount == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPdfViewerBinding((ConstraintLayout) rootView, pdfViewer, tvPageCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
