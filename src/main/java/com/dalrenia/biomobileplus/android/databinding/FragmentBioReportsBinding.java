/*
 * Binds the fragment_bio_reports layout to typed fields so callers reach its thirteen named views
 * without doing their own lookups. Instances come only from bind. Callers reach bind directly on
 * an existing view tree, or through either inflate overload, which inflates the layout and hands
 * its root to bind. bind either returns a binding whose every field is non-null or throws, naming
 * the first view it could not find. The layout root must be a ConstraintLayout, because bind casts
 * it before building the binding.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class FragmentBioReportsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; every public field is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReload;

  @NonNull
  public final ConstraintLayout clBioReport;

  @NonNull
  public final ConstraintLayout clBioReportsError;

  @NonNull
  public final ConstraintLayout clBioReportsLayout;

  @NonNull
  public final ConstraintLayout clNoBioReports;

  @NonNull
  public final AppCompatImageView ivBioReportIcon;

  @NonNull
  public final RecyclerView rvBioReports;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final AppCompatTextView tvBioReportError;

  @NonNull
  public final AppCompatTextView tvBioReportsTitle;

  @NonNull
  public final AppCompatTextView tvMostRecentBioReportDate;

  @NonNull
  public final AppCompatTextView tvNoBioReport;

  @NonNull
  public final AppCompatTextView tvRecentDate;

  /**
   * Private, so bind is the only caller, and it has already checked every view argument for null.
   */
  private FragmentBioReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReload, @NonNull ConstraintLayout clBioReport,
      @NonNull ConstraintLayout clBioReportsError, @NonNull ConstraintLayout clBioReportsLayout,
      @NonNull ConstraintLayout clNoBioReports, @NonNull AppCompatImageView ivBioReportIcon,
      @NonNull RecyclerView rvBioReports, @NonNull View toolbarDivider,
      @NonNull AppCompatTextView tvBioReportError, @NonNull AppCompatTextView tvBioReportsTitle,
      @NonNull AppCompatTextView tvMostRecentBioReportDate,
      @NonNull AppCompatTextView tvNoBioReport, @NonNull AppCompatTextView tvRecentDate) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.clBioReport = clBioReport;
    this.clBioReportsError = clBioReportsError;
    this.clBioReportsLayout = clBioReportsLayout;
    this.clNoBioReports = clNoBioReports;
    this.ivBioReportIcon = ivBioReportIcon;
    this.rvBioReports = rvBioReports;
    this.toolbarDivider = toolbarDivider;
    this.tvBioReportError = tvBioReportError;
    this.tvBioReportsTitle = tvBioReportsTitle;
    this.tvMostRecentBioReportDate = tvMostRecentBioReportDate;
    this.tvNoBioReport = tvNoBioReport;
    this.tvRecentDate = tvRecentDate;
  }

  /**
   * Returns the same view bind received, so repeated calls give one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentBioReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because true would make inflate return parent rather
    // than the layout root that bind needs; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_bio_reports, parent, false);
    // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
    // null with false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order, from btnReload to tvRecentDate. For example, if clNoBioReports is
   * absent, the first four checks pass and the fifth breaks out, so the error names clNoBioReports
   * even when later views are also missing.
   */
  @NonNull
  public static FragmentBioReportsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    // A break skips the return and lands on the throw below.
    missingId: {
      id = R.id.btnReload;
      AppCompatButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.clBioReport;
      ConstraintLayout clBioReport = ViewBindings.findChildViewById(rootView, id);
      if (clBioReport == null) {
        break missingId;
      }

      id = R.id.clBioReportsError;
      ConstraintLayout clBioReportsError = ViewBindings.findChildViewById(rootView, id);
      if (clBioReportsError == null) {
        break missingId;
      }

      id = R.id.clBioReportsLayout;
      ConstraintLayout clBioReportsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBioReportsLayout == null) {
        break missingId;
      }

      id = R.id.clNoBioReports;
      ConstraintLayout clNoBioReports = ViewBindings.findChildViewById(rootView, id);
      if (clNoBioReports == null) {
        break missingId;
      }

      id = R.id.ivBioReportIcon;
      AppCompatImageView ivBioReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBioReportIcon == null) {
        break missingId;
      }

      id = R.id.rvBioReports;
      RecyclerView rvBioReports = ViewBindings.findChildViewById(rootView, id);
      if (rvBioReports == null) {
        break missingId;
      }

      // The ID is toolbar_divider while the field is toolbarDivider, so a search for one spelling
      // will not find the other.
      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.tvBioReportError;
      AppCompatTextView tvBioReportError = ViewBindings.findChildViewById(rootView, id);
      if (tvBioReportError == null) {
        break missingId;
      }

      id = R.id.tvBioReportsTitle;
      AppCompatTextView tvBioReportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBioReportsTitle == null) {
        break missingId;
      }

      id = R.id.tvMostRecentBioReportDate;
      AppCompatTextView tvMostRecentBioReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMostRecentBioReportDate == null) {
        break missingId;
      }

      id = R.id.tvNoBioReport;
      AppCompatTextView tvNoBioReport = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBioReport == null) {
        break missingId;
      }

      id = R.id.tvRecentDate;
      AppCompatTextView tvRecentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; none of
      // the checks above test the root's type.
      return new FragmentBioReportsBinding((ConstraintLayout) rootView, btnReload, clBioReport,
          clBioReportsError, clBioReportsLayout, clNoBioReports, ivBioReportIcon, rvBioReports,
          toolbarDivider, tvBioReportError, tvBioReportsTitle, tvMostRecentBioReportDate,
          tvNoBioReport, tvRecentDate);
    }
    // Gives the name in package:id/entry form, such as one ending in id/clNoBioReports; an ID
    // these resources don't know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
