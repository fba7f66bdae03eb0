/*
 * Binds the row_dob_layout views: a ConstraintLayout root holding a TextInputEditText, a
 * TextInputLayout, an image view and a title text view. Both inflate forms end in bind, which
 * finds the four children by ID in order and throws with the resource name of the first one
 * missing.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RowDobLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the same cast root as rootView, so this field and getRoot always refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout clDob;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final AppCompatImageView ivInfoIcon;

  @NonNull
  public final TextInputLayout tiDob;

  @NonNull
  public final AppCompatTextView tvDobTitle;

  private RowDobLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDob, @NonNull TextInputEditText etDob,
      @NonNull AppCompatImageView ivInfoIcon, @NonNull TextInputLayout tiDob,
      @NonNull AppCompatTextView tvDobTitle) {
    this.rootView = rootView;
    this.clDob = clDob;
    this.etDob = etDob;
    this.ivInfoIcon = ivInfoIcon;
    this.tiDob = tiDob;
    this.tvDobTitle = tvDobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below, not by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_dob_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDobLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root itself rather than by lookup, because findChildViewById only
      // searches below the root. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout clDob = (ConstraintLayout) rootView;

      id = R.id.etDob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.ivInfoIcon;
      AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.tiDob;
      TextInputLayout tiDob = ViewBindings.findChildViewById(rootView, id);
      if (tiDob == null) {
        break missingId;
      }

      id = R.id.tvDobTitle;
      AppCompatTextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      return new RowDobLayoutBinding((ConstraintLayout) rootView, clDob, etDob, ivInfoIcon, tiDob,
          tvDobTitle);
    }
    // id still holds the ID of the lookup that broke out. For example, it is R.id.tiDob when only
    // etDob and ivInfoIcon were found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
