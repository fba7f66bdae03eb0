/*
 * Binds the root and eight required child views of R.layout.fragment_bio_report_progress into
 * final fields. inflate builds the tree and calls bind, which looks each child up in a fixed
 * order. bind then passes them to the private constructor or throws naming the first missing id.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentBioReportProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ConstraintLayout clBioReportDownloadError;

  /**
   * A ConstraintLayout Group is a helper view; setting its visibility applies to every view it
   * references in the layout, so several views can be shown or hidden at once.
   */
  @NonNull
  public final Group groupDownloadProgress;

  /**
   * ContentLoadingProgressBar's show and hide apply a minimum delay and a minimum visible time, so
   * its visibility can lag behind those calls.
   */
  @NonNull
  public final ContentLoadingProgressBar pbBioReportDownloadProgress;

  @NonNull
  public final AppCompatTextView tvBioReportDownloadError;

  @NonNull
  public final AppCompatTextView tvBioReportDownloadProgress;

  @NonNull
  public final AppCompatTextView tvDownloadingBioReportDate;

  /**
   * Private; only bind calls it, after every lookup has succeeded, with arguments in this
   * parameter order.
   */
  private FragmentBioReportProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnRetry,
      @NonNull ConstraintLayout clBioReportDownloadError, @NonNull Group groupDownloadProgress,
      @NonNull ContentLoadingProgressBar pbBioReportDownloadProgress,
      @NonNull AppCompatTextView tvBioReportDownloadError,
      @NonNull AppCompatTextView tvBioReportDownloadProgress,
      @NonNull AppCompatTextView tvDownloadingBioReportDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.clBioReportDownloadError = clBioReportDownloadError;
    this.groupDownloadProgress = groupDownloadProgress;
    this.pbBioReportDownloadProgress = pbBioReportDownloadProgress;
    this.tvBioReportDownloadError = tvBioReportDownloadError;
    this.tvBioReportDownloadProgress = tvBioReportDownloadProgress;
    this.tvDownloadingBioReportDate = tvDownloadingBioReportDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioReportProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params; the later addView needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentBioReportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bio_report_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioReportProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a failed lookup breaks out with the failing
    // id still set. Example: if btnCancel is found but btnRetry is not, id is R.id.btnRetry at the
    // throw.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.clBioReportDownloadError;
      ConstraintLayout clBioReportDownloadError = ViewBindings.findChildViewById(rootView, id);
      if (clBioReportDownloadError == null) {
        break missingId;
      }

      id = R.id.groupDownloadProgress;
      Group groupDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupDownloadProgress == null) {
        break missingId;
      }

      id = R.id.pbBioReportDownloadProgress;
      ContentLoadingProgressBar pbBioReportDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBioReportDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tvBioReportDownloadError;
      AppCompatTextView tvBioReportDownloadError = ViewBindings.findChildViewById(rootView, id);
      if (tvBioReportDownloadError == null) {
        break missingId;
      }

      id = R.id.tvBioReportDownloadProgress;
      AppCompatTextView tvBioReportDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBioReportDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tvDownloadingBioReportDate;
      AppCompatTextView tvDownloadingBioReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingBioReportDate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; reaching here means
      // none of the eight children is null.
      return new FragmentBioReportProgressBinding((ConstraintLayout) rootView, btnCancel, btnRetry,
          clBioReportDownloadError, groupDownloadProgress, pbBioReportDownloadProgress,
          tvBioReportDownloadError, tvBioReportDownloadProgress, tvDownloadingBioReportDate);
    }
    // Resolves the first missing id in lookup order to its resource name, so the exception message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
