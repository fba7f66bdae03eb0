/*
 * Binds the support_spinner_item_layout views, an image view and a text view under a
 * ConstraintLayout root, and fails with the missing view's resource name if either is absent.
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

public final class SupportSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpinnerArrow;

  @NonNull
  public final AppCompatTextView tvIssueType;

  private SupportSpinnerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSpinnerArrow, @NonNull AppCompatTextView tvIssueType) {
    this.rootView = rootView;
    this.ivSpinnerArrow = ivSpinnerArrow;
    this.tvIssueType = tvIssueType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.support_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // The root is not bound to a named field here and is cast only when the result is built, so a
    // root of another type fails only after both lookups succeed.
    int id;
    missingId: {
      id = R.id.ivSpinnerArrow;
      AppCompatImageView ivSpinnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.tvIssueType;
      AppCompatTextView tvIssueType = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueType == null) {
        break missingId;
      }

      return new SupportSpinnerItemLayoutBinding((ConstraintLayout) rootView, ivSpinnerArrow,
          tvIssueType);
    }
    // Example: with ivSpinnerArrow present but tvIssueType absent, id is R.id.tvIssueType when the
    // block is left, so the message names tvIssueType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
