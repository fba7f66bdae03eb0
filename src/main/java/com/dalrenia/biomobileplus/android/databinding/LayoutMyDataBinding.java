/*
 * Ties the layout_my_data layout to typed references for its ConstraintLayout root and nine child
 * views that have IDs. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every required child and calls the private constructor only after all lookups succeed,
 * so a finished instance never holds a null view. Callers either inflate fresh views or bind a
 * root that already exists, then read the public fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

/**
 * Holds references to the views of the layout_my_data layout
 * and provides type-safe access to all views that have IDs.
 */
@SuppressWarnings("unchecked")
public final class LayoutMyDataBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so binding a root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so it keeps pointing at the
   * view found when the binding was made.
   */
  @NonNull
  public final AppCompatButton btnBioReports;

  @NonNull
  public final AppCompatButton btnShowMyData;

  @NonNull
  public final ConstraintLayout clBioReportLayout;

  @NonNull
  public final AppCompatImageView ivBioReportIcon;

  @NonNull
  public final AppCompatImageView ivMyData;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatTextView tvBioReport;

  @NonNull
  public final AppCompatTextView tvMyDataLabel;

  @NonNull
  public final AppCompatTextView tvMyDataText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutMyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBioReports, @NonNull AppCompatButton btnShowMyData,
      @NonNull ConstraintLayout clBioReportLayout, @NonNull AppCompatImageView ivBioReportIcon,
      @NonNull AppCompatImageView ivMyData, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatTextView tvBioReport, @NonNull AppCompatTextView tvMyDataLabel,
      @NonNull AppCompatTextView tvMyDataText) {
    this.rootView = rootView;
    this.btnBioReports = btnBioReports;
    this.btnShowMyData = btnShowMyData;
    this.clBioReportLayout = clBioReportLayout;
    this.ivBioReportIcon = ivBioReportIcon;
    this.ivMyData = ivMyData;
    this.ivNext = ivNext;
    this.tvBioReport = tvBioReport;
    this.tvMyDataLabel = tvMyDataLabel;
    this.tvMyDataText = tvMyDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns no layout_ attributes on the root element into layout
    // params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent without adding the view; attaching happens separately just below. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_my_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a missing ID still throws even after the view
    // has been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMyDataBinding bind(@NonNull View rootView) {
    // id keeps the first view ID that could not be found, for the error message.
    int id;
    // Labeled block: each failed lookup breaks out while id still names the missing view, which
    // skips the return. Leaving the block therefore always means a lookup failed.
    missingId: {
      id = R.id.btnBioReports;
      // findChildViewById is generic, so its result is cast to AppCompatButton on assignment. A
      // view with this ID but another class throws ClassCastException instead of producing null.
      AppCompatButton btnBioReports = ViewBindings.findChildViewById(rootView, id);
      if (btnBioReports == null) {
        break missingId;
      }

      id = R.id.btnShowMyData;
      AppCompatButton btnShowMyData = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMyData == null) {
        break missingId;
      }

      id = R.id.clBioReportLayout;
      ConstraintLayout clBioReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBioReportLayout == null) {
        break missingId;
      }

      id = R.id.ivBioReportIcon;
      AppCompatImageView ivBioReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBioReportIcon == null) {
        break missingId;
      }

      id = R.id.ivMyData;
      AppCompatImageView ivMyData = ViewBindings.findChildViewById(rootView, id);
      if (ivMyData == null) {
        break missingId;
      }

      // Lookups run in field-name order, and the first missing one is reported. If ivNext and
      // tvBioReport are both absent, the message names ivNext.
      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvBioReport;
      AppCompatTextView tvBioReport = ViewBindings.findChildViewById(rootView, id);
      if (tvBioReport == null) {
        break missingId;
      }

      id = R.id.tvMyDataLabel;
      AppCompatTextView tvMyDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDataLabel == null) {
        break missingId;
      }

      id = R.id.tvMyDataText;
      AppCompatTextView tvMyDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDataText == null) {
        break missingId;
      }

      return new LayoutMyDataBinding((ConstraintLayout) rootView, btnBioReports, btnShowMyData,
          clBioReportLayout, ivBioReportIcon, ivMyData, ivNext, tvBioReport, tvMyDataLabel,
          tvMyDataText);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
