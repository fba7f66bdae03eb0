/*
 * Binds the timezone_row views, two image views and two text views under a ConstraintLayout root.
 * inflate always delegates to bind, which finds the four children by ID in a fixed order and
 * builds the binding only when all of them exist, so every public field is non-null for the
 * object's lifetime.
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

public final class TimezoneRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatImageView ivSelectedTimezone;

  @NonNull
  public final AppCompatTextView tvTimeValue;

  @NonNull
  public final AppCompatTextView tvTimezoneValue;

  /**
   * Private, so instances come only from bind, after every reference has been checked.
   */
  private TimezoneRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatImageView ivSelectedTimezone,
      @NonNull AppCompatTextView tvTimeValue, @NonNull AppCompatTextView tvTimezoneValue) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.ivSelectedTimezone = ivSelectedTimezone;
    this.tvTimeValue = tvTimeValue;
    this.tvTimezoneValue = tvTimezoneValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimezoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimezoneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching goes through addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.timezone_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimezoneRowBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.ivRightArrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivSelectedTimezone;
      AppCompatImageView ivSelectedTimezone = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTimezone == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      AppCompatTextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tvTimezoneValue;
      AppCompatTextView tvTimezoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneValue == null) {
        break missingId;
      }

      // The cast happens only here, after all four lookups; a root that is not a ConstraintLayout
      // raises ClassCastException rather than the missing-ID error.
      return new TimezoneRowBinding((ConstraintLayout) rootView, ivRightArrow, ivSelectedTimezone,
          tvTimeValue, tvTimezoneValue);
    }
    // Example: if ivRightArrow is found but ivSelectedTimezone is not, id is
    // R.id.ivSelectedTimezone and the text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
