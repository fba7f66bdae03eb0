/*
 * Binds the item_bio_report layout so callers get its image view and date text view as two final
 * fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * two ids in order and either builds the binding or throws with the name of the first id it could
 * not find.
 */
package com.dalrenia.biomobileplus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrenia.biomobileplus.android.R;

public final class ItemBioReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBioReportIcon;

  @NonNull
  public final AppCompatTextView tvBioReportDate;

  private ItemBioReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBioReportIcon, @NonNull AppCompatTextView tvBioReportDate) {
    this.rootView = rootView;
    this.ivBioReportIcon = ivBioReportIcon;
    this.tvBioReportDate = tvBioReportDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBioReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBioReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params of the parent's
    // type, and returns the item root itself for bind.
    View root = inflater.inflate(R.layout.item_bio_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBioReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both children are missing, the error names ivBioReportIcon, since it is checked first and
    // the break comes before tvBioReportDate is tried.
    missingId: {
      id = R.id.ivBioReportIcon;
      AppCompatImageView ivBioReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBioReportIcon == null) {
        break missingId;
      }

      id = R.id.tvBioReportDate;
      AppCompatTextView tvBioReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBioReportDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's top element is not a ConstraintLayout, even though
      // both children were found.
      return new ItemBioReportBinding((ConstraintLayout) rootView, ivBioReportIcon, tvBioReportDate);
    }
    // id still holds the id whose lookup returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
